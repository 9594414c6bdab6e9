/*
 * Shows a rate-us dialog with a rating bar, two buttons and two texts. The constructor inflates
 * rate_us_screen, checks the five required views and packs them into a NativeAdBinding. onCreate
 * reads them back through that binding's fields, casting each to the widget type it expects. It
 * then sets the two texts and attaches the rating, button, cancel and dismiss listeners. Several
 * listeners receive this dialog, and one also receives the whole binding.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.actions.ClickActions
import app.binding.NativeAdBinding
import app.callback.Callback
import app.consent.ConsentFlags
import app.settings.tasks.SettingFragmentHandler
import app.ui.ClickListener
import app.utils.AppUtils
import com.altevel.delta.status.saver.R

class RateUsDialog(
    context: FragmentActivity,
    callback: SettingFragmentHandler
) : Dialog(context) {
    /**
     * The callback parameter is typed as SettingFragmentHandler but stored as Callback, and both
     * it and activity are plain JVM fields without getters.
     */
    @JvmField val activity: Activity = context
    @JvmField val callback: Callback = callback
    @JvmField val binding: NativeAdBinding

    companion object {
        const val DEFAULT_MODE = 0
    }

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = run {
            val view = layoutInflater.inflate(R.layout.rate_us_screen, null, false)
            // missingId is advanced before each of the five lookups so the exception names the
            // first missing view; for example, it reports txtWeWorkHard when both buttons and the
            // rating bar exist but that text does not.
            var missingId = R.id.btnMaybeLater
            val maybeLaterButton = ConsentFlags.findChildViewById(view, R.id.btnMaybeLater) as AppCompatButton?
            if (maybeLaterButton != null) {
                missingId = R.id.btnSubmit
                val submitButton = ConsentFlags.findChildViewById(view, R.id.btnSubmit) as AppCompatButton?
                if (submitButton != null) {
                    missingId = R.id.ratingBar
                    val ratingBar = ConsentFlags.findChildViewById(view, R.id.ratingBar) as RatingBar?
                    if (ratingBar != null) {
                        missingId = R.id.txtWeWorkHard
                        val weWorkHardText = ConsentFlags.findChildViewById(view, R.id.txtWeWorkHard) as TextView?
                        if (weWorkHardText != null) {
                            missingId = R.id.txtYourOpinion
                            val yourOpinionText = ConsentFlags.findChildViewById(view, R.id.txtYourOpinion) as TextView?
                            if (yourOpinionText != null) {
                                return@run NativeAdBinding(
                                    view as ConstraintLayout,
                                    maybeLaterButton,
                                    submitButton,
                                    ratingBar,
                                    weWorkHardText,
                                    yourOpinionText,
                                    4
                                )
                            }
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

        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setBackgroundDrawable(null)

        // These casts assume the binding fields hold the widgets found in the constructor, which
        // are two TextViews, a RatingBar and two AppCompatButtons; any other widget type would
        // throw a ClassCastException here.
        val adsLabel = binding.adsLabel as TextView
        adsLabel.text = context.getString(R.string.rate_your_experience_with_us)

        val headline = binding.headline as TextView
        headline.text = context.getString(R.string.we_work_super_hard_to_make_the_app_n_better_for_you_and_your_feedback_help_us_n_improve_more)

        // The rating bar is bound with a fixed action constant from ClickActions rather than a
        // listener object.
        AppUtils.bindClick(binding.callToAction as RatingBar, ClickActions.RATING_BAR_CLICK)

        (binding.appIcon as AppCompatButton).setOnClickListener(ClickListener(this, 3))

        (binding.body as AppCompatButton).setOnClickListener(ClickDispatcher(0, this, binding))

        // Cancelling a dialog runs its cancel listener and then dismisses it, so a cancel by the
        // back key or an outside touch also reaches the dismiss listener below.
        setOnCancelListener(CancelDispatcher(this, 0))

        setOnDismissListener(DialogDismissListener(this, 1))
    }
}
