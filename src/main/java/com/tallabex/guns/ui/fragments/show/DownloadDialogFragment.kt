/*
 * Shows a dialog with a title, a native ad and one button that either downloads a zip through
 * DownloadManager into the public Downloads folder or, once the file is there, renames it to
 * .mcaddon and opens it. The fragment registers a download-complete receiver on attach.
 * onViewCreated reads the arguments, labels the button by whether either file name exists, and
 * starts setAd together with a five-second timer. While the ad loads, the controls are hidden, and
 * a loaded ad, a failed load or the end of the timer shows them again. Download state is shared
 * through DownloadCart and the Helper fields, which onDismiss clears for dialogs opened with
 * isForDownload false.
 */
package com.tallabex.guns.ui.fragments.show

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.tallabex.guns.MainActivity
import com.tallabex.guns.R
import com.tallabex.guns.databinding.DownloadDialogFragmentBinding
import com.tallabex.guns.ui.DownloadCart
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.utils.Helper
import kotlinx.coroutines.launch
import java.io.File

class DownloadDialogFragment : DialogFragment() {

    private lateinit var binding: DownloadDialogFragmentBinding
    lateinit var viewModel: HomeViewModel

    private var mainActivity: MainActivity? = null

    /**
     * Read from the "isForDownload" argument in onViewCreated, defaulting to true; only when it is
     * false does onDismiss reset the Helper download fields.
     */
    private var isForDownload = true

    /**
     * Created in onViewCreated after setAd has started loading; onAdLoaded and onDismiss both
     * cancel it.
     */
    lateinit var countDownTimer :CountDownTimer

