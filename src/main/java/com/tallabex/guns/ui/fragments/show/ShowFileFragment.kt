/*
 * Shows one selected file: its preview images in a horizontal pager with an indicator, its
 * description and size, a banner ad and a download button. The file comes from the activity-scoped
 * HomeViewModel, so it must be selected before this screen opens. Each download click checks a
 * shared in-progress flag, then storage permissions, then opens DownloadDialogFragment with the
 * title and URL, and starts loading an interstitial. Back presses and the toolbar up arrow both go
 * through interShow, which shows that interstitial if one is loaded and then navigates up. onStart
 * sets the activity toolbar and onStop restores it.
 */
package com.tallabex.guns.ui.fragments.show

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tallabex.guns.MainActivity
import com.tallabex.guns.R
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.databinding.FragmentShowFileBinding
import com.tallabex.guns.ui.DownloadCart
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.ui.fragments.home.MoreAppDialog
import com.tallabex.guns.ui.fragments.home.RateAppDialog
import com.tallabex.guns.utils.Helper
import com.tallabex.guns.utils.SharedManager
import com.tallabex.guns.utils.getSharedPrefs

class ShowFileFragment : Fragment() {
    private lateinit var binding: FragmentShowFileBinding
    private lateinit var viewModel: HomeViewModel
    /**
     * Holds a loaded interstitial until it is shown, and null means none is ready. It is set only
     * from the load callback and cleared when the ad is shown or a load fails.
     */
    var mInterstitialAd: InterstitialAd? = null

