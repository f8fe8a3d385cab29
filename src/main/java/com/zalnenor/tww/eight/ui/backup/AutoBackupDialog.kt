/*
 * Asks for confirmation before auto backup is turned off and reports the choice through the
 * Fragment Result API. BackupActivity listens under the same key and applies both values. Each
 * button sends exactly one result bundle and then dismisses the dialog.
 */
package com.zalnenor.tww.eight.ui.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.zalnenor.tww.eight.databinding.FragmentDialogAutoBackupBinding

/**
 * Warns before auto backup is turned off; the answer, and whether to warn again, go back as the
 * fragment result under [TAG].
 */
class AutoBackupDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog cannot be closed by back or an outside tap without answering. Otherwise the
        // switch in BackupActivity would stay unchecked while the stored setting is still on.
        isCancelable = false
        val binding = FragmentDialogAutoBackupBinding.inflate(inflater, container, false)
        // true means turn off. The checkbox is read when the button is tapped.
        fun answer(turnOff: Boolean) {
            setFragmentResult(TAG, bundleOf(TURN_OFF to turnOff, DONT_SHOW to binding.checkboxDontShow.isChecked))
            dismiss()
        }
        binding.btnYes.setOnClickListener { answer(true) }
        binding.btnNo.setOnClickListener { answer(false) }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Full width, with height fitting the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Both the request key for the fragment result and the listener key in BackupActivity.
         */
        const val TAG = "AutoBackupDialog"
        const val TURN_OFF = "turn_off"
        const val DONT_SHOW = "dont_show"
    }
}
