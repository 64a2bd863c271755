/*
 * Lets the user pick a birthday and accepts it only if the picked year is more than three years
 * before the current one. An accepted year is recorded in the activity-scoped HomeViewModel and
 * the dialog closes. A refused year opens NotCorrectBirthdayDialogFragment on top, and this dialog
 * stays open for another try.
 */
package com.tallabex.guns.ui.fragments.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.tallabex.guns.databinding.FragmentSelectBirthdayDialogBinding
import com.tallabex.guns.ui.fragments.home.HomeViewModel

import java.util.Calendar

class SelectBirthdayDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentSelectBirthdayDialogBinding
    private lateinit var vm: HomeViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSelectBirthdayDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so screens sharing that view model see the confirmation.
        vm = ViewModelProvider(requireActivity())[HomeViewModel::class.java]
        val calendar = Calendar.getInstance()
        binding.okBtn.setOnClickListener {
            val year = binding.datePicker.year
            // Only years are compared, not month or day: a year three back gives 3 and is refused,
            // while a year four back gives 4 and passes.
            if (calendar.get(Calendar.YEAR) - year <= 3) {
                NotCorrectBirthdayDialogFragment().show(requireActivity().supportFragmentManager, "incorrect_birthday_dialog")
            } else {
                vm.setIsBirthdayConfirmed(true)
                dismiss()
            }
        }
    }
}
