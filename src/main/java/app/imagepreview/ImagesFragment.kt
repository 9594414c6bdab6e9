/*
 * Lists the selected app's image statuses, refreshes them on many lifecycle and user triggers, and
 * saves a chosen status into the status folder. The view model's mutableState fills imagesList,
 * which the MultiAdapter holds by reference, so each emission replaces the list contents and then
 * redraws the adapter. Most refresh paths go through fetchImagesInHomeScreen, which has the view
 * model run refreshVideos for the selected app. While the preview dialog is open,
 * updateDownloadIcon tints downloadIcon and downloadButton by whether currentItem's file already
 * exists in the status folder. A native ad in adContainer is reloaded through a timer kept in
 * x_2.r, which onPause, onDestroyView and onDestroy all cancel.
 */
package app.imagepreview

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.MultiAdapter
import app.ads.AdCacheMode
import app.ads.NativeAdLoader
import ads2.AdUtils
import ui.screens.BaseFragment
import app.callbacks.AppCallbacks
import app.config.AdConfig
import app.binding.ImagesBindingBase as FragmentImagesBinding
import app.binding.NativeAdBinding as NativeAdLayoutBinding
import app.binding.DashboardBaseBinding
import app.dialogs.ImagesDialog
import app.media.files.InstallHelper
import app.dialog.LoadingDialog
import app.observer.AdCallback as CountTimer
import app.utils.AppUtils
import com.example.MyApplication
import com.example.statussaver.fragments.dashboard.DashBoardFragment
import com.example.statussaver.fragments.dashboard.images.ImagesViewModel
import com.altevel.delta.status.saver.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.InputStream
import java.util.HashSet
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okio.x_2

@AndroidEntryPoint
class ImagesFragment : Hilt_ImagesFragment<FragmentImagesBinding>(R.layout.fragment_images) {

    /**
     * Created lazily by viewModels(); besides the image list it supplies the status folder path
     * and the selected package name.
     */
    private val imageViewModel: ImagesViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPreferences
    /**
     * Created and registered in onCreate; onViewCreated and onResume check isInitialized before
     * asking it whether the device is connected.
     */
    private lateinit var internetAvailabilityChecker: InstallHelper
    private var imageAdapter: MultiAdapter? = null
    private val selectedImages = HashSet<Any>()

    @JvmField var downloadIcon: ImageView? = null
    @JvmField var downloadButton: LinearLayout? = null
    /**
     * Destination of the most recent downloadImage call: the model's fileName inside the status
     * folder.
     */
    private var imageFile: File? = null
    @JvmField var currentItem: ImageDataModel? = null

    private val videoTag = "ImagesFragment"
    /**
     * Counts onResume calls since the view was last destroyed; onDestroyView resets it to 0, so
     * the first resume of each new view always fetches.
     */
    private var backstacks = 0
    /**
     * Counts resumes made while connected; only the value 1, the first such resume, triggers a
     * fetch in onResume.
     */
    private var defaultValue = 0
    @JvmField var adContainer: FrameLayout? = null
    @JvmField var rootLayout: ConstraintLayout? = null
    /**
     * The same instance is handed to the adapter, so it must be cleared and refilled in place
     * rather than replaced.
     */
    private val imagesList = arrayListOf<Any>()

    @JvmField var previewDialog: Dialog? = null

    /**
     * Dismissed in onDestroy if it is still showing.
     */
    private var ac: LoadingDialog? = null

    /**
     * Set to false by refreshVideos' second callback.
     */
    private var hasData: Boolean = false
    private var savedImagesPrefs: SharedPreferences? = null
    private var statusFolder: String? = null

    companion object {
        // Read, and not used, by the preview's handlers.
        const val REQUEST_CODE = 0
        @JvmField
        var defaultIndex = 0

        // The preview's page or item changed: shows whether its image is already saved.
        @JvmStatic
        fun updateDownloadButtons(fragment: ImagesFragment) = fragment.updateDownloadIcon()

        // The preview's download was clicked for an image not saved yet.
        @JvmStatic
        fun onDownloadStarted(fragment: ImagesFragment) = fragment.updateDownloadIcon()
    }

