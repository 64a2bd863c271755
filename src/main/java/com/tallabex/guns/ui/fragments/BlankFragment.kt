/*
 * Shows a screen whose button opens a help video URL, taken from resources, in an outside app, and
 * gives the activity's toolbar an up arrow while the screen is started. It uses the home options
 * menu: the rate entry is dropped once the stored is_app_rated flag is true, and the help entry is
 * always removed. The other menu entries open the more-apps or rate dialogs, or a share chooser.
 */
package com.tallabex.guns.ui.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.tallabex.guns.MainActivity
import com.tallabex.guns.R
import com.tallabex.guns.databinding.FragmentBlankBinding
import com.tallabex.guns.ui.fragments.home.MoreAppDialog
import com.tallabex.guns.ui.fragments.home.RateAppDialog
import com.tallabex.guns.utils.Helper
import com.tallabex.guns.utils.SharedManager

class BlankFragment : Fragment() {

    /**
     * Set in onCreateView and read with !! afterwards, so it must not be used before the view
     * exists.
     */
    private var binding: FragmentBlankBinding? = null
    private lateinit var sharedManager: SharedManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_blank, container,false)

        binding!!.watchVideo.setOnClickListener { watchVideo() }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (requireActivity() as MainActivity).supportActionBar?.show()
        // Must be assigned before setHasOptionsMenu below, because onCreateOptionsMenu reads it
        // and would throw on an uninitialised lateinit.
        sharedManager = SharedManager(requireContext())

        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as MainActivity).also {
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Pressing the arrow goes back through the nav controller; onStop hides the arrow
            // again.
            it.binding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_menu,menu)
        if(sharedManager.getBoolean("is_app_rated")) {
            menu.removeItem(R.id.star_app)
        }
        menu.removeItem(R.id.help)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
           R.id.help -> {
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
                    // The store link is built from the running package name, so the shared text
                    // follows the app's package id.
                    putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=${requireContext().packageName}")
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(sendIntent,"Select App"))
            }

        }
        // Returns true for every id, including ids that no branch handles.
        return true
    }

    private fun watchVideo() {
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.help_video_url)))
        // If no installed app handles ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException and a toast is shown instead.
        try {
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            Helper.showToast(requireActivity(), getString(R.string.not_found_app_for_open_label))
        }
    }
}
