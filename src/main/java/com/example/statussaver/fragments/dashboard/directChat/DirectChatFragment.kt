/*
 * Lets the user type a phone number and a message, then opens a WhatsApp or WhatsApp Business chat
 * through an api.whatsapp.com send link, while a native ad refreshes on a timer. onViewCreated
 * wires the clicks, the back handling and the country-code picker that is bound to the number
 * field. openWhatsApp checks the inputs before it builds the link. onResume, loadNativeAd and the
 * shared countdownTimer and adRequested fields form a cycle: the first resume loads an ad, each
 * successful load starts a 30-second timer whose finish loads the next one, and onPause and
 * onDestroy cancel the timer.
 */
package com.example.statussaver.fragments.dashboard.directChat

import ads2.AdUtils
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import ui.screens.BaseFragment
import com.example.MyApplication
import com.altevel.delta.status.saver.R
import common.ScreenTracker
import config.AdConfig
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NativeAdBinding
import app.binding.SendMessageBaseBinding
import extensions.showToast
import app.nativead.AdScreenType
import app.nativead.NativeAdUtils
import app.nativead.showNativeAd
import utils.AppUtils
import utils.onAppClick

@AndroidEntryPoint
class DirectChatFragment : Hilt_DirectChatFragment<SendMessageBaseBinding>(R.layout.fragment_direct_chat) {

    private val viewModel: DirectChatViewModel by viewModels()

    /**
     * At most one timer runs at a time, because both onResume and onAdLoaded cancel the old one
     * before assigning a new one.
     */
    private var countdownTimer: CountDownTimer? = null
    /**
     * 30000 ms gives 30 seconds between ad reloads. The 1000 ms ticks do nothing.
     */
    private var countdownMillis = 30000L
    /**
     * This is set only when an ad loads. A failed load leaves it false, so the next resume loads
     * at once instead of waiting for the timer.
     */
    private var adRequested = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.log("DirectChatFragment", "onViewCreated")
        binding?.txtAppName?.isSelected = true
        if (binding != null) {
            // Reading the delegated property creates the ViewModel now, scoped to this fragment.
            viewModel
        }

        ScreenTracker.screenName = "DirectChatFragment"
        // Entering this screen resets the shared ad-showing flag.
        AdUtils.isAdShowing = false

