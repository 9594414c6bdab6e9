/*
 * Runs the main dashboard screen: a five-page ViewPager2 with a matching tab strip, plus native
 * and interstitial ads tied to lifecycle events. onCreate reads the "statusSaver" preferences for
 * language and selected app, builds the app-choice dialog, launches StartupTask and preloads the
 * exit-screen native ad. onViewCreated then builds the tabs, pager adapter, back and page
 * callbacks, and schedules a delayed task. onResume decides whether to load or re-show the
 * dashboard native ad, while onPause and onDestroy cancel the shared AppLogger.adRefreshTimer. The
 * companion's mutable fields are static, so they are shared with the callback classes and outlive
 * any one fragment instance.
 */
package com.example.statussaver.fragments.dashboard

import app.observer.AdCallback
import ads2.AdUtils
import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DashboardBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.media.ui.MediaFragment as AudioFragment
import com.example.MyApplication
import com.example.statussaver.fragments.dashboard.saved.SavedFragment
import com.example.statussaver.fragments.dashboard.setting.SettingFragment
import com.google.android.material.textview.MaterialTextView
import com.altevel.delta.status.saver.R
import common.ScreenTracker
import app.openad.AdFlags
import consent.ConsentFlags
import app.dashboard.ads.BaseHiltFragment as BaseFragment
import app.dashboard.ads.DashboardActionLambda
import app.dashboard.ads.DashboardLambda
import app.dashboard.ads.DashboardMenuClickListener
import app.dashboard.ads.FragmentListAdapter as DashboardPagerAdapter
import core.DelayedLifecycleTask
import app.dashboard.ads.PopupDismissListener
import core.SettingsChangeListener
import core.StartupTask
import core.SwipeAdTask
import app.dashboard.ads.TaggedHolder
import app.binding.DashboardBaseBinding as FragmentDashBoardBinding
import app.binding.NativeAdBinding2
import databinding.NativeAdsMainScreenNewBinding
import app.dialog.AppChoiceDialog
import app.dialog.ExitActivity
import dialogs.OverlayClickListener
import app.dialog.ProcessingDialog
import helpers.AdCallbacks
import helpers.PremiumChecker
import app.imagepreview.ImagesFragment
import interstitial.InterstitialLoader
import kotlinx.coroutines.launch
import app.ui.ClickListener
import locale.LocaleHelper
import app.shorts.FragmentHolder
import app.shorts.ItemListAdapter as MediaFragment
import app.nativead.AdScreenType
import app.nativead.NativeAdUtils
import okio.AppLogger
import app.dashboard.ads.InterstitialAdShower
import utils.AppUtils
import app.video.VideosFragment

/**
 * The base class receives the dashboard layout resource and 0; binding is nullable here, so every
 * view access goes through binding?.
 */
class DashBoardFragment : BaseFragment<FragmentDashBoardBinding>(R.layout.fragment_dash_board, 0) {

    /**
     * The viewModels delegate creates the view model lazily on first read of value; the getter
     * goes through it on every access.
     */
    private val viewModelDelegate = viewModels<DashboardViewModel>()
    val viewModel: DashboardViewModel
        get() = viewModelDelegate.value

    /**
     * mediaFragment is both kept in a field and placed first in the list. List order must match
     * the tab order built in onViewCreated: index 0 icon tab, 1 images, 2 videos, 3 audios, 4
     * saved. updateAppIcon relies on index 4.
     */
    val mediaFragment = MediaFragment()
    val fragments: ArrayList<Fragment> = arrayListOf(
        mediaFragment,
        ImagesFragment(),
        VideosFragment(),
        AudioFragment(),
        SavedFragment()
    )

    @JvmField var isFirstLaunch = true

