/*
 * Hosts the home screen: a banner ad, a three-tab bar and a container holding one
 * HomeInnerFragment chosen by tab (all, certain or favorite files). Each time a tab is selected,
 * the inner fragment is swapped through the activity's fragment manager. Tab backgrounds are
 * switched between the on and off drawables by hand. The options menu is the same one
 * BlankFragment uses, except that help stays here and navigates there.
 */
package com.tallabex.guns.ui.fragments.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.android.material.tabs.TabLayout
import com.tallabex.guns.MainActivity
import com.tallabex.guns.R
import com.tallabex.guns.databinding.FragmentHomeBinding
import com.tallabex.guns.utils.Helper
import com.tallabex.guns.utils.SharedManager

class HomeFragment : Fragment() {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var sharedManager: SharedManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with the fragment's own layoutInflater and no parent, so the root gets no
        // layout params from the container.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("ResourceType")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).supportActionBar?.show()
        // Assigned before setHasOptionsMenu so that onCreateOptionsMenu can read the is_app_rated
        // flag.
        sharedManager = SharedManager(requireContext())

        setHasOptionsMenu(true)

        // The first tab added becomes selected before the listener below is registered, so the
        // initial all-files content is committed here and not from onTabSelected.
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.data_container, HomeInnerFragment.newInstance(HomeInnerFragment.ALL_FILES)).commit()

        val adRequest = AdRequest.Builder().build()
        binding.adViewHome.loadAd(adRequest)

        val tabLayout = binding.tabLayout

        val tab1 = tabLayout.newTab()
                .setText(getString(R.string.files_label))
                .setIcon(R.drawable.joystick_button)
        tabLayout.addTab(tab1)
        val tab2 = tabLayout.newTab()
                .setText(getString(R.string.recomendations_label))
                .setIcon(R.drawable.map_button)
        tabLayout.addTab(tab2)
        val tab3 = tabLayout.newTab()
                .setText(getString(R.string.favorites_label))
                .setIcon(R.drawable.heart_button)
        tabLayout.addTab(tab3)

        // Backgrounds are set by index to match that initial selection; after that, the listener
        // keeps them in step.
        tabLayout.getTabAt(0)?.view?.setBackgroundResource(R.drawable.tab_on)
        tabLayout.getTabAt(1)?.view?.setBackgroundResource(R.drawable.tab_off)
        tabLayout.getTabAt(2)?.view?.setBackgroundResource(R.drawable.tab_off)

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Clears any views left in the container before the new inner fragment replaces
                // the old one.
                binding.dataContainer.removeAllViews()
                tab?.view?.setBackgroundResource(R.drawable.tab_on)

                // Tabs are told apart by comparing their text with the same string resources used
                // to create them; a tab with any other text only changes its background.
                if (tab?.text == getString(R.string.files_label)) {
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.data_container, HomeInnerFragment.newInstance(HomeInnerFragment.ALL_FILES)).commit()
                } else if (tab?.text == getString(R.string.recomendations_label)) {
                    requireActivity().supportFragmentManager.beginTransaction()
                            .replace(R.id.data_container, HomeInnerFragment.newInstance(HomeInnerFragment.CERTAIN_FILES)).commit()
                } else if(tab?.text == getString(R.string.favorites_label)) {
                    requireActivity().supportFragmentManager.beginTransaction()
                        .replace(R.id.data_container, HomeInnerFragment.newInstance(HomeInnerFragment.FAVORITE_FILES)).commit()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundResource(R.drawable.tab_off)
            }

            // Reselecting keeps the on background and does not reload the inner fragment.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.view?.setBackgroundResource(R.drawable.tab_on)
            }
        })

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu,menu)
        // Once the user is recorded as having rated the app, the rate entry is dropped; unlike on
        // BlankFragment, help is kept.
        if(sharedManager.getBoolean("is_app_rated")) {
            menu.removeItem(R.id.star_app)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.help -> {
                // Help opens BlankFragment through the nav graph action.
                findNavController().navigate(R.id.action_homeFragment_to_blankFragment)
            }
            R.id.more_app -> {
                MoreAppDialog().show(requireActivity().supportFragmentManager,"more_app_dialog")
            }
            R.id.star_app -> {
                RateAppDialog().show(requireActivity().supportFragmentManager,"rate_app_dialog")
            }
            R.id.share_app-> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The share text matches BlankFragment's: a store link built from the package
                    // name, sent as plain text through a chooser.
                    putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent,"Select App"))
            }

        }
        return true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from BlankFragment through the back stack.
        Helper.setSelectedPage("splash")
    }
}
