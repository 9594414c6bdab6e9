/*
 * Shows an exit confirmation as a bottom sheet that also hosts a native ad. The constructor
 * inflates the sheet layout and checks it. onCreate expands the sheet, records the screen tag and
 * switches ad validation off in shared global state. It then inflates and checks a separate native
 * ad layout and hands its views to NativeAdUtils together with the sheet's ad container. The exit
 * button's click is bound only after the ad request is made, so an early return or a missing ad
 * view leaves the button without that handler.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import ads2.AdUtils
import app.base.BaseActivity
import app.binding.NativeAdBinding2 as AddTextBinding
import app.binding.DialogButtonsBinding
import app.config.AdPlacements
import app.consent.ConsentFlags
import b1.r_2 as MultiCallback
import app.nativead.AdScreenType
import app.nativead.NativeAdUtils
import app.tracking.ScreenTracker
import app.utils.AppUtils
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.altevel.delta.status.saver.R

class ExitActivity(activity: FragmentActivity) : BaseActivity(activity) {
    /**
     * Kept as a plain JVM field; onCreate reads the window manager, the application and a string
     * resource through it.
     */
    @JvmField val activity: Activity = activity
    @JvmField val binding: DialogButtonsBinding

    init {
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = run {
            val view = layoutInflater.inflate(R.layout.bottom_sheet_dialog_exit, null, false)
            // missingId is advanced before each lookup so the exception names the first absent
            // view; add_text is found and bound to its own nested binding before the remaining
            // three views are checked.
            var missingId = R.id.add_text
            val addText = ConsentFlags.findChildViewById(view, R.id.add_text)
            if (addText != null) {
                val addTextBinding = AddTextBinding.bind(addText)
                missingId = R.id.btn_exit
                val exitButton = ConsentFlags.findChildViewById(view, R.id.btn_exit) as AppCompatButton?
                if (exitButton != null) {
                    missingId = R.id.frameLayout
                    val frameLayout = ConsentFlags.findChildViewById(view, R.id.frameLayout) as FrameLayout?
                    if (frameLayout != null) {
                        missingId = R.id.topBar
                        val topBar = ConsentFlags.findChildViewById(view, R.id.topBar)
                        if (topBar != null) {
                            // Returned only when add_text, btn_exit, frameLayout and topBar all
                            // exist.
                            return@run DialogButtonsBinding(
                                view as ConstraintLayout,
                                addTextBinding,
                                exitButton,
                                frameLayout,
                                topBar,
                                0
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // behavior may not exist yet, so ensureBehavior is called before the state is forced; the
        // non-null assertion relies on ensureBehavior having set it. Expanding opens the whole
        // sheet at once.
        if (behavior == null) {
            ensureBehavior()
        }
        behavior!!.state = BottomSheetBehavior.STATE_EXPANDED

        // ColorDrawable(0) is fully transparent, so only the sheet layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))

        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        // These shared values are set before the ad request below and stay set after the sheet
        // closes unless other code resets them.
        ScreenTracker.screenTag = "exit"
        AdUtils.validationEnabled = false

        setOnCancelListener(DialogCancelListener())

        // The ad layout is inflated with the sheet's own inflater and no parent. Its views are
        // checked in order, and missingId names the first one that is missing.
        val inflater = layoutInflater
        val adView = inflater.inflate(R.layout.native_exit_media_ad, null, false)

        var missingId = R.id.ad_app_icon
        val adAppIcon = ConsentFlags.findChildViewById(adView, R.id.ad_app_icon) as ImageFilterView?
        if (adAppIcon != null) {
            missingId = R.id.ad_body
            val adBody = ConsentFlags.findChildViewById(adView, R.id.ad_body) as TextView?
            if (adBody != null) {
                missingId = R.id.ad_call_to_action
                val adCallToAction = ConsentFlags.findChildViewById(adView, R.id.ad_call_to_action) as MaterialButton?
                if (adCallToAction != null) {
                    missingId = R.id.ad_headline
                    val adHeadline = ConsentFlags.findChildViewById(adView, R.id.ad_headline) as TextView?
                    if (adHeadline != null) {
                        missingId = R.id.ad_media
                        val adMedia = ConsentFlags.findChildViewById(adView, R.id.ad_media) as MediaView?
                        if (adMedia != null) {
                            missingId = R.id.ads
                            // The ads label is only checked for presence; it is not passed to the
                            // ad loader.
                            if ((ConsentFlags.findChildViewById(adView, R.id.ads) as TextView?) != null) {
                                // The ad layout's root must be a NativeAdView or this cast throws.
                                val nativeAdView = adView as NativeAdView
                                // With no application, onCreate returns here: no ad is requested
                                // and the exit button gets no click handler.
                                val application = activity.application ?: return
                                val nativeAdUtils = NativeAdUtils(application, "exit")

                                // The ad unit comes from a string resource and the enabled flag
                                // from AdPlacements. The ad is placed in the binding's titleText
                                // view, used as a FrameLayout container, and the three listeners
                                // are told apart by indices 0, 1 and 2.
                                val adUnit = activity.getString(R.string.native_exit_l)
                                val isAds = AdPlacements.isNativeEnabled

                                nativeAdUtils.loadNativeAd(
                                    adUnit,
                                    isAds,
                                    binding.titleText as FrameLayout,
                                    nativeAdView,
                                    adAppIcon,
                                    adHeadline,
                                    adBody,
                                    adCallToAction,
                                    adMedia,
                                    AdLoadListener(this, 0),
                                    AdLoadListener(this, 1),
                                    AdLoadListener(this, 2),
                                    AdScreenType.EXIT_SCREEN_AD
                                )

                                // Returning here skips the throw below, which is reached only when
                                // a required ad view is missing.
                                AppUtils.bindClick(binding.positiveButton as AppCompatButton, MultiCallback(this, 5))
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = adView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
