/*
 * Shows one list of file items in a RecyclerView, fed by whichever activity-scoped HomeViewModel
 * LiveData the "type" argument selects. Each response is merged into items without duplicates and
 * handed to HomeInnerAdapter along with the favorite ids stored in SharedManager under
 * "favorite_files". Star clicks rewrite that stored list, and in the favorites list they also drop
 * the item at once. Download clicks lead through a rewarded ad for locked files, or otherwise an
 * interstitial, to the file screen, with the chosen item first stored in the view model. Both ads
 * are requested at the end of onViewCreated, after binding exists, because their callbacks touch
 * the progress bar.
 */
package com.tallabex.guns.ui.fragments.home

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.tallabex.guns.R
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.data.model.FileResponse
import com.tallabex.guns.databinding.FragmentHomeInnerBinding
import com.tallabex.guns.ui.dialogs.MessageDialogFragment
import com.tallabex.guns.utils.Helper
import com.tallabex.guns.utils.SharedManager

class HomeInnerFragment : Fragment(), HomeInnerAdapter.OnFileBtnClickListener {


    /**
     * Holds every item received across responses; the contains check relies on FileItem equality,
     * so an item that equals one already present is skipped.
     */
    private val items = mutableListOf<FileItem>()
    /**
     * Favorite ids as strings, in stored order; this list is the one source both the adapter and
     * the saved preference are built from.
     */
    private val favoriteFileIds = mutableListOf<String>()
    private lateinit var binding: FragmentHomeInnerBinding
    private lateinit var vm: HomeViewModel
    private lateinit var sharedManager: SharedManager

    private var isLoading = false
    private var isLastPage = false
    private var page = 1

    private var type = ""
    private lateinit var homeInnerAdapter: HomeInnerAdapter
    private var mRewardedAd: RewardedAd? = null
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Comma-separated form of the favorite ids, passed to getFileByIds and written back to
     * SharedManager.
     */
    private var favoriteIds = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentHomeInnerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so the LiveData and the selected item are shared with the file
        // screen reached by navigation.
        vm = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        sharedManager = SharedManager(requireContext())

        type = arguments?.getString("type")!!

        homeInnerAdapter = HomeInnerAdapter()
        homeInnerAdapter.setOnFileBtnClickListener(this)

        favoriteFileIds.clear()
        // Splitting an empty stored value yields a single empty string, which the filter removes;
        // for example "12,,7" becomes ["12", "7"].
        favoriteFileIds.addAll(sharedManager.getString("favorite_files").split(",")
            .filter { it.isNotEmpty() })

        // toString gives "[12, 7]", and the regex removes every character that is not a digit or
        // comma, leaving "12,7".
        favoriteIds = favoriteFileIds.toString().replace("[^0-9,]".toRegex(), "")

        binding.apply {
            itemsRv.adapter = homeInnerAdapter
            itemsRv.layoutManager = LinearLayoutManager(requireContext())
        }

        // Any other type gets a new MutableLiveData that nothing posts to, so the list stays
        // empty.
        val liveData = when (type) {
            ALL_FILES -> vm.filesLiveData
            FAVORITE_FILES -> vm.favoriteFilesLiveData
            CERTAIN_FILES -> vm.certainFilesLiveData
            else -> MutableLiveData<FileResponse>()
        }

