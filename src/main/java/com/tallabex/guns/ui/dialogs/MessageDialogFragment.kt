package com.tallabex.guns.ui.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tallabex.guns.databinding.MessageDialogFragmentBinding

/**
 * Shows a message with up to two buttons, reading the texts from the arguments keys text, btn1Text
 * and btn2Text. onCreateView inflates the binding, and onViewCreated fills it and wires each
 * button to its lambda. Callers replace onBtn1Clicked and onBtn2Clicked, whose defaults do
 * nothing. A lambda is read only when its button is tapped, so a new one takes effect if it is set
 * at any time before the tap.
 */
class MessageDialogFragment: DialogFragment() {

    private lateinit var binding: MessageDialogFragmentBinding

    var onBtn1Clicked: () -> Unit = {

    }

    var onBtn2Clicked: () -> Unit = {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = MessageDialogFragmentBinding.inflate(layoutInflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val text: String = arguments?.getString("text") ?: ""
        val textBtn1: String = arguments?.getString("btn1Text") ?: ""
        val textBtn2: String = arguments?.getString("btn2Text") ?: ""

        // Makes the window background transparent so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

        Log.d("LOG_TEST", "onViewCreated: $text")

        with(binding) {

            this.text.text = text

            // A button hides when its text is missing or empty.
            if(textBtn1.isEmpty()) {
                btn1.visibility = View.GONE
            }
            if(textBtn2.isEmpty()) {
                btn2.visibility = View.GONE
            }

            btn1.text = textBtn1
            btn2.text = textBtn2

            // A tap does not dismiss the dialog here.
            btn1.setOnClickListener {
                onBtn1Clicked.invoke()
            }

            btn2.setOnClickListener {
                onBtn2Clicked.invoke()
            }
        }

    }
}