    /**
     * Undoes what downloadFileZip hid when a completed-download broadcast arrives, and sets
     * DownloadCart back to true. A dialog closed during its download stops listening then.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {

                DownloadCart.setStateDownloadCartTrue()

                binding.progressBar.isVisible = false
                binding.downloadBtnDialog.isVisible = true
                binding.adsContainer.isVisible = true
                // After detach, isAdded is false, so the receiver unregisters itself through the
                // broadcast's context instead of waiting for onDetach.
                if (!isAdded) context?.unregisterReceiver(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DownloadDialogFragmentBinding.inflate(layoutInflater)

        dialog?.setCancelable(false)

        // Passing the fragment as owner scopes this HomeViewModel to the dialog, so it is not the
        // instance held by the activity.
        viewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        binding.apply {
            homeViewModel = viewModel
            // Bound to the view lifecycle so data-binding observers stop when the dialog's view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The cast throws if the dialog is hosted by any activity other than MainActivity.
        mainActivity = requireActivity() as MainActivity

        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // Consenti la chiusura del Dialog al click
        dialog?.setCanceledOnTouchOutside(true)

        // ottengo gli argomenti passati
        val title = arguments?.getString("title") ?: ""
        val fileUrl = arguments?.getString("fileUrl") ?: ""
        isForDownload = arguments?.getBoolean("isForDownload", true) ?: true

        binding.text.text = title

        if (!checkFileDownload(fileUrl) && !checkRenamedFileDownload(fileUrl)) {
            binding.downloadBtnDialog.text = getString(R.string.donwload_file_label)
        } else
            binding.downloadBtnDialog.text = getString(R.string.open_file_label)

        setAd()

        binding.downloadBtnDialog.setOnClickListener {
            // The label is not trusted; existence on disk is checked again at each click to choose
            // between downloading and opening.
            if (!checkFileDownload(fileUrl) && !checkRenamedFileDownload(fileUrl)) {
                lifecycleScope.launch {
                    DownloadCart.setStateDownloadCartFalse()
                    downloadFileZip(fileUrl)
                }
                // The label switches to "open" as soon as the download is queued, before the file
                // exists.
                binding.downloadBtnDialog.text = getString(R.string.open_file_label)
            } else {
                openFile(fileUrl)
            }
        }

        binding.cancelBtn.setOnClickListener {
            dismiss()
        }

        // Five seconds with unused one-second ticks; onFinish reveals the same controls as the ad
        // callbacks, so the dialog becomes usable even if the ad neither loads nor fails.
        countDownTimer = object: CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {

            }

            override fun onFinish() {
                binding.apply {
                    progressBar.isVisible = false
                    text.isVisible = true
                    downloadBtnDialog.isVisible = true
                    cancelBtn.isVisible = true
                    dialog?.setCanceledOnTouchOutside(true)
                }
            }
        }

        countDownTimer.start()

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (!isForDownload) {

            Helper.downloadId = -1
            Helper.pathToFileWhoIsDownloading = null

        }

        // Stops a pending onFinish from touching the binding after the dialog has gone.
        countDownTimer.cancel()

    }

    private fun setAd() {
        // Hides the controls and blocks outside-touch dismissal until the ad request settles,
        // overriding the setCanceledOnTouchOutside(true) set just before in onViewCreated.
        binding.downloadBtnDialog.isVisible = false
        binding.progressBar.isVisible = true
        binding.text.isVisible = false
        binding.cancelBtn.isVisible = false

        dialog?.setCanceledOnTouchOutside(false)

        val builder =
                AdLoader.Builder(requireContext(), getString(R.string.native_id))

            .forNativeAd { ad ->
                val adView = layoutInflater.inflate(R.layout.download_dialog_native_ad, null) as NativeAdView
                val downloadBtnAd = adView.findViewById<TextView>(R.id.download_app_from_ads_btn)
                val mediaView = adView.findViewById<MediaView>(R.id.ad_media)

                // The media view is registered before setNativeAd so the ad's media is bound into
                // it.
                adView.mediaView = mediaView

                adView.setNativeAd(ad)

                // The layout's own download button forwards its tap to the media view, so it
                // behaves like a tap on the ad media.
                downloadBtnAd.setOnClickListener {
                    mediaView.performClick()
                }

                binding.adsContainer.run {
                    // Clearing first keeps a single ad in the container if a second native ad is
                    // delivered.
                    removeAllViews()
                    addView(adView)
                }

                binding.apply {
                    progressBar.isVisible = false
                    text.isVisible = true
                    downloadBtnDialog.isVisible = true
                    cancelBtn.isVisible = true
                    dialog?.setCanceledOnTouchOutside(true)
                }

            }
            .withAdListener(object : AdListener() {
                // On failure the controls come back without an ad; the timer is not cancelled
                // here, so its later onFinish sets the same visibility again.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("ADS_LOAD_ERROR", "onAdFailedToLoad: message ${adError.message} code ${adError.code} cause ${adError.cause}")

                    // visibilita pulsanti
                    binding.apply {
                        progressBar.isVisible = false
                        text.isVisible = true
                        downloadBtnDialog.isVisible = true
                        cancelBtn.isVisible = true
                        dialog?.setCanceledOnTouchOutside(true)
                    }

                }

                override fun onAdLoaded() {
                    super.onAdLoaded()

                    // A loaded ad makes the timer unnecessary, since forNativeAd reveals the
                    // controls itself.
                    countDownTimer.cancel()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())

        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    fun downloadFileZip(url: String) {
        binding.downloadBtnDialog.isVisible = false
        binding.progressBar.isVisible = true
        binding.adsContainer.isVisible = false

        // Needs the fragment attached, because a null context makes the cast to DownloadManager
        // throw.
        val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)

        // The notification title uses the .mcaddon name while the file is saved under the URL's
        // last segment, e.g. "pack.zip" is shown as "pack.mcaddon"; if the URL has no "/",
        // lastIndexOf returns -1 and the whole string is used.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false)
            .setTitle(
                url.substring(url.lastIndexOf("/") + 1)
                    .replace(".zip", ".mcaddon")
            )
            .setDescription("abc")
            .setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )

            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                url.substring(url.lastIndexOf("/") + 1)
            )
            .allowScanningByMediaScanner()

        // MainActivity's receiver matches the completion broadcast by this id and names the file
        // from this path.
        Helper.downloadId = downloadManager.enqueue(request)
        Helper.pathToFileWhoIsDownloading = url
    }

    private fun openFile(url: String) {
        // Renaming first moves a fresh "pack.zip" to "pack.mcaddon"; if it was already renamed,
        // renameTo finds no source and its false result is ignored.
        rename(url)

        val destination =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .toString()
        val dir = File(destination)
        val file = File(
            dir,
            url.substring(url.lastIndexOf("/") + 1)
                .replace(".zip", ".mcaddon")
        )
        // The content URI authority is the app's package name plus ".provider", and the file is
        // the renamed .mcaddon path.
        val fileUri: Uri = FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName + ".provider",
            file
        )

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(fileUri, "text/*")
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(intent)
    }

    private fun rename(url: String) {
        val file = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), url.substring(url.lastIndexOf("/") + 1)
        )
        // replace changes every ".zip" in the name, not only the extension, e.g. "a.zip.zip"
        // becomes "a.mcaddon.mcaddon".
        val dest = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ), url.substring(url.lastIndexOf("/") + 1)
                .replace(".zip", ".mcaddon")
        )
        file.renameTo(dest)
    }

    /**
     * True only when the file with the URL's original last segment is present in the public
     * Downloads folder.
     */
    private fun checkFileDownload(url: String): Boolean {
        val destination =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(
            destination,
            url.substring(url.lastIndexOf("/") + 1)
        )
        if (file.exists()) {
            return true
        }
        return false
    }

    private fun checkRenamedFileDownload(url: String): Boolean {
        val destination =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(
            destination,
            url.substring(url.lastIndexOf("/") + 1)
                .replace(".zip", ".mcaddon")
        )
        if (file.exists()) {
            return true
        }
        return false
    }


    /**
     * Registered on attach so that completion broadcasts are received while the dialog is open,
     * and unregistered on detach unless a download is still running.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Register the BroadcastReceiver
        context.registerReceiver(broadcastReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onDetach() {
        // Uses requireContext before super.onDetach, while the context is still available; when
        // stateDownloadCart is false the receiver stays registered until the completion broadcast.
        if (DownloadCart.stateDownloadCart) requireContext().unregisterReceiver(broadcastReceiver)
        super.onDetach()
    }

}
