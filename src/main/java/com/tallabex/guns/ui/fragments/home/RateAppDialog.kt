/*
 * Asks the user to rate the app. A rating below 5 closes the dialog at once, stores is_app_rated
 * as true through SharedManager and shows a thanks toast. A rating of 5 instead reveals the rate
 * and close buttons. The rate button opens this app's store page, trying a market: URI first and
 * the Play Store web address if no activity handles it, then stores the same flag.
 */
package com.tallabex.guns.ui.fragments.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import com.tallabex.guns.R
import com.tallabex.guns.databinding.RateDialogBinding
import com.tallabex.guns.utils.Helper
import com.tallabex.guns.utils.SharedManager

class RateAppDialog : DialogFragment() {

    private lateinit var binding: RateDialogBinding
    private lateinit var sharedManager: SharedManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RateDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedManager = SharedManager(requireContext())
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.ratingBar.onRatingBarChangeListener =
            object : RatingBar.OnRatingBarChangeListener {
                override fun onRatingChanged(rb: RatingBar?, rating: Float, fromUser: Boolean) {
                    // Any value below 5 ends the dialog; for example, 4.5 stars counts as below 5,
                    // so only a full 5 keeps it open. fromUser is not checked, so a change made in
                    // code follows the same path.
                    if (rating < 5) {
                        dismiss()
                        sharedManager.putBoolean("is_app_rated", true)
                        Helper.showToast(
                            requireContext(),
                            getString(R.string.thanks_for_rate_label)
                        )
                    } else {
                        binding.rateBtn.visibility = View.VISIBLE
                        binding.closeBtn.visibility = View.VISIBLE
                    }
                }
            }

        binding.rateBtn.setOnClickListener {
            // The app's own package name serves as the store id, so the link always points at the
            // installed app.
            val appPackageName = requireContext().packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                    )
                )
            }
            // Runs after whichever branch started the store page. The flag is stored under the
            // same key as in the low-rating path.
            sharedManager.putBoolean("is_app_rated", true)
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

}
