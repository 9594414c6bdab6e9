/*
 * Runs the splash screen. When no ad is loading and the network is up, onViewCreated asks for a
 * consent-information update and stops there. Otherwise it cuts the splash to 3 seconds, loads the
 * ads and starts the progress countdown at once. Ad and consent callbacks are SplashAdEventAction
 * and BannerLoadedAction objects built with this fragment and an integer code that tells each
 * callback apart. onPause and onDestroy cancel splashTimer and save the bar's progress, and
 * onResume restarts the countdown from that point once btnActivated is set.
 */
package com.example.statussaver.fragments.splash

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import app.dialog.LoadingDialog
import app.nativead.AdScreenType
import app.nativead.NativeAdUtils
import app.openad.AppOpenAdManager
import app.splash.support.BannerLoadedAction
import app.splash.support.HiltFragmentBase
import app.splash.support.NavigateBackToSplashAction
import app.splash.support.SplashAdEventAction
import app.splash.support.SplashAdWaitJob
import app.splash.support.SplashCountdownTimer
import ads.AdsManager
import ads.banner.BannerAdListener
import ads2.AdUtils

import com.example.MyApplication
import com.example.statussaver.fragments.dashboard.DashBoardFragment
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.ump.ConsentRequestParameters
import com.altevel.delta.status.saver.R
import app.binding.LayoutViewsHolder as FragmentSplashBinding
import com.altevel.delta.status.saver.databinding.NativeAdsLanguageBinding

import adrequest.AdRequestHelper
import adrequest.InterstitialLoader

import remoteconfig.ConfigHolder

import callbacks.AdCallbacks
import callbacks.RemoteConfigCallbacks

import okio.x_2

import adflags.ConsentFlags

import app.openad.AdFlags

import lambdas.ProgressCounter

import locale.ActivityUtils

import utils.AppUtils

import tracking.ScreenTracker

import format.SizeFormatter
import consent.ConsentFailureListener
import consent.ConsentFormHelper
import consent.ConsentSuccessListener

import javax.inject.Inject

import kotlinx.coroutines.launch

class SplashFragment : HiltFragmentBase() {
    /**
     * Resolved only on the first read of value; loadBannerAds reads it only to check the
     * preferences it holds.
     */
    @JvmField val viewModel: Lazy<SplashViewModel> = viewModels()

    /**
     * Read in onCreate, so it must be injected by then; reading a lateinit before assignment
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var sharedPref: SharedPreferences
    var splashTimerRunning = false
    /**
     * Used as the countdown length by startProgressAnimation. It stays at 15000 ms on the consent
     * path and is lowered to 3000 ms when consent is skipped.
     */
    @JvmField var splashDurationMillis = 15000L
    /**
     * Set to true in onPause and onDestroy and back to false in onResume.
     */
    var isPaused = false
    /**
     * Progress bar position saved when the fragment pauses or is destroyed. It seeds the next
     * ProgressCounter so a restarted countdown carries on from where it stopped, not from zero.
     */
    var progressValue = 0

    var loadingDialog: LoadingDialog? = null

    @JvmField var adLoadCount = 0

    /**
     * Null until onCreateView, and every use goes through a safe call, so code that runs without a
     * view skips the view work.
     */
    @JvmField var binding: FragmentSplashBinding? = null
    @JvmField var splashTimer: SplashCountdownTimer? = null
    @JvmField var navigated = false
    @JvmField var transitionDone = false
    /**
     * Set only by loadBannerAds. It keeps onResume from starting the countdown before the ads have
     * been requested.
     */
    var btnActivated = false
    var isProgressBarVisible = false

    /**
     * Returns silently when not attached. Callback codes 0 to 3 stand for loaded, failed,
     * dismissed and clicked. Both showSplashAd and loadBannerAds call it.
     */
    fun loadInterstitialAd() {
        val activity = activity ?: return
        InterstitialLoader(activity, "splash").load(
            getString(R.string.interstitial_splash_l),
            showSplash = true,
            onLoaded = SplashAdEventAction(this, 0),
            onFailed = SplashAdEventAction(this, 1),
            onAdDismissed = SplashAdEventAction(this, 2),
            onAdClicked = SplashAdEventAction(this, 3)
        )
    }

