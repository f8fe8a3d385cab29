package com.zalnenor.tww.eight.ui.account.login_create_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDialogAccountInUseBinding

/**
 * The account was last used on another device: continue here, or log out.
 */
class AccountInUseDialog : DialogFragment() {

    private val viewModel: LoginPasswordViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogAccountInUseBinding.inflate(inflater, container, false)
        val device = (viewModel.state.value?.accountInUseBy as? LoginPasswordViewModel.AccountInUseBy.LastDevice)
            ?.device?.deviceName ?: getString(R.string.account_in_use_unknown)
        binding.title.setText(R.string.account_in_use_title)
        binding.body1.text = getString(R.string.account_in_use_body, device)
        binding.confirmButton.setText(getString(R.string.account_in_use_continue))
        binding.cancelButton.setText(getString(R.string.account_log_out))
        binding.confirmButton.setOnClickListener {
            viewModel.configureUserData(requireActivity())
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            viewModel.logoutThisDevice()
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "AccountInUseDialog"
    }
}
