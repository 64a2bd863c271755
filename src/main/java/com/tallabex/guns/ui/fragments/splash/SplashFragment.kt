/*
 * Runs the splash screen that leads to home. Once the view is created, onStart checks
 * connectivity; offline, it shows a close-or-retry dialog, and online it starts a five-second
 * timer, an interstitial ad load and two file requests together. Either the timer or an ad outcome
 * navigates home, and each then makes home the graph's start destination. onStop cancels the
 * timer, and the isAdShown flag keeps a restart after the ad from running the flow again.
 */
package com.tallabex.guns.ui.fragments.splash

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tallabex.guns.R
import com.tallabex.guns.data.model.FileItem
import com.tallabex.guns.databinding.FragmentSplashBinding
import com.tallabex.guns.ui.dialogs.MessageDialogFragment
import com.tallabex.guns.ui.fragments.home.HomeViewModel
import com.tallabex.guns.utils.Helper
import com.tallabex.guns.utils.SharedManager

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment : Fragment() {

    private lateinit var binding: FragmentSplashBinding
    /**
     * Holds the loaded ad until it shows, then is cleared because an interstitial is shown once.
     */
    var mInterstitialAd : InterstitialAd? = null
    private val items = mutableListOf<FileItem>()
    private lateinit var vm : HomeViewModel
    private var sharedManager: SharedManager? = null
    /**
     * Created in onViewCreated, which comes before onStart, so checkInternet and onStop always
     * find it set.
     */
    lateinit var countDownTimer: CountDownTimer
    /**
     * Set once the ad covers the screen, so onStart, which runs again when the ad is closed, skips
     * checkInternet.
     */
    private var isAdShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSplashBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        vm = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        sharedManager = SharedManager(requireContext())
        binding.linearLayout.visibility = View.GONE
        binding.image1.setImageResource(R.drawable.title_icon)
        // Fires once after 5000 ms and ignores the 1000 ms ticks, so home is reached even if the
        // ad never answers.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                // Changes the graph's start destination to home and assigns the graph back to the
                // controller.
                findNavController().apply {
                    val navGraph = graph
                    navGraph.setStartDestination(R.id.homeFragment)
                    graph = navGraph
                }
            }
        }
    }

    /**
     * Returns false and shows the dialog when offline, or true after starting the load flow. A
     * retry dismisses the dialog and calls this again, which opens a new dialog if still offline.
     */
    private fun checkInternet(): Boolean {
        return if (!Helper.isOnline(requireContext())) {
            val messageDialogFragment = MessageDialogFragment()
            // Not cancelable, so the user must choose between closing the app and retrying.
            messageDialogFragment.isCancelable = false
            messageDialogFragment.onBtn1Clicked = { requireActivity().finish() }
            messageDialogFragment.onBtn2Clicked = {
                messageDialogFragment.dismiss()
                checkInternet()
            }
            // Passes the two button labels and the message under the keys btn1Text, btn2Text and
            // text.
            val bundle = Bundle()
            bundle.putString("btn1Text", getString(R.string.close_app_label))
            bundle.putString("btn2Text", getString(R.string.try_again_label))
            bundle.putString("text", getString(R.string.no_have_internet_text))
            messageDialogFragment.arguments = bundle
            messageDialogFragment.show(requireActivity().supportFragmentManager, "message_dialog")
            false
        } else {
            // The timer, the ad load and the file requests all start here and run side by side,
            // and the first one to navigate leaves the splash.
            binding.progressBar.visibility = View.VISIBLE
            countDownTimer.start()
            loadInterstitialAd()
            loadFiles()
            true
        }
    }

    /**
     * Every ad outcome ends on home. A failed load navigates at once after a toast. A loaded ad
     * navigates once it is dismissed or fails to show. An answer that comes after the timer has
     * already left the splash is ignored.
     */
    private fun loadInterstitialAd(){
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(requireActivity(),getString(R.string.interstitial_id), adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                // The navigation action starts from the splash, so it is used only while the
                // splash is still the current destination.
                if (!isAdded || findNavController().currentDestination?.id != R.id.splashFragment) return
                Log.d("AD_ERROR_LOAD", adError.message)
                mInterstitialAd = null
                Helper.showToast(requireContext(), getString(R.string.ad_fail_to_load_label))
                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                findNavController().apply {
                    val navGraph = graph
                    navGraph.setStartDestination(R.id.homeFragment)
                    graph = navGraph
                }

            }

            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                if (!isAdded || findNavController().currentDestination?.id != R.id.splashFragment) return
                binding.progressBar.visibility = View.GONE
                Log.d("AD_LOAD_SUCCESS", "Ad was loaded.")
                mInterstitialAd = interstitialAd
                if (mInterstitialAd != null) {
                    mInterstitialAd?.let {
                        // The callback is attached before show so that a dismissal or a failure to
                        // show leads home.
                        it.fullScreenContentCallback = object : FullScreenContentCallback() {
                            override fun onAdDismissedFullScreenContent() {
                                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                                findNavController().apply {
                                    val navGraph = graph
                                    navGraph.setStartDestination(R.id.homeFragment)
                                    graph = navGraph
                                }
                            }

                            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                findNavController().navigate(R.id.action_splashFragment_to_homeFragment)
                                findNavController().apply {
                                    val navGraph = graph
                                    navGraph.setStartDestination(R.id.homeFragment)
                                    graph = navGraph
                                }
                            }

                            override fun onAdShowedFullScreenContent() {
                                // A shown interstitial is not shown again, so the reference is
                                // dropped.
                                mInterstitialAd = null
                                isAdShown = true
                            }
                        }
                    }
                    mInterstitialAd?.show(requireActivity())
                }
            }
        })
    }

    /**
     * The safe cast skips fragments that are not dialogs; an empty list becomes null, so nothing
     * runs.
     */
    private fun dismissDialogs() {
        (requireActivity().supportFragmentManager.fragments.takeIf { it.isNotEmpty() })?.map {
            (it as? DialogFragment)?.dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the splash repeats the connectivity check, the
        // timer and the ad load, but not once the ad has been shown: its dismissal goes home.
        if (!isAdShown) checkInternet()
        Helper.setSelectedPage("splash")
        // Since checkInternet already made the bar visible, the bar is hidden after 500 ms even
        // while the ad is still loading.
        lifecycleScope.launch {
            binding.progressBar.visibility = View.VISIBLE
            delay(500)
            binding.progressBar.visibility = View.GONE
        }
    }


    override fun onStop() {
        super.onStop()
        // Stops the countdown whenever the splash is no longer visible, including while the ad
        // covers it. The next onStart restarts it from five seconds only if no ad has been shown.
        countDownTimer.cancel()
    }

    /**
     * Calls getFiles twice with the same language and app name, changing only the last argument
     * from 0 to 1. The second call comes at least 500 ms after the first, and both are cancelled
     * with the fragment's lifecycle scope.
     */
    fun loadFiles() {
        lifecycleScope.launch {
            vm.getFiles(Helper.getLanguage(), resources.getString(R.string.app_name),1,0)
            delay(500)
            vm.getFiles(Helper.getLanguage(), resources.getString(R.string.app_name),1,1)
        }
    }

}
