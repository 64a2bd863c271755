/*
 * Shows a dialog whose button opens the developer's page in the store. It first tries a market:
 * URI built from R.string.developer. If no activity can handle that URI, it opens the Play Store
 * web address with the same developer id instead. The window background is made transparent so
 * that only the inflated layout's own drawing shows. The close button only dismisses the dialog.
 */
package com.tallabex.guns.ui.fragments.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tallabex.guns.R
import com.tallabex.guns.databinding.MoreDialogBinding
import com.tallabex.guns.utils.SharedManager

class MoreAppDialog : DialogFragment() {

    private lateinit var binding: MoreDialogBinding
    private lateinit var sharedManager: SharedManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates from the fragment's own layoutInflater rather than the passed inflater, and
        // attaches to no parent.
        binding = MoreDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        sharedManager = SharedManager(requireContext())
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.moreBtn.setOnClickListener {
            try {
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                "market://dev?id=%s",
                                requireContext().getString(R.string.developer)
                            )
                        )
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // Reached when no installed app handles the market: scheme. The same developer id
                // is then opened over https, which a browser can show.
                requireContext().startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                "https://play.google.com/store/apps/dev?id=%s",
                                requireContext().getString(R.string.developer)
                            )
                        )
                    )
                )
            }
        }

        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

}
