/*
 * Keeps app-wide ad state in mutable static fields and supplies helpers for banner sizing, ad unit
 * id validation, test ids, build detection, connectivity and logging. validateAdUnitId combines
 * them: isDevBuild decides whether an id must or must not appear in getTestAdIds, then format
 * checks run on prefix, length and the two digit groups. A failed check throws when
 * AdsManager.debugMode is set and otherwise only logs, so outside debug mode every check runs. The
 * trailing members forward to the same fields, list and network check under other names.
 */
package ads2

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.ViewGroup
import android.view.ViewTreeObserver
import ads.AdsManager
import ads2.enums.AdFormat
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import java.util.ArrayList
import java.util.Date

object AdUtils {
    /**
     * Checked with contains, which accepts the prefix anywhere, then stripped with removePrefix,
     * which removes it only when it leads; its 11 characters count toward the 38-character length
     * check.
     */
    @JvmField val adIdPrefix = "ca-app-pub-"
    @JvmField var isTestMode = false

    /**
     * Starts empty and is filled only by getTestAdIds, which appends its ten ids on every call, so
     * repeat calls add duplicate entries while contains results stay the same.
     */
    @JvmField val testAdIds = arrayListOf<String>()
    /**
     * validateAdUnitId runs its checks whatever this holds; the validationEnabled property near
     * the end reads and writes this same field.
     */
    @JvmField var isValidationEnabled: Boolean = true

    /**
     * No method in this object reads or writes these flags or the ad slots below; other classes
     * share them through the singleton.
     */
    @JvmField var isAppOpenLoading: Boolean = false
    @JvmField var isInterstitialLoading: Boolean = false
    @JvmField var isNativeLoading: Boolean = false
    @JvmField var lastShownDate: Date? = null

    @JvmField var isNativeAdLoaded: Boolean = false
    @JvmField var isAppOpenAdLoaded: Boolean = false
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var secondInterstitialAd: InterstitialAd? = null
    @JvmField var nativeAd: NativeAd? = null
    @JvmField var secondNativeAd: NativeAd? = null
    @JvmField var thirdNativeAd: NativeAd? = null
    @JvmField var appOpenAd: AppOpenAd? = null

    @JvmField var isInterstitialShown: Boolean = false
    @JvmField var isNativeShown: Boolean = false
    @JvmField var isAppOpenShown: Boolean = false

    @JvmField var isInitialized: Boolean = false


    /**
     * Width in density-independent pixels is container width divided by density, e.g. 1080 px at
     * density 2.75 gives 392 dp after toInt truncation, and that width is passed for an anchored
     * adaptive banner in the current orientation.
     */
    @JvmStatic fun getAdaptiveBannerSize(context: Activity, view: ViewGroup): AdSize {
        val display = context.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Falls back to the screen width while the container has not been laid out yet
        val adWidthPixels = view.width.toFloat().takeIf { it != 0f } ?: widthPixels

        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }




    /**
     * Checks run in order: a known mismatched id, test-versus-production membership, emptiness,
     * prefix, total length, then digits and length on each side of the slash. One bad id can log
     * several messages under AdValidation.
     */
    @JvmStatic fun validateAdUnitId(placement: String, adType: AdFormat, adId: String) {

        var adId = adId
        // This value equals the interstitial entry in getTestAdIds and testIdAppOpen equals its
        // app open entry, so an id containing the former gets the latter suggested.
        val unitIdAppOpen = "ca-app-pub-3940256099942544/3419835294"
        val testIdAppOpen = "ca-app-pub-3940256099942544/9257395921"
        if (adId.contains(unitIdAppOpen)) {
            if (AdsManager.debugMode) {
                throw IllegalArgumentException("Ad unit doesn't match format. Use this Test Ad id for Open App Ad in Debug Mode: $testIdAppOpen")
            } else {
                Log.e(
                    "AdValidation",
                    "Ad unit doesn't match format. Use this Test Ad id for Open App Ad in Debug Mode: $testIdAppOpen"
                )
            }
        }


        // In a dev build the id must be one of the test ids; in any other build it must not be. An
        // empty id already fails here, so in debug mode it throws this message before the
        // emptiness check is reached.
        if (isDevBuild()) {
            if (!getTestAdIds().contains(adId)) {

                val message = "Please set ${adType.name} test ids for $placement in app dev portion in gradle"
                if (AdsManager.debugMode) {

                    throw IllegalArgumentException(
                        message
                    )
                } else {
                    Log.e("AdValidation", message)

                }
            }
        } else {
            if (getTestAdIds().contains(adId)) {

                val message = "Please set ${adType.name} production ids for $placement in release version in gradle"
                if (AdsManager.debugMode) {

                    throw IllegalArgumentException(
                        message
                    )
                } else {
                    Log.e("AdValidation", message)

                }
            }
        }



        if (adId.isEmpty()) {
            val message = "${adType.name} id is Empty in $placement"
            if (AdsManager.debugMode) {
                throw IllegalArgumentException(message,)
            } else {
                Log.e("AdValidation", message)

            }
        }

        if (!adId.contains(adIdPrefix)) {
            if (AdsManager.debugMode) {
                throw IllegalArgumentException(
                    "${adType.name} Ad id should start with $adIdPrefix in $placement",
                )

            } else {
                Log.e("AdValidation", "${adType.name} Ad id should start with $adIdPrefix in $placement")

            }
        }



        // The range 38..requiredLength is 38..38, so only exactly 38 characters pass: 11 for the
        // prefix, 16 digits, one slash and 10 digits.
        val adUnitLength = adId.length
        val requiredLength = 38
        if (adUnitLength !in 38..requiredLength) {
            if (AdsManager.debugMode) {
                throw IllegalArgumentException(
                    "${adType.name} id characters length:$adUnitLength while required length is $requiredLength in $placement"
                )

            } else {
                Log.e(
                    "AdValidation",
                    "${adType.name} id characters length:$adUnitLength while required length is $requiredLength in $placement"
                )

            }
        }


        adId = adId.removePrefix(adIdPrefix)

        val segments = adId.split("/")
        // An id with no slash or more than one gives a size other than 2, and every check on the
        // two parts is skipped.
        if (segments.size == 2) {
            val preSlash = segments[0]
            // Without debug mode each non-digit character logs its own message, so three letters
            // give three identical log lines.
            preSlash.forEach { ch ->
                if (!ch.isDigit()) {
                    if (AdsManager.debugMode) {
                        throw IllegalArgumentException(
                            "${adType.name} id Invalid Character found before Forward Slash in $placement",
                        )

                    } else {
                        Log.e(
                            "AdValidation",
                            "${adType.name} id Invalid Character found before Forward Slash in $placement"
                        )

                    }
                }
            }


            val preSlashLength = preSlash.length
            val requiredPreSlashLength = 16
            // The part before the slash must have exactly 16 characters; longer and shorter cases
            // get separate messages.
            if (preSlashLength > requiredPreSlashLength) {

                val message = "${adType.name} id Digits Before Forward Slash Greater Then $requiredPreSlashLength while required length is $requiredPreSlashLength in $placement"

                if (AdsManager.debugMode) {
                    throw IllegalArgumentException(
                        message
                    )
                } else {
                    Log.e("AdValidation", message)


                }

            } else if (preSlashLength < requiredPreSlashLength) {

                val message = "${adType.name} id Digits Before Forward Slash Less Then $requiredPreSlashLength while required length is $requiredPreSlashLength in $placement"

                if (AdsManager.debugMode) {
                    throw IllegalArgumentException(
                        message
                    )
                } else {
                    Log.e("AdValidation", message)


                }

            }

            val postSlash = segments[1]
            postSlash.forEach { ch ->
                if (!ch.isDigit()) {
                    if (AdsManager.debugMode) {
                        throw IllegalArgumentException(
                            "${adType.name} id Invalid Character Found After Forward Slash in $placement",
                        )

                    } else {
                        Log.e(
                            "AdValidation",
                            "${adType.name} id Invalid Character Found After Forward Slash in $placement"
                        )

                    }
                }
            }


            val postSlashLength = postSlash.length
            val requiredPostSlashLength = 10
            // Same rule after the slash with exactly 10 characters; a 9-digit tail takes the Less
            // branch.
            if (postSlashLength > requiredPostSlashLength) {
                val message = "${adType.name} id Digits After Forward Slash Greater Then $requiredPostSlashLength while required length is $requiredPostSlashLength in $placement"
                if (AdsManager.debugMode) {
                    throw IllegalArgumentException(
                        message
                    )
                } else {
                    Log.e("AdValidation", message)

                }

            } else if (postSlashLength < requiredPostSlashLength) {
                val message = "${adType.name} id Digits After Forward Slash Less Then $requiredPostSlashLength while required length is $requiredPostSlashLength in $placement"

                if (AdsManager.debugMode) {
                    throw IllegalArgumentException(
                        message
                    )
                } else {
                    Log.e("AdValidation", message)

                }

            }
        }


    }