    @SuppressLint("MissingInflatedId", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            AppUtils.log("image_Screen_created", "created")

            // The adapter is created before the observer is attached so the first emission already
            // has something to notify; with imageAdapter still null, the call would skip the
            // redraw.
            setupRecyclerView()
            imageViewModel.mutableState.observe(viewLifecycleOwner) {
                imagesList.clear()
                imagesList.addAll(it)
                imageAdapter?.notifyDataSetChanged()
            }

            statusFolder = imageViewModel.getStatusFolder()
            // If the fragment has no context here, the method returns before wiring the refresh
            // and install listeners; when offline, only the empty text is shown.
            if (::internetAvailabilityChecker.isInitialized && internetAvailabilityChecker.isConnected(
                    context ?: return
                )
            ) {

                lifecycleScope.launch {
                    fetchImagesInHomeScreen()
                }
            } else {
                binding?.emptyText?.visibility = View.VISIBLE
            }
            binding?.apply {
                // The spinner is stopped right after the fetch starts; refreshVideos' callbacks
                // also stop it.
                swipeAndRefresh.setOnRefreshListener {
                    fetchImagesInHomeScreen()
                    swipeAndRefresh.isRefreshing = false
                }
                // Hides the empty text, refetches, then passes the button's label and the helper
                // to AppUtils.promptAction.
                AppUtils.setOnSafeClickListener(btnInstallWhatsApp) {
                    emptyText?.visibility = View.GONE
                    fetchImagesInHomeScreen()
                    AppUtils.promptAction(this@ImagesFragment, btnInstallWhatsApp.text, internetAvailabilityChecker)
                }
            }

        } catch (ex: Exception) {
            // Any failure during setup is printed and the fragment stays with whatever was set up
            // so far.
            ex.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (binding != null) {
            // Creates the view model together with the binding
            imageViewModel
        }
        binding?.lifecycleOwner = this
        internetAvailabilityChecker = InstallHelper()
        val fragmentActivity = activity ?: return
        // Registers the helper with this fragment and its activity, with a callback that refetches
        // the images; this and the prefs lookup are skipped when there is no activity.
        internetAvailabilityChecker.register(this, fragmentActivity) {
            fetchImagesInHomeScreen()
        }
        savedImagesPrefs = activity?.getSharedPreferences("DownloadedImagesPrefs", Context.MODE_PRIVATE)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onResume() {
        super.onResume()
        // Reassigned on every resume, so the global refresh hook always points at the most
        // recently resumed instance.
        AppCallbacks.onRefreshRequested = {
            fetchImagesInHomeScreen()
        }
        // The default true keeps the hint visible until onPause has stored false.
        if (!sharedPref.getBoolean("firstTimeHere", true)) {
            binding?.firstTimeHint?.visibility = View.GONE
        }
        if (::internetAvailabilityChecker.isInitialized && internetAvailabilityChecker.isConnected(requireContext())) {
            defaultValue++
        }

        // Fetches on the first resume of a view, on the first connected resume, or once after the
        // dashboard sets its flag, which is cleared here. Example: second resume with backstacks
        // 1, defaultValue 2 and the flag false does not fetch here.
        if (backstacks == 0 || defaultValue == 1 || DashBoardFragment.interstitialShown) {
            DashBoardFragment.interstitialShown = false
            fetchImagesInHomeScreen()
        }
        val pm = requireContext().packageManager
        val selectedPackage = imageViewModel.getSelectedPackage()
        var isInstalled = false
        // getPackageInfo throws NameNotFoundException for an absent package, so while the selected
        // app is not installed every resume refetches.
        try {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(selectedPackage, PackageManager.GET_ACTIVITIES)
            isInstalled = true
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        if (!isInstalled) {
            fetchImagesInHomeScreen()
        }
        // Incremented after the checks, so the first resume still sees 0.
        backstacks++
        if (previewDialog != null && previewDialog?.isShowing == true) {
            x_2.u = true
            x_2.q?.cancel()
            if (!MyApplication.isAdFree) {
                if (AdUtils.isNetworkAvailable(activity)) {
                    val container = adContainer
                    if (container != null && container.childCount > 0 && !x_2.t) {
                        scheduleAdRefresh()
                    }
                }
            }
        }
    }

    /**
     * Inflates the preview ad layout and hands its views to NativeAdLoader.showAd with the preview
     * unit id and the AdConfig flag; the first callback shows adContainer and the second hides it.
     * Does nothing without a container or an activity.
     */
    fun loadNativeAd() {
        if (adContainer != null) {
            val bind = NativeAdLayoutBinding.inflatePreview(layoutInflater)
            val application = activity?.application ?: return
            val nativeAdLoader = NativeAdLoader(application, "Image")
            val adUnitId = getString(R.string.native_preview_l)
            nativeAdLoader.showAd(
                adUnitId,
                AdConfig.isNativePreviewEnabled,
                adContainer,
                bind.nativeAdView,
                bind.adIcon,
                bind.adHeadline,
                bind.adBody,
                bind.adCallToAction,
                null,
                { adContainer?.visibility = View.VISIBLE },
                { adContainer?.visibility = View.GONE },
                { },
                AdCacheMode.PRE_CACHE_AD
            )
        }
    }

    // Restarts the shared timer that reloads the native ad
    fun scheduleAdRefresh() {
        // The old timer is cancelled before being replaced so it does not keep running beside the
        // new one.
        x_2.r?.cancel()
        x_2.r = CountTimer({ loadNativeAd() }, 1)
    }

    private fun setupRecyclerView() {
        try {
            val fragmentActivity = activity ?: return
            // The adapter gets the activity, the shared imagesList and a dialog handler bound to
            // this fragment; clearing itemAnimator makes full and per-row updates redraw without
            // change animations.
            imageAdapter = MultiAdapter(fragmentActivity, imagesList, ImagePreviewDialogHandler(this))

            binding?.imagesRecyclerView?.visibility = View.VISIBLE
            binding?.imagesRecyclerView?.adapter = imageAdapter
            binding?.imagesRecyclerView?.itemAnimator = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The timer is cancelled first; then, only if the parent is a DashBoardFragment whose pager
     * shows page 1, the first-time flag is stored false so later resumes hide the hint. Any failed
     * cast in the chain yields null and skips the write.
     */
    override fun onPause() {
        x_2.r?.cancel()
        super.onPause()
        if (((parentFragment as? DashBoardFragment)?.binding as? DashboardBaseBinding)?.viewPager?.currentItem == 1) {
            sharedPref.edit()?.putBoolean("firstTimeHere", false)?.apply()
        }
    }

    /**
     * Works on the fragment argument, not this. Re-reads the status folder, resets the list's
     * scroll, then gives AppUtils.contentObserver three callbacks: the first stops the spinner and
     * redraws the adapter, the second stops the spinner and clears hasData, the third hides the
     * empty text.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshVideos(
        fragment: ImagesFragment,
        text: String?,
        textStyle: String?,
        textColor: String?,
        textSize: Int?
    ) {
        try {
            fragment.statusFolder = fragment.imageViewModel.getStatusFolder()
            fragment.binding?.apply {
                AppUtils.scrollReset(imagesRecyclerView)
                AppUtils.contentObserver(
                    fragment,
                    text,
                    {
                        swipeAndRefresh.isRefreshing = false
                        fragment.imageAdapter?.notifyDataSetChanged()
                    },
                    {
                        swipeAndRefresh.isRefreshing = false
                        fragment.hasData = false
                    },
                    {
                        emptyText?.visibility = View.GONE
                    }
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The same refreshVideos call is passed for all three of runForSelectedApp's callbacks, so
     * whichever one it invokes, the list refreshes the same way.
     */
    fun fetchImagesInHomeScreen() {
        try {
            imageViewModel.runForSelectedApp({
                refreshVideos(this, null, null, null, null)
            }, {
                refreshVideos(this, null, null, null, null)
            }, {
                refreshVideos(this, null, null, null, null)
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Copies the status behind model into the status folder unless it is already there
    suspend fun downloadImage(
        context: Context, url: String, model: ImageDataModel, onStart: () -> Unit
    ) {
        try {
            val statusSaverDirectory = AppUtils.getStatusFolder(context)
            val destinationFolder = File(statusSaverDirectory)
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs()
            }
            val fileName = model.fileName
            if (fileName != null) {
                imageFile = File(destinationFolder, fileName)
            }
            // An existing destination file marks the model downloaded and returns before onStart
            // is called.
            if (imageFile != null && imageFile?.exists() == true) {
                // File already downloaded
                model.isDownloaded = true
                return
            }
            // The icon update runs on the main thread before copying, and only for a non-empty
            // url.
            if (url.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    updateDownloadIcon()
                }
            }
            // onStart runs and the model is marked downloaded before the copy begins.
            onStart()
            model.isDownloaded = true
            try {
                val buffer = ByteArray(8 * 1024)
                // On API 30 and later the source is read through the content resolver from
                // model.uri; older versions open model.file directly.
                val inputStream: InputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    context.contentResolver.openInputStream(model.uri)
                } else {
                    BufferedInputStream(FileInputStream(model.file))
                }
                if (inputStream != null) {
                    val outputStream = BufferedOutputStream(FileOutputStream(imageFile))
                    var bytesRead: Int
                    // Copies in 8 KiB chunks until read returns -1, with also capturing each
                    // chunk's length for the write.
                    while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.close()
                    inputStream.close()
                    // The saved file is handed to AppUtils.scanFile only after both streams are
                    // closed.
                    imageFile?.absolutePath?.let { AppUtils.scanFile(context, it) }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Shows whether the selected status is already saved
    fun updateDownloadIcon() {
        // The path is the status folder plus currentItem's fileName; without a current item or
        // file name the method returns and leaves the icons unchanged.
        val statusSaverDirectory = context?.let { AppUtils.getStatusFolder(it) }
        val fileName = currentItem?.fileName ?: return
        val file = File("$statusSaverDirectory/$fileName")
        // An existing file shows the done icon on a green background and is rescanned; otherwise
        // the plain download icon and fill background are restored.
        if (file.exists()) {
            AppUtils.log("imagesFragment", "fileDownloaded")
            downloadIcon?.setBackgroundResource(R.drawable.icon_download_done)
            downloadButton?.setBackgroundResource(R.drawable.bg_download_green)
            context?.let { AppUtils.scanFile(it, file.absolutePath) }
        } else {
            AppUtils.log("imagesFragment", "fileNotDownloaded")
            downloadIcon?.setBackgroundResource(R.drawable.download)
            downloadButton?.setBackgroundResource(R.drawable.bg_btn_fill)
        }
    }

    override fun onDestroyView() {
        x_2.r?.cancel()
        super.onDestroyView()
        // Reset so the next view's first onResume refetches.
        backstacks = 0
    }

    override fun onDestroy() {
        x_2.r?.cancel()
        super.onDestroy()
        // Closes the adapter's owner dialog, the preview dialog and the loading dialog if showing;
        // any error from dismissing is printed and ignored.
        try {
            if ((imageAdapter?.owner as ImagesDialog?)?.isShowing == true) {
                (imageAdapter?.owner as ImagesDialog?)?.dismiss()
            }
            if (previewDialog?.isShowing == true) {
                previewDialog?.dismiss()
            }
            if (ac?.isShowing == true) {
                ac?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