    private lateinit var selectedFile: FileItem
    private lateinit var sharedManager: SharedManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?    {
        // The view is inflated without the container; onCreateView returns the root and the
        // fragment manager attaches it.
        binding = FragmentShowFileBinding.inflate(LayoutInflater.from(requireContext()))
        // This first instance is scoped to the fragment, and it is the one the layout binding
        // keeps. onViewCreated later replaces the field with the activity-scoped instance but does
        // not rebind it.
        viewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        binding.homeViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Back presses go through interShow, so a loaded interstitial is shown before leaving.
        // The callback is tied to the view lifecycle and is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    interShow()
                }
            }
        )

        Log.d("SHOW_FILE_STATE", "onCreateView")

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        Log.d("SHOW_FILE_STATE", "onResume()")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedManager = getSharedPrefs()
        // The activity scope shares this HomeViewModel with other fragments of the same activity,
        // and that shared instance holds the selected file.
        viewModel = ViewModelProvider(requireActivity())[HomeViewModel::class.java]

        Log.d("SHOW_FILE_STATE", "onViewCreated")

        setHasOptionsMenu(true)
        // A file must already be selected in the shared view model; a null value throws
        // NullPointerException here.
        selectedFile = viewModel.selectedFileItemLiveData.value!!

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        binding.viewPagerPreviewImages.apply {
            val previewImagesAdapter = PreviewImagesAdapter()
            previewImagesAdapter.setFileImages(selectedFile.images)
            adapter = previewImagesAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
        }
        binding.indicator.setViewPager(binding.viewPagerPreviewImages)

        binding.description.text = selectedFile.description
        binding.fileSize.text = selectedFile.fileSize

        binding.downloadBtn.setOnClickListener {
            // A false flag is taken to mean a download is already running, so the click only shows
            // a toast.
            if (!DownloadCart.stateDownloadCart) {
                Toast.makeText(context, "Downloading..., please try again later", Toast.LENGTH_LONG).show()
            } else {
                // Both checks must pass, and because of && the WRITE check is skipped when READ
                // fails. Request codes 124 and 324 tell the results apart in
                // onRequestPermissionsResult.
                if (Helper.checkPermission(
                        this,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        124
                    ) && Helper.checkPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        324
                    )
                ) {
                    //download
                    val downloadDialogFragment = DownloadDialogFragment()
                    // The arguments go under the keys title and fileUrl, and the permission-result
                    // path builds the same pair.
                    val bundle = Bundle()
                    bundle.putString(
                        "title",
                        selectedFile.titleEn
                    )
                    bundle.putString("fileUrl", selectedFile.fileUrl)
                    downloadDialogFragment.arguments = bundle
                    downloadDialogFragment.show(
                        requireActivity().supportFragmentManager,
                        "download_dialog"
                    )
                } else {
                    Toast.makeText(context, R.string.permission, Toast.LENGTH_LONG).show()
                }
            }
            // This runs on every click, whichever branch was taken, so an interstitial is prepared
            // for the next back or up navigation. Each click starts a new load, and the latest
            // successful load replaces mInterstitialAd.
            loadInterstitialAd()
        }
    }


    private fun loadInterstitialAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(), getString(R.string.interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("AD_ERROR_LOAD", adError.message)
                mInterstitialAd = null
            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The progress bar is hidden only on a successful load; a failed load leaves
                    // it as it is.
                    binding.progressBar.visibility = View.GONE
                    Log.d("AD_LOAD_SUCCESS", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    if (mInterstitialAd!= null) {
                        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError?) {
                            }

                            override fun onAdShowedFullScreenContent() {
                                // The ad can only be shown once, so drop the reference.
                                mInterstitialAd = null
                            }
                        }
                    }

            }
        })

    }

    private fun interShow() {
        // With no ad loaded, this only navigates up. Navigation does not wait for the ad to be
        // dismissed, because show() and navigateUp run one after the other.
        if (mInterstitialAd != null){
            mInterstitialAd?.show(requireActivity())
        }
        findNavController().navigateUp()
    }

    override fun onStart() {
        super.onStart()
        Log.d("SHOW_FILE_STATE", "onStart()")

        Helper.setSelectedPage("show")

        (requireActivity() as MainActivity).apply {
            // The title and up arrow are set on each start and reset in onStop, so coming back
            // from another screen applies them again. The navigation click goes through interShow,
            // the same as the back button.
            binding.toolbar.title = selectedFile.title
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            binding.toolbar.setNavigationOnClickListener {
                interShow()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu, menu)
        // The rate entry is removed when the preference is_app_rated reads true, so the menu has
        // one item fewer after rating.
        if (sharedManager.getBoolean("is_app_rated")) {
            menu.removeItem(R.id.star_app)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.help -> {
                // This uses the same action id that ShowFileFragmentDirections wraps.
                findNavController().navigate(R.id.action_showFileFragment_to_blankFragment)
            }
            R.id.more_app -> {
                val moreAppDialog = MoreAppDialog()
                moreAppDialog.show(
                    requireActivity().supportFragmentManager,
                    "more_app_dialog"
                )
            }
            R.id.share_app -> {
                val sharingIntent = Intent(Intent.ACTION_SEND).apply {
                    // The shared text is a store link built from this app's own package name.
                    putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sharingIntent, "Select App"))
            }
            R.id.star_app -> {
                val rateAppDialog = RateAppDialog()
                rateAppDialog.show(
                    requireActivity().supportFragmentManager,
                    "rate_app_dialog"
                )
            }
        }
        // Every item returns true, including ids not matched above, so the event is always
        // reported as handled.
        return true
    }

    override fun onStop() {
        super.onStop()
        Log.d("SHOW_FILE_STATE", "onStop()")
        (requireActivity() as MainActivity).apply {
            // This undoes onStart: it restores the app name and hides the up arrow before the next
            // screen sets its own.
            binding.toolbar.title = getString(R.string.app_name)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 324 is handled: WRITE is asked for last, once READ is granted. Only the
        // first grant result is read.
        if (requestCode == 324) {
            // A denial opens the same dialog class with only a title message and no fileUrl, under
            // a separate tag.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val downloadDialogFragment = DownloadDialogFragment()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.didnt_have_permission_for_download_file))
                downloadDialogFragment.arguments = bundle
                downloadDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "message_dialog"
                )
            } else {
                // On a grant this builds the same title and fileUrl arguments as the click
                // handler, so the download dialog opens without another tap.
                val downloadDialogFragment = DownloadDialogFragment()
                val bundle = Bundle()
                bundle.putString(
                    "title",
                    selectedFile.titleEn
                )
                bundle.putString("fileUrl", selectedFile.fileUrl)
                downloadDialogFragment.arguments = bundle
                downloadDialogFragment.show(
                    requireActivity().supportFragmentManager,
                    "download_dialog"
                )
            }
        }
    }
}