        // Bound to the view lifecycle, so a recreated view receives the last response again; the
        // contains check keeps that from duplicating rows.
        liveData.observe(viewLifecycleOwner) { fileResponse ->
            if (fileResponse != null) {
                for (fileItem in fileResponse.data) {
                    if (!items.contains(fileItem)) {
                        items.add(fileItem)
                    }
                }
                isLastPage = page == fileResponse.lastPage
                isLastPage = true
                isLoading = false
                // The adapter always receives the full accumulated list, not just the newest page.
                homeInnerAdapter.setFiles(items)
                homeInnerAdapter.setFavoriteFiles(favoriteFileIds)
                binding.progressBar.visibility = View.GONE
            }
        }
        // Loading the interstitial makes the progress bar visible, so either a data response or a
        // loaded ad can hide it again.
        loadInterstitialAd()
        loadRewardedAd()
    }

    override fun onStart() {
        super.onStart()
        // Favorites are fetched again on every start, always from page 1, with the ids read in
        // onViewCreated or last saved by onStarClicked.
        if (type == FAVORITE_FILES) {
            vm.getFileByIds(Helper.getLanguage(), favoriteIds, 1)
        }
    }

    companion object {

        const val ALL_FILES = "all"
        const val FAVORITE_FILES = "favorites"
        const val CERTAIN_FILES = "certain"

        const val pageHomeInner = 1
        const val pageHomeInner2 = 2
        const val pageHomeInner3 = 3

        /**
         * The type stored here is read back with the "type" key in onViewCreated.
         */
        fun newInstance(type: String): HomeInnerFragment {
            val fragment = HomeInnerFragment()
            fragment.arguments = Bundle().apply {
                putString("type", type)
            }
            return fragment
        }
    }

    /**
     * Toggles membership; with favorites ["3", "5"], clicking item 5 leaves ["3"] and stores "3".
     */
    override fun onStarClicked(fileItem: FileItem) {
        val fileId = fileItem.id.toString()
        if (favoriteFileIds.contains(fileId)) favoriteFileIds.remove(fileId)
        else favoriteFileIds.add(fileId)
        // The flag is true when the id was just added to favorites and false when it was just
        // removed.
        homeInnerAdapter.addOrRemoveFavoriteFile(fileId, favoriteFileIds.contains(fileId))
        favoriteIds = favoriteFileIds.joinToString(",")
        sharedManager.putString("favorite_files", favoriteIds)
        // In the favorites list the item is also removed from the view model's LiveData, so a
        // redelivered response cannot restore it.
        if (type == FAVORITE_FILES) {
            items.remove(fileItem)
            homeInnerAdapter.removeFilesAndSetNew(items)
            vm.removeFileFromFavoritesLiveData(fileItem)
        }
    }

    override fun onDownloadBtnClicked(fileItem: FileItem) {
        // The ad lock applies only when isShowAdForAccess is 1 and the device runs above API 23;
        // every other case takes the interstitial path.
        if (fileItem.isShowAdForAccess == 1 && Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Ids enter this set only after a rewarded ad grants its reward, and once an id is
            // there the dialog is skipped for that file.
            if (!Helper.filesWithLockWhoSaw.contains(fileItem.id)) {

                val messageDialogFragment = MessageDialogFragment()
                messageDialogFragment.onBtn1Clicked = {
                    messageDialogFragment.dismiss()
                }
                // The second button starts the rewarded ad and dismisses the dialog right away,
                // even if no ad is loaded.
                messageDialogFragment.onBtn2Clicked = {
                    rewardedShow(fileItem)
                    messageDialogFragment.dismiss()
                }
                messageDialogFragment.arguments = bundleOf(
                    "btn2Text" to getString(R.string.watch_label),
                    "btn1Text" to getString(R.string.not_watch_label),
                    "text" to getString(
                        R.string.watch_rewind_ad_text,
                        fileItem.title
                    )
                )
                messageDialogFragment.show(requireActivity().supportFragmentManager ,"message_dialog")

            } else {
                interShow(fileItem)
            }

        } else {
            interShow(fileItem)

        }
    }


    /**
     * Each loaded ad can be shown once: its reference is cleared when it shows, and a new one is
     * requested only when onViewCreated runs again.
     */
    private fun loadInterstitialAd() {
        binding.progressBar.visibility = View.VISIBLE

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(requireActivity(),
            getString(R.string.interstitial_id),
            adRequest,
            object : InterstitialAdLoadCallback() {

                override fun onAdFailedToLoad(adError: LoadAdError) {

                    Log.d("AD_LOAD_SUCCESS", "Home_Inner_AD_ERROR_LOAD")

                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    binding.progressBar.visibility = View.GONE

                    Log.d("AD_LOAD_SUCCESS", "Ad was loaded.")
                    mInterstitialAd = interstitialAd
                    if (mInterstitialAd != null) {
                        mInterstitialAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    Log.d("AD_LOAD_SUCCESS", "Ad was dismissed")
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.d("AD_LOAD_SUCCESS", "Ad failed to show")
                                }

                                override fun onAdShowedFullScreenContent() {
                                    Log.d("AD_LOAD_SUCCESS", "Ad showed fullscreen content")
                                    mInterstitialAd = null
                                }
                            }
                    }
                }
            }
        )
    }


    /**
     * After a dismissal the next ad is requested before the reference is cleared; because the load
     * completes asynchronously, the null assignment runs first and the new ad then fills the field
     * in onAdLoaded.
     */
    fun loadRewardedAd() {
        val adRequest = AdRequest.Builder().build()

        RewardedAd.load(requireActivity(),
            getString(R.string.rewarded_id),
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("AD_REW_LOAD_SUCCESS", "Ad failed to show")

                    mRewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    binding.progressBar.visibility = View.GONE

                    Log.d("AD_REW_LOAD_SUCCESS", "Ad was loaded.")
                    mRewardedAd = ad
                    if (mRewardedAd != null) {
                        mRewardedAd?.fullScreenContentCallback =
                            object : FullScreenContentCallback() {
                                override fun onAdShowedFullScreenContent() {
                                    Log.d("AD_REW_LOAD_SUCCESS", "Ad showed fullscreen content")
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    Log.d("AD_REW_LOAD_SUCCESS", "Ad failed to show")

                                }

                                override fun onAdDismissedFullScreenContent() {
                                    Log.d("AD_REW_LOAD_SUCCESS", "Ad was dismissed")

                                    // Don't forget to set the ad reference to null so you
                                    // don't show the ad a second time.
                                    loadRewardedAd()

                                    mRewardedAd = null

                                }
                            }
                    }
                }
            })

    }


    /**
     * Does nothing when no rewarded ad is loaded; navigation happens only inside the reward
     * callback, so the file opens only after the reward is earned.
     */
    private fun rewardedShow(fileItem: FileItem) {
        if (mRewardedAd != null) {
            mRewardedAd?.show(requireActivity()) { rewardItem ->

                Log.d("AD_REW_LOAD_SUCCESS", "show(requireActivity() as MainActivity)")

                // Recording the id means later downloads of this file skip the prompt.
                Helper.filesWithLockWhoSaw.add(fileItem.id)
                vm.setSelectedFileItemLiveData(fileItem)
                findNavController().navigate(R.id.action_homeFragment_to_showFileFragment)
            }
        }
    }

    /**
     * The interstitial is shown only if one is loaded, but navigation to the file screen happens
     * in either case.
     */
    private fun interShow(fileItem: FileItem) {
        mInterstitialAd?.show(requireActivity())

        findNavController().navigate(R.id.action_homeFragment_to_showFileFragment)
        vm.setSelectedFileItemLiveData(fileItem)
    }


}