    /**
     * A new interstitial is requested only when all three hold: the network is up, no ad is
     * loading app-wide, and no interstitial is already held. SplashAdWaitJob then waits for it
     * with the given timeout inside lifecycleScope, so the job is cancelled when the fragment is
     * destroyed.
     */
    fun showSplashAd(timeout: Int) {
        if (AdUtils.isNetworkAvailable(activity) && !MyApplication.isAdLoading && AdUtils.interstitialAd == null) {
            AppUtils.logEvent("show2Fullscreen_loadingAd", "loadingAd")
            loadInterstitialAd()
            lifecycleScope.launch(block = SplashAdWaitJob(this, timeout, null))
        } else {
            val navigateAction = NavigateBackToSplashAction(this, timeout, 1)
            // The navigation action runs only while the fragment is attached. The fallback request
            // below is made either way.
            if (isAdded && !isDetached) {
                navigateAction.run()
            }
            loadFallbackInterstitial()
        }
    }

    /**
     * Does more than banners. It rebuilds the app-open ad setup, may pre-cache the language native
     * ad, requests a banner and an interstitial, and, when online, applies the remote-config
     * defaults.
     */
    fun loadBannerAds() {
        AppUtils.logEvent("SplashScreen", "resetSplashActivity")
        val fragmentActivity = activity ?: return
        // Reset the app open ad state and create a new app open ad manager
        AdsManager(fragmentActivity, MyApplication.isAdLoading, MyApplication.deviceIds, false)
        // Both static flags are cleared before the new manager is built, so it starts as neither
        // showing nor loading.
        AppOpenAdManager.isShowingAd = false
        AppOpenAdManager.isLoadingAd = false
        val application = activity?.application ?: return
        AppOpenAdManager(application, getString(R.string.app_open_ad_l))
        // Reached only when an activity and an application were both available. If either early
        // return fires, onResume never restarts the countdown.
        btnActivated = true
        // The preference is read with a default of false, so a missing key still lets the native
        // ad be pre-cached.
        if (!viewModel.value.preferences.getBoolean("languageFragment", false)) {
            AppUtils.logEvent("preLoadLanguage", "openForView")

            // Pre-cache the native ad shown later on the language screen
            val adView = NativeAdsLanguageBinding.inflate(layoutInflater)
            activity?.application?.let {
                NativeAdUtils(it, "splash").loadNativeAd(
                    getString(R.string.native_language_l),
                    AdFlags.nativeLanguage,
                    null,
                    adView.root,
                    adView.adAppIcon,
                    adView.adHeadline,
                    adView.adBody,
                    adView.adCallToAction,
                    adView.adMedia,
                    AdCallbacks.nativeOnLoaded,
                    AdCallbacks.nativeOnFailed,
                    AdCallbacks.nativeOnClicked,
                    AdScreenType.PRE_CACHE_AD
                )
            }
        }
        // The flag picks one banner path. Large uses frameLayout with codes 4, 5 and
        // BannerLoadedAction 0, and its final argument is 1. Adaptive uses frameLayout2 with codes
        // 6, 7 and BannerLoadedAction 1, and its final argument is 0.
        if (ConsentFlags.isLargeBannerEnabled) {
            // Large banner with its shimmer placeholder
            binding?.shimmerLoading?.root?.isVisible = true
            binding?.frameLayout?.isVisible = true
            activity?.let {
                val adRequestHelper = AdRequestHelper(it).apply {
                    tag = "SplashScreen"
                    screenName = "SplashScreen"
                }
                val adId = getString(R.string.banner_splash_l)
                // Leaves the let block without a request if the view binding is already gone.
                val container = binding?.frameLayout ?: return@let
                val hostActivity = adRequestHelper.activity as Activity
                // No request is made for an activity that is finishing or destroyed. The shimmer
                // and frame shown above stay visible in that case.
                if (!hostActivity.isDestroyed && !hostActivity.isFinishing) {
                    AdUtils.log("Large1Banner low req  remote true  ")
                    container.isVisible = true
                    AdsManager.requestBanner(
                        hostActivity,
                        container,
                        adRequestHelper.placementName(),
                        "LARGE_BANNER",
                        adId
                    ).setAdListener(
                        BannerAdListener(
                            AdCallbacks.largeBannerOnRequest,
                            container,
                            SplashAdEventAction(this, 4),
                            SplashAdEventAction(this, 5),
                            AdCallbacks.largeBannerOnLoaded,
                            adRequestHelper,
                            BannerLoadedAction(this, 0),
                            AdCallbacks.largeBannerOnFailed,
                            1
                        )
                    )
                }
            }
        } else {
            // Adaptive banner with its shimmer placeholder
            binding?.shimmerLoading2?.root?.isVisible = true
            binding?.frameLayout2?.isVisible = true
            activity?.let {
                val adRequestHelper = AdRequestHelper(it).apply {
                    tag = "SplashScreen"
                    screenName = "SplashScreen"
                }
                // Uses a separate ad unit string from the large banner.
                val adId = getString(R.string.banner_splash_s_l)
                val container = binding?.frameLayout2 ?: return@let
                val hostActivity = adRequestHelper.activity as Activity
                if (!hostActivity.isDestroyed && !hostActivity.isFinishing) {
                    AdUtils.log("simple1Banner low req  remote true  ")
                    container.isVisible = true
                    AdsManager.requestBanner(
                        hostActivity,
                        container,
                        adRequestHelper.placementName(),
                        "Adaptive",
                        adId
                    ).setAdListener(
                        BannerAdListener(
                            AdCallbacks.adaptiveBannerOnRequest,
                            container,
                            SplashAdEventAction(this, 6),
                            SplashAdEventAction(this, 7),
                            AdCallbacks.adaptiveBannerOnLoaded,
                            adRequestHelper,
                            BannerLoadedAction(this, 1),
                            AdCallbacks.adaptiveBannerOnFailed,
                            0
                        )
                    )
                }
            }
        }
        loadInterstitialAd()
        // A null context ends the method here. The remote-config defaults are applied only when
        // the network is available.
        if (AdUtils.isNetworkAvailable(context ?: return)) {
            // Each setDefaults call has its own runCatching, so a failure with the ads defaults
            // does not stop the app defaults from being applied.
            runCatching {
                activity?.also {
                    ConfigHolder(it).setDefaults(
                        R.xml.ads_remote_config_defaults, "ads_key_79",
                        RemoteConfigCallbacks.SPLASH_BANNER_ENABLED, RemoteConfigCallbacks.DASHBOARD_BACK_MANAGER
                    )
                }

            }.onFailure {
                it.printStackTrace()
                x_2.b("TryCatch -> Exception: ${it.message}")
            }

            runCatching {
                activity?.also {
                    ConfigHolder(it).setDefaults(
                        R.xml.app_remote_config_defaults, "app_key_81",
                        RemoteConfigCallbacks.CLICK_LIMIT, RemoteConfigCallbacks.LAST_CLICK_LIMIT
                    )
                }

            }.onFailure {
                it.printStackTrace()
                x_2.b("TryCatch -> Exception: ${it.message}")
            }
        }
    }