        binding?.ivBack?.onAppClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding?.llWhatsApp?.onAppClick {
            hideKeyboard(view)
            // The message is read when the button is clicked, not when the view is created.
            openWhatsApp("com.whatsapp", binding?.edTypeMsg?.text.toString())
        }
        binding?.llWhatsAppBizz?.onAppClick {
            hideKeyboard(view)
            openWhatsApp("com.whatsapp.w4b", binding?.edTypeMsg?.text.toString())
        }
        binding?.tvInviteNumber?.onAppClick {
            binding?.edNumber?.let { showKeyboard(it) }
        }
        binding?.tvTypeMessage?.onAppClick {
            binding?.edTypeMsg?.let { showKeyboard(it) }
        }
        binding?.tvClearNumber?.onAppClick {
            binding?.edNumber?.text = null
        }
        binding?.tvClearMessage?.onAppClick {
            binding?.edTypeMsg?.text = null
        }
        val msg = binding?.edTypeMsg?.text.toString()
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back pops this screen, back to the one it was opened from; the back icon above
                // routes through this same callback.
                AppUtils.navigateBack(this@DirectChatFragment)
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        binding?.edNumber?.text = null
        binding?.countyCode?.showFlag(true)
        binding?.countyCode?.showArrow(true)
        binding?.countyCode?.setArrowColor(R.color.app_color)
        // Binding the picker to edNumber lets isValidFullNumber and fullNumber read what the user
        // typed.
        binding?.countyCode?.registerCarrierNumberEditText(binding?.edNumber)
        // The OR keeps the flags already set and adds the strike-through.
        binding?.tvInviteNumber?.paintFlags =
            binding?.tvInviteNumber?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!
    }


    override fun onResume() {
        super.onResume()

        // If ads are not allowed, or the app is ad-free, both the ad container and its shimmer
        // placeholder are hidden.
        if (AdUtils.canShowAds(activity) && !MyApplication.isAdFree) {
            // After a load, a resume restarts the full countdown instead of reloading. Leaving
            // after 10 seconds and coming back means another 30-second wait.
            if (!adRequested) {
                loadNativeAd()
            } else {
                countdownTimer?.cancel()
                // Reload the native ad once the countdown runs out
                countdownTimer = object : CountDownTimer(countdownMillis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        loadNativeAd()
                    }
                }.start()
            }
        } else {
            binding?.nativeAdView?.visibility = View.GONE
            binding?.shimmerContainer?.nativeAdLayout?.visibility = View.GONE
        }
    }

    override fun onPause() {
        // Cancelling on pause stops reloads while the screen is hidden. onResume starts the timer
        // again.
        countdownTimer?.let { timer ->
            if (timer != null) {
                timer.cancel()
            }
        }
        super.onPause()
    }

    override fun onDestroy() {
        countdownTimer?.let { timer ->
            if (timer != null) {
                timer.cancel()
            }
        }
        super.onDestroy()
    }

    private fun loadNativeAd() {
        // A new ad layout is inflated for every load, so each refresh fills fresh views.
        val adBinding = NativeAdBinding.inflate(layoutInflater)
        // A detached fragment has no application, so nothing is requested.
        val app = activity?.application ?: return

        val nativeAdHelper = NativeAdUtils(app, "DirectChatFragment")

        // A successful load shows the ad and hides the shimmer. A failed load hides both views. A
        // click hides only the shimmer.
        nativeAdHelper.showNativeAd(
            adId = getString(R.string.native_direct_chat_l),
            requestAd = AdConfig.requestNativeAd,
            containerLayout = binding?.nativeAdView,
            adView = adBinding.root,
            ivAdIcon = adBinding.adIcon,
            tvHeadline = adBinding.adHeadline,
            tvBody = adBinding.adBody,
            btnCallToAction = adBinding.adCallToAction,
            mediaView = null,
            onAdLoaded = {
                // Switch from Shimmer to the actual Ad
                binding?.nativeAdView?.visibility = View.VISIBLE
                binding?.shimmerContainer?.nativeAdLayout?.visibility = View.GONE
                adRequested = true
                countdownTimer?.cancel()
                // A load that ends while the screen is paused starts no timer: the next resume does.
                if (isResumed) countdownTimer = object : CountDownTimer(countdownMillis, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        loadNativeAd()
                    }
                }.start()
            },
            onAdFailed = { error ->
                // Hide the ad area if the ad fails to load
                binding?.shimmerContainer?.nativeAdLayout?.visibility = View.GONE
                binding?.nativeAdView?.visibility = View.GONE
                AppUtils.log("DirectChatFragment", "Native ad failed: $error")
            },
            onAdClicked = {
                binding?.shimmerContainer?.nativeAdLayout?.visibility = View.GONE
            },
            screenType = AdScreenType.PRE_CACHE_AD
        )
    }

    fun openWhatsApp(packageName: String, message: String) {

        var number: String =
            binding?.edNumber?.text.toString()

        // The checks run in order: an empty number is flagged first, then an empty message, then
        // the number's validity. A null validity result, which happens when the binding is gone,
        // also reaches the send branch.
        if (number.isEmpty()) {
            binding?.edNumber?.error =
            getString(R.string.invalid_number)
            requireActivity().showToast(getString(R.string.please_enter_number))
        } else if (binding?.edTypeMsg?.text?.length == 0) {
            binding?.edTypeMsg?.error =
                getString(R.string.please_add_text)
            requireActivity().showToast(getString(R.string.please_enter_message))
        } else if (binding?.countyCode?.isValidFullNumber != false) {

            try {

                // The field is registered again right before fullNumber is read, so the number
                // includes the current country selection.
                binding?.countyCode?.registerCarrierNumberEditText(
                    binding?.edNumber
                )

                number = binding?.countyCode?.fullNumber.toString()

                // The message is URL-encoded, so characters such as & or # in it stay part of the text.
                val sendIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message))
                )

                // Limiting the intent to the chosen package makes a missing app throw
                // ActivityNotFoundException. The catch below only prints it, and the user sees
                // nothing.
                sendIntent.setPackage(packageName)

                startActivity(sendIntent)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding?.edNumber?.error =
                getString(R.string.invalid_number)
            requireActivity().showToast(getString(R.string.invalid_number))
        }
    }

    fun hideKeyboard(view: View) {
        // The token of the clicked view's window is used to close the keyboard.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboard(editText: AppCompatEditText) {
        // Focus comes first because showSoftInput opens the keyboard for the focused field.
        editText.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }


}