    /**
     * The listener fires only after a later layout pass, so the pair returned here is the size at
     * call time, 0 to 0 before the first layout; the registered listener is never removed.
     */
    @JvmStatic fun observeViewSize(view: ViewGroup) : Pair<Int, Int> {
        var viewWidth = view.width
        var viewHeight = view.height
        view.viewTreeObserver.apply {
            if (isAlive){
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewWidth = view.width
                        viewHeight = view.height
                    }
                })
            }
        }.run {
            return viewWidth to viewHeight
        }
    }

    /**
     * Returns the shared testAdIds list itself rather than a copy, so caller changes are seen by
     * later calls and by the aliases near the end.
     */
    @JvmStatic fun getTestAdIds(): ArrayList<String> {
        val testIdAppOpen = "ca-app-pub-3940256099942544/9257395921"
        val testIdInterstitial = "ca-app-pub-3940256099942544/3419835294"
        val testIdFirstBanner = "ca-app-pub-3940256099942544/6300978111"
        val testIdSecondBanner = "ca-app-pub-3940256099942544/1033173712"
        val testIdThirdBanner = "ca-app-pub-3940256099942544/8691691433"
        val testIdSecondInterstitial = "ca-app-pub-3940256099942544/5224354917"
        val testIdRewarded = "ca-app-pub-3940256099942544/5354046379"
        val testIdsNative = "ca-app-pub-3940256099942544/2247696110"
        val testIdFirstNative = "ca-app-pub-3940256099942544/1044960115"
        val testIdSecondNative = "ca-app-pub-3940256099942544/2014213617"

        testIdAppOpen.apply {
            testAdIds.add(this)
        }
        testIdInterstitial.apply {
            testAdIds.add(this)
        }
        testIdFirstBanner.apply {
            testAdIds.add(this)
        }
        testIdSecondBanner.apply {
            testAdIds.add(this)
        }
        testIdThirdBanner.apply {
            testAdIds.add(this)
        }
        testIdSecondInterstitial.apply {
            testAdIds.add(this)
        }
        testIdRewarded.apply {
            testAdIds.add(this)
        }
        testIdsNative.apply {
            testAdIds.add(this)
        }
        testIdFirstNative.apply {
            testAdIds.add(this)
        }
        testIdSecondNative.apply {
            testAdIds.add(this)
        }
        return testAdIds
    }


    /**
     * A missing buildType or flavor counts as dev, as do debug or release with appDev and debug
     * with appProd; release with appProd or any other pair counts as production, which flips the
     * test-id rule in validateAdUnitId.
     */
    @JvmStatic fun isDevBuild(): Boolean {
        return AdsManager.buildType == null
                || AdsManager.flavor == null
                || (AdsManager.buildType == "debug" && AdsManager.flavor == "appDev")
                || (AdsManager.buildType == "release" && AdsManager.flavor == "appDev")
                || (AdsManager.buildType == "debug" && AdsManager.flavor == "appProd")
    }


    /**
     * Null context gives false. From Android Q on, only a cellular, Wi-Fi or Ethernet transport on
     * the active network gives true, not proof the internet is reachable; older versions use
     * whether the active NetworkInfo is connected.
     */
    @JvmStatic fun isNetworkAvailable(context: Context?): Boolean {


        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {

                when {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> return true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> return true
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> return true
                }
            }
        } else {

            @Suppress("DEPRECATION")
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }
        return false
    }

    @Suppress("TimberExceptionLogging")
    @JvmStatic fun logTestMessage(message: String) {
        try {

            Log.e("TESTING_ADS", message)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    // The same state and checks under the names other screens read them by.
    @JvmField var loadedAd: InterstitialAd? = null
    @JvmField var interstitialSwipe: InterstitialAd? = null
    @JvmField var isAdShowing: Boolean = false
    @JvmField var isHomeFirst: Boolean = false
    @JvmField var preLoadLanguageAd: Boolean = false
    /**
     * All four names refer to the testAdIds list itself, so they stay empty until getTestAdIds has
     * run.
     */
    @JvmField val adUnits = testAdIds
    @JvmField val adUnitIds = testAdIds
    @JvmField val entries = testAdIds
    @JvmField val adList = testAdIds
    var validationEnabled: Boolean
        get() = isValidationEnabled
        set(value) { isValidationEnabled = value }
    /**
     * Each of these returns exactly what isNetworkAvailable returns for the same context.
     */
    @JvmStatic fun canShowAds(context: Context?) = isNetworkAvailable(context)
    @JvmStatic fun shouldShowAds(context: Context?) = isNetworkAvailable(context)
    @JvmStatic fun isOnline(context: Context?) = isNetworkAvailable(context)
    @JvmStatic fun isInternetAvailable(context: Context?) = isNetworkAvailable(context)
    @JvmStatic fun log(message: String) = logTestMessage(message)
}
