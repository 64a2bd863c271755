/*
 * Shows a dialog whose only action is its OK button, which closes it; the birthday picker opens it
 * when the chosen year is too recent.
 */
package com.tallabex.guns.ui.fragments.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.tallabex.guns.databinding.DialogNotCorrectBirthdayBinding

class NotCorrectBirthdayDialogFragment : DialogFragment() {

    private lateinit var binding: DialogNotCorrectBirthdayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own inflater with no parent, so the root gets no container layout
        // params.
        binding = DialogNotCorrectBirthdayBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.okBtn.setOnClickListener {
            dismiss()
        }
    }
}