    fun loadFallbackInterstitial() {
        val activity = activity ?: return
        InterstitialLoader(activity, "splash").loadFallback(
            getString(R.string.interstitial_splash_l),
            showSplash = true,
            onLoaded = AdCallbacks.interstitialOnLoaded,
            onFailed = AdCallbacks.interstitialOnFailed,
            onAdDismissed = AdCallbacks.interstitialOnDismissed,
            onAdClicked = AdCallbacks.interstitialOnClicked
        )
    }

    /**
     * Resets app-wide splash and ad flags so every new splash starts from the same state. It then
     * loads the saved language choice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.logEvent("SplashScreenOn_create", "onCreate")
        ScreenTracker.screenName = "Splash"
        AdUtils.preLoadLanguageAd = false
        DashBoardFragment.dashboardBackMangerCount = 0
        x_2.p = true
        x_2.s = false
        ConsentFlags.isSplashShown = false
        x_2.u = false

        // These go into companion fields, so they stay readable after this instance is gone.
        languageCode = sharedPref.getString("keyLanguage", "en-us").toString()
        selectedPosition = sharedPref.getInt("SELECTED_POSITION", 0)
        languageName = sharedPref.getString("key_String", DEFAULT_LANGUAGE_NAME).toString()
        // Without an activity, the locale is not applied, but the language fields above are
        // already set.
        val activity = activity ?: return
        ActivityUtils.setAppLanguage(activity, sharedPref.getString("keyLanguage", "en-us"))
        ActivityUtils.updateLocale(requireContext(), sharedPref.getString("keyLanguage", "en-us"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding is kept so later code can reach the progress bar, the banner frames and the
        // shimmer views.
        return FragmentSplashBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentActivity = activity ?: return
        // A new dialog is made for each view. onPause and onDestroy dismiss it if it is showing.
        loadingDialog = LoadingDialog(fragmentActivity)
        AppUtils.logEvent("splash_screen_created", "openForView")
        val model = Build.MODEL
        val context = requireContext()
        val memoryInfo = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        val ram = SizeFormatter.formatSize(memoryInfo.totalMem)
        // Total storage is blockCount times blockSize; for example, 1,000,000 blocks of 4096 bytes
        // come to 4,096,000,000 bytes before formatting.
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        val availableBlocks = statFs.availableBlocksLong
        val blockCount = statFs.blockCountLong
        SizeFormatter.formatSize(availableBlocks * blockSize)
        val totalDisk = SizeFormatter.formatSize(blockCount * blockSize)
        val androidVersion = "Android ${Build.VERSION.RELEASE}"

        // Sends one analytics string in the form "Model:<model> Ram:<ram> Storage: <total>
        // AndroidVersion: Android <release>".
        AppUtils.logEvent(
            "splash_screen_DeviceInfo",
            buildString {
                append("Model:")
                append(model)
                append(" Ram:")
                append(ram)
                append(" Storage: ")
                append(totalDisk)
                append(" AndroidVersion: ")
                append(androidVersion)
            }
        )
        // The callback is enabled and does nothing, so back presses are swallowed while this view
        // exists. Because it is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                }
            })

        // The consent path returns without loading ads or starting the countdown. Success and
        // failure both report to the same action with code 8.
        if (!MyApplication.isAdLoading && AdUtils.isNetworkAvailable(getContext())) {
            val consentActivity = activity
            val admobConsentForm =
                ConsentFormHelper(
                    consentActivity
                )
            val onConsentResult = SplashAdEventAction(this, 8)
            // The helper is built before this check, so it may have been built with a null
            // activity. In that case the method logs and returns without requesting consent.
            if (consentActivity == null) {
                Log.e("AdmobConsentForm", "Provided Activity is null")
                return
            }
            val consentRequest = ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .build()
            val consentInformation = zza.zza(consentActivity).zzb()
            // Set before the request, so the success listener's helper already holds this consent
            // information.
            admobConsentForm.consentInformation = consentInformation
            consentInformation?.requestConsentInfoUpdate(
                consentActivity,
                consentRequest,
                ConsentSuccessListener(admobConsentForm, onConsentResult),
                ConsentFailureListener(onConsentResult)
            )
            return
        }
        // Shorter countdown for the path that skips consent.
        splashDurationMillis = 3000L
        loadBannerAds()
        startProgressAnimation()
    }

    /**
     * With the default 100 ms tick, 3000 ms gives 30 ticks of 100 ms each, so the increment is 100
     * / 100 = 1 per tick. 15000 ms also gives 1, over 150 ticks. If totalTime is 50, the tick
     * count is clamped to 1 and the increment is 100 / 50 = 2.
     */
    fun startProgressAnimation() {
        AppUtils.logEvent("SplashScreen", "startButtonAnimation")
        val totalTime = splashDurationMillis
        val tickInterval = 100L

        val totalTicks =
            (totalTime / tickInterval).let { if (it < 1) 1 else it } // prevent div by zero

        val progressIncrement = tickInterval / (totalTime / totalTicks)

        // Starts from the saved progress, so a resumed countdown does not jump back to zero.
        val progressCounter = ProgressCounter().apply { count = progressValue }

        // Any timer already running is cancelled so that only one drives the progress.
        splashTimer?.cancel()
        // On the path without consent, onViewCreated starts a timer and the first onResume starts
        // another. The cancel above stops the first, so only one timer drives the bar.
        SplashCountdownTimer(
            this,
            progressCounter,
            progressIncrement,
            totalTime
        ).also { splashTimer = it }.start()
    }