    companion object {
        // Read, and not used, by ActionClickListener.
        const val initialized = false
        /**
         * These fields live in the companion, so they are static: they keep their values across
         * fragment recreation within the same process.
         */
        @JvmField var dashboardBackMangerCount = 0
        @JvmField var interstitialShown = false
        @JvmField var adsLoaded = false
        @JvmField var permissionRequested = false
        @JvmField var clickCount = 0
        @JvmField var fragmentHolder: FragmentHolder? = null
        @JvmField var initialPage = 1

        @JvmStatic
        fun requestNotificationPermission(fragment: DashBoardFragment) {
            if (!fragment.hasNotificationPermission()) {
                fragment.activity?.let {
                    ActivityCompat.requestPermissions(
                        it,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        100
                    )
                }
            }
        }

        @JvmStatic
        fun showSwipeAd(fragment: DashBoardFragment) {
            // Both branches need internet and canRequestAds false; if either fails, nothing
            // happens. With no cached swipe interstitial, a load starts and SwipeAdTask is
            // launched alongside it; otherwise the cached ad is shown right away.
            if (AdUtils.isInternetAvailable(fragment.activity) && !MyApplication.canRequestAds && AdUtils.interstitialSwipe == null) {
                fragment.loadInterstitialAd()
                fragment.lifecycleScope.launch(block = SwipeAdTask(fragment))
            } else if (AdUtils.isInternetAvailable(fragment.activity) && !MyApplication.canRequestAds) {
                fragment.showInterstitialAd()
            }
        }

        @JvmStatic
        fun observeViewModel(fragment: DashBoardFragment) {
            // Passes three DashboardLambda callbacks to loadMedia; this function and the two below
            // differ only in the callback ids they pass.
            fragment.viewModel.loadMedia(
                DashboardLambda(fragment, 13),
                DashboardLambda(fragment, 14),
                DashboardLambda(fragment, 15)
            )
        }

        @JvmStatic
        fun observeViewModelSafely(fragment: DashBoardFragment) {
            // The try covers only the loadMedia call itself; any exception it throws is printed
            // and the fragment carries on.
            try {
                fragment.viewModel.loadMedia(
                    DashboardLambda(fragment, 16),
                    DashboardLambda(fragment, 17),
                    DashboardLambda(fragment, 18)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun observeDashboardState(fragment: DashBoardFragment) {
            fragment.viewModel.loadMedia(
                DashboardLambda(fragment, 20),
                DashboardLambda(fragment, 21),
                DashboardLambda(fragment, 22)
            )
        }

    }

    /**
     * statusTab is assigned in onCreate and processingDialog in onViewCreated. Reading either
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var statusTab: AppChoiceDialog
    lateinit var processingDialog: ProcessingDialog
    val logTag = "DashboardFragment"
    var wasResumed = false
    @JvmField var isPaused = false
    @JvmField var isAdShown = false
    @JvmField var isInitialized = false

    /**
     * Stays null if the fragment has no context when onCreate runs; readers then fall back to
     * defaults.
     */
    var preferences: SharedPreferences? = null
    var popupHelper: ExitActivity? = null

    /**
     * updateAppIcon keeps at most one of these three true. On the saved tab it leaves them as they
     * were.
     */
    @JvmField var isWhatsApp = false
    @JvmField var isWhatsAppBusiness = false
    @JvmField var isWhatsAppGb = false

    fun loadNativeAd() {
        // A fresh ad binding is inflated on every call. The ad is placed into
        // binding?.adContainer, which is null once the view is gone. Without an activity nothing
        // is requested.
        val bind = NativeAdsMainScreenNewBinding.inflate(layoutInflater)

        activity?.application?.let { appContext ->
            val handler = NativeAdUtils(appContext, "Dashboard")
            val adUnitId = getString(R.string.native_main_l)

            handler.showNativeAd(
                adUnitId = adUnitId,
                enabled = AdFlags.nativeMain,
                adContainer = binding?.adContainer,
                adView = bind.root,
                iconView = null,
                headlineTextView = bind.adHeadline,
                bodyTextView = bind.adBody,
                callToActionButton = bind.adCallToAction,
                mediaAdView = bind.adMedia,
                onAdLoaded = DashboardLambda(this, 9),
                onAdFailedToLoad = DashboardLambda(this, 10),
                onAdRevenue = DashboardLambda(this, 11),
                adScreenType = AdScreenType.PRE_CACHE_AD
            )
        }
    }

    fun showNativeAd() {
        // A load starts only when the container is empty, so an ad already shown is not replaced.
        // The refresh timer is reset even when nothing loads, but not at all when the binding or
        // container is null.
        binding?.adContainer?.let { container ->
            if (container.childCount == 0) {
                binding?.adContainer?.visibility = View.VISIBLE
                binding?.nativeAd?.adLayout?.visibility = View.VISIBLE
                loadNativeAd()
            }
            // Replace any pending refresh timer with a new one
            AppLogger.adRefreshTimer?.cancel()
            AppLogger.adRefreshTimer = AdCallback(DashboardLambda(this, 12), 0)
        }
    }

    fun updateAppIcon() {
        // Index 4 is the saved page, which shows the history icon and leaves the flags untouched.
        // Otherwise the flags are cleared and the stored name is matched. For example, if
        // getSelectedApp returns the text of R.string.whatsapp_business, only isWhatsAppBusiness
        // becomes true and the whatsapp_b icon loads. A name matching none of the three leaves all
        // flags false and the icon unchanged.
        val isHistoryTab = binding?.viewPager?.currentItem == 4
        if (isHistoryTab) {
            binding?.iconWhatsApp?.let { AppUtils.loadImage(it, R.drawable.status_history) }
        } else {
            isWhatsApp = false
            isWhatsAppBusiness = false
            isWhatsAppGb = false
            binding?.let {

                val selectedItem = getSelectedApp()
                when(selectedItem) {
                    getString(R.string.whatsapp) -> {
                        isWhatsApp = true
                        isWhatsAppBusiness = false
                        isWhatsAppGb = false
                        AppUtils.loadImage(it.iconWhatsApp, R.drawable.whatsapp)
                   }
                    getString(R.string.whatsapp_business) -> {
                        isWhatsApp = false
                        isWhatsAppBusiness = true
                        isWhatsAppGb = false
                        AppUtils.loadImage(it.iconWhatsApp, R.drawable.whatsapp_b)
                    }
                    getString(R.string.whatsapp_gb) -> {
                        isWhatsApp = false
                        isWhatsAppBusiness = false
                        isWhatsAppGb = true
                        AppUtils.loadImage(it.iconWhatsApp, R.drawable.whatsapp_gb)
                    }
                }
            }
        }
        // Reattached on every call, replacing the previous listener.
        binding?.iconWhatsApp?.let { AppUtils.setSafeClickListener(it, DashboardActionLambda(this, 3)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Dashboard", "onCreate")
        // MODE_PRIVATE keeps this preferences file readable only by this app.
        preferences = context?.getSharedPreferences("statusSaver", Context.MODE_PRIVATE)

        // Apply saved language
        LocaleHelper.applyActivityLocale(requireActivity(), preferences?.getString("keyLanguage", "en-us"))
        LocaleHelper.applyContextLocale(requireContext(), preferences?.getString("keyLanguage", "en-us"))

        // requireActivity throws if called while detached; in onCreate the fragment is attached.
        statusTab = AppChoiceDialog(requireActivity(), DashboardActionLambda(this, 0), 1)

        // Runs in lifecycleScope, so the task is cancelled when the fragment is destroyed.
        lifecycleScope.launch(block = StartupTask(this))

        // Preload the exit screen native ad
        if (!ConsentFlags.isAdFree) {
            val binding = NativeAdBinding2.inflate(layoutInflater)
            activity?.application?.let { appContext ->
                val handler = NativeAdUtils(appContext, "dashboard")
                val adUnitId = getString(R.string.native_exit_l)

                handler.showNativeAd(
                    adUnitId = adUnitId,
                    enabled = AdFlags.nativeExit,
                    adContainer = null,
                    adView = binding.root,
                    iconView = binding.adAppIcon,
                    headlineTextView = binding.adHeadline,
                    bodyTextView = binding.adBody,
                    callToActionButton = binding.adCallToAction,
                    mediaAdView = binding.adMedia,
                    onAdLoaded = AdCallbacks.exitAdLoaded,
                    onAdFailedToLoad = AdCallbacks.exitAdFailed,
                    onAdRevenue = AdCallbacks.exitAdRevenue,
                    adScreenType = AdScreenType.EXIT_SCREEN_AD
                )
            }
        }
    }

    override fun onDestroy() {
        // Stops the refresh timer so it cannot fire for a destroyed fragment.
        AppLogger.adRefreshTimer?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        Log.e(logTag, "onPause() -> called")
        // Stops refreshes while off screen; showNativeAd starts a new timer when it runs again.
        AppLogger.adRefreshTimer?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.e(logTag, "onResume() -> called")

        // With internet and canRequestAds false, any tab other than 0 returns early. If no
        // full-screen ad is up and isAdShown is false, it loads. If no full-screen ad is up but
        // isAdShown is true, it re-shows. If a full-screen ad is up, it does nothing. A null
        // tabLayout compares as not 0, so it also takes this branch.
        if (AdUtils.isInternetAvailable(activity) && !MyApplication.canRequestAds) {
            if (binding?.tabLayout?.selectedTabPosition != 0) {
                if (!AppLogger.isFullScreenAdShowing && !isAdShown) {
                    loadNativeAd()
                    return
                } else if (!AppLogger.isFullScreenAdShowing) {
                    showNativeAd()
                }
                return
            }
        }

        // If no ad should be shown, ensure UI is cleared
        if (binding?.adContainer?.childCount == 0) {
            binding?.adContainer?.visibility = View.GONE
            binding?.nativeAd?.adLayout?.visibility = View.GONE
        }
    }
    

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity, the rest of the setup is skipped and processingDialog stays
        // uninitialized.
        processingDialog = ProcessingDialog(activity ?: return)
        if (binding != null) {
            // Touch the lazy view model so it gets created
            viewModel
        }
        ScreenTracker.currentScreen = "dashboard"
        AdUtils.isHomeFirst = true
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            DashboardBackPressedCallback(this, 3)
        )

        binding?.menuButton?.setOnClickListener(ClickListener(this, 4))

        binding?.actionIcon?.let {
            AppUtils.setSafeClickListener(it, DashboardActionLambda(this, 1))
        }

        // Setup tabs
        binding?.tabLayout?.apply {
            newTab().apply {
                setIcon(R.drawable.youtube)
                addTab(this)
            }

            newTab().apply {
                text = getString(R.string.images)
                addTab(this)
            }

            newTab().apply {
                text = getString(R.string.videos)
                addTab(this)
            }

            newTab().apply {
                text = getString(R.string.audios)
                addTab(this)
            }

            // Custom layout tab
            val badgeView = LayoutInflater.from(requireContext()).inflate(R.layout.new_batch, null)
            // Index 3 is the audios tab; the custom view is set before the saved tab is added.
            getTabAt(3)?.apply {
                setCustomView(badgeView)
            }

            newTab().apply {
                text = getString(R.string.saved)
                addTab(this)
            }

            // The TabLayout's first child holds the tab views. With five tabs the loop relays out
            // indices 0 to 3.
            val tabStrip = getChildAt(0) as ViewGroup
            for (i in 0 until tabCount - 1) {
                tabStrip.getChildAt(i).requestLayout()
            }
        }

        binding?.tvAppName?.let {
            it.text = getSelectedApp()
        }
        binding?.tvAppName?.let { AppUtils.setSafeClickListener(it, DashboardActionLambda(this, 2)) }

        updateAppIcon()

        binding?.tabLayout?.addOnTabSelectedListener(TaggedHolder(this, 0))

        // Raise the inner RecyclerView's touch slop so a page swipe needs a longer drag
        binding?.viewPager?.let { pager ->
            try {
                // Reflection reaches the private fields of ViewPager2 and RecyclerView by name; a
                // library version that renames them makes getDeclaredField throw, and the catch
                // leaves the default slop in place.
                val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
                recyclerViewField.isAccessible = true
                val recyclerView = recyclerViewField.get(pager) as RecyclerView
                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                val touchSlop = touchSlopField.get(recyclerView) as Int
                // Quadruples the value read; for example, a slop of 16 px becomes 64 px.
                touchSlopField.set(recyclerView, touchSlop * 4)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }

        // Registered before the adapter is set.
        binding?.viewPager?.registerOnPageChangeCallback(InterstitialAdShower(this, 2))

        // Pages are owned by childFragmentManager and follow the view's lifecycle, not the
        // fragment's.
        binding?.viewPager?.adapter = DashboardPagerAdapter(
            fragments,
            childFragmentManager,
            viewLifecycleOwner.lifecycle
        )
        // With five pages, a limit of 4 keeps every page created from any position.
        binding?.viewPager?.offscreenPageLimit = 4

        val state = Lifecycle.State.RESUMED
        val onDelayElapsed = DashboardLambda(this, 3)
        // DelayedLifecycleTask receives the RESUMED state, a 4000 ms delay and a callback, and
        // runs in lifecycleScope.
        lifecycleScope.launch(block = DelayedLifecycleTask(this, state, 4000L, onDelayElapsed))

        binding?.overlayView?.setOnClickListener(OverlayClickListener(1))

        // Both static fields now reference this fragment and are overwritten each time a view is
        // created.
        SettingFragment.interstitialAdShower = InterstitialAdShower(this)
        AppLogger.dashboardCallback = DashboardLambda(this, 4)
    }

    fun getSelectedApp(): String {
        // A missing preference, or no preferences object, falls back to the WhatsApp name used in
        // updateAppIcon.
        return preferences?.getString("radioValue", getString(R.string.whatsapp)) ?: getString(R.string.whatsapp)
    }

    fun hasNotificationPermission(): Boolean {
        // A null context gives null, which is not equal to PERMISSION_GRANTED, so the result is
        // false.
        return context?.let {
            ContextCompat.checkSelfPermission(
                it,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    fun loadInterstitialAd() {
        // Skips when a swipe interstitial is already cached or there is no activity. Load results
        // go to the AdCallbacks swipe handlers.
        if (AdUtils.interstitialSwipe == null) {
            val activity = getActivity() ?: return
            InterstitialLoader(activity, "dashboard").loadAd(
                adUnittInterstitialId = getString(R.string.interstitial_main_swipe_l),
                enabled = AdFlags.interstitialMainSwipe,
                onAdLoaded = AdCallbacks.swipeAdLoaded,
                onAdFailedToLoad = AdCallbacks.swipeAdFailed,
                onAdRevenue = AdCallbacks.swipeAdRevenue
            )
        }
    }

    fun showPopupMenu(anchorView: View) {
        // Premium users get the premium layout at 100 dp tall with no second item; others get 150
        // dp. Width is 140 dp, so at density 2.0 a non-premium popup is 280 by 300 px.
        val premiumCheck = PremiumChecker(context, 0).isPremium()


        // Inflate the appropriate layout based on premium status
        val layoutResId = if (premiumCheck) R.layout.premium_popup_menu else R.layout.custom_popup_menu
        val popupHeight = if (premiumCheck) 100f else 150f
        val customPopupView = layoutInflater.inflate(layoutResId, null)

        val widthInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 140f, resources.displayMetrics
        ).toInt()
        val heightInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, popupHeight, resources.displayMetrics
        ).toInt()

        // Create the PopupWindow
        val popupWindow = PopupWindow(customPopupView, widthInPx, heightInPx, true)

        // Set up the first menu item
        customPopupView.findViewById<MaterialTextView>(R.id.materialTextView)?.apply {
            // Selected state lets a TextView run a marquee if its layout uses one.
            this.isSelected = true

            // Indices 0, 1 and 2 tell DashboardMenuClickListener which item was tapped; it also
            // receives the popup.
            setOnClickListener(DashboardMenuClickListener(popupWindow, this@DashBoardFragment, 0))
        }

        // Set up the second menu item (only for non-premium)
        if (!premiumCheck) {
            customPopupView.findViewById<MaterialTextView>(R.id.materialTextView2)?.apply {
                this.isSelected = true
                setOnClickListener(DashboardMenuClickListener(popupWindow, this@DashBoardFragment, 1))
            }
        }

        // Set up the third menu item
        customPopupView.findViewById<MaterialTextView>(R.id.materialTextView3)?.apply {
            this.isSelected = true
            setOnClickListener(DashboardMenuClickListener(popupWindow, this@DashBoardFragment, 2))
        }

        // Show the PopupWindow
        popupWindow.showAsDropDown(anchorView, 0, 0)

        // Listen for the popup being dismissed
        popupWindow.setOnDismissListener(PopupDismissListener(this))
    }

    fun showInterstitialAd() {
        // Uses the same ad unit and flag as loadInterstitialAd, and returns without action if
        // there is no activity.
        InterstitialLoader(activity ?: return, "dashboard").showAd(
            adUnittInterstitialId = getString(R.string.interstitial_main_swipe_l),
            enabled = AdFlags.interstitialMainSwipe,
            onAdShown = AdCallbacks.swipeAdShown,
            onAdDismissed = DashboardLambda(this, 5),
            onAdFailedToShow = DashboardLambda(this, 6),
            onAdSkipped = DashboardLambda(this, 7)
        )
    }

    override fun onStop() {
        // Only logs; no ad state is touched on stop.
        super.onStop()
        Log.e(logTag, "onStop() -> called")
    }
}
