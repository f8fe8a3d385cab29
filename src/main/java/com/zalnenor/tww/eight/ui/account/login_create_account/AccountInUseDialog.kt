/*
 * A two-button dialog that reports the user's choice to its parent fragment through the Choice
 * interface and then closes.
 */
package com.zalnenor.tww.eight.ui.account.login_create_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDialogAccountInUseBinding

/**
 * The account was last used on another device: continue here, or log out. The fragment that shows
 * it makes the choice.
 */
class AccountInUseDialog : DialogFragment() {

    interface Choice {
        fun continueHere()
        fun logOutThisDevice()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogAccountInUseBinding.inflate(inflater, container, false)
        // The parent fragment must implement Choice or this cast throws, so the dialog must be
        // shown from that fragment's child fragment manager.
        val choice = requireParentFragment() as Choice
        // A null or missing device name falls back to a generic label.
        val device = arguments?.getString(DEVICE_NAME) ?: getString(R.string.account_in_use_unknown)
        binding.title.setText(R.string.account_in_use_title)
        binding.body1.text = getString(R.string.account_in_use_body, device)
        binding.confirmButton.setText(getString(R.string.account_in_use_continue))
        binding.cancelButton.setText(getString(R.string.account_log_out))
        // The parent is told before the dialog dismisses.
        binding.confirmButton.setOnClickListener {
            choice.continueHere()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            choice.logOutThisDevice()
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "AccountInUseDialog"
        private const val DEVICE_NAME = "deviceName"

        /**
         * The name may be null; it is stored under the key read back in onCreateView.
         */
        fun newInstance(deviceName: String?) = AccountInUseDialog().apply { arguments = bundleOf(DEVICE_NAME to deviceName) }
    }
}