    /**
     * Does the same cleanup as onPause, so a destroy that comes without a pause still stops the
     * timer and closes the dialog.
     */
    override fun onDestroy() {
        AppUtils.logEvent("SplashFragmentDestroy", "Destroy")
        splashTimer?.cancel()
        isPaused = true
        progressValue = binding?.progressBarStart?.progress ?: 0
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        super.onDestroy()
    }

    /**
     * Cancelling here stops ticks while paused. The saved progress lets onResume carry on from the
     * same point.
     */
    override fun onPause() {
        AppUtils.logEvent("SplashFragmentPause", "Pause")
        splashTimer?.cancel()
        isPaused = true
        progressValue = binding?.progressBarStart?.progress ?: 0
        loadingDialog?.let {
            if (it.isShowing) it.dismiss()
        }
        super.onPause()
    }

    /**
     * Restarts only after loadBannerAds has run. On the consent path, resumes do nothing until
     * then.
     */
    override fun onResume() {
        AppUtils.logEvent("SplashFragmentResume", "Resume")
        super.onResume()
        isPaused = false
        if (btnActivated) {
            startProgressAnimation()
        }
    }

    /**
     * Language state shared by every instance of the fragment for the life of the process.
     */
    companion object {
        @JvmField var selectedPosition = 0
        @JvmField var lastPosition = 0
        @JvmField var languageCode: String = ""
        @JvmField var languageName: String = DEFAULT_LANGUAGE_NAME
        @JvmField var statusText: String = ""
        var lastLanguageName: String = DEFAULT_LANGUAGE_NAME
        /**
         * Used when no saved language name is stored under "key_String".
         */
        const val DEFAULT_LANGUAGE_NAME = "English (Default)"
    }
}
