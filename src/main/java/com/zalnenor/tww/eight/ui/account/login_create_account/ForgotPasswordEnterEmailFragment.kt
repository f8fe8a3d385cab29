/*
 * Collects the e-mail address for a password reset. Each edit goes to
 * ForgotPasswordEnterEmailViewModel after trimming, and the continue button asks it to send the
 * reset. Its state drives the loading button and the field error. Once the e-mail is sent, the
 * screen navigates to the code check in the reset-password context.
 */
package com.zalnenor.tww.eight.ui.account.login_create_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentEnterEmailBinding
import com.zalnenor.tww.eight.network.amplify.VerificationContext
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * Asks for the e-mail address to send the password-reset code to.
 */
class ForgotPasswordEnterEmailFragment : BaseFragment<FragmentEnterEmailBinding>() {

    private val viewModel: ForgotPasswordEnterEmailViewModel by viewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentEnterEmailBinding =
        FragmentEnterEmailBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.setText(R.string.account_forgot_title)
        binding.continueButton.setText(getString(R.string.account_continue))
        // The shared e-mail layout's checkbox and secondary button are not used on this screen.
        binding.checkBox.isVisible = false
        binding.secondaryButton.isVisible = false
        binding.emailEditText.doAfterTextChanged { viewModel.onUpdateEmail(it.toString().trim()) }
        binding.continueButton.setOnClickListener { viewModel.onContinue() }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.continueButton.setLoading(state.isLoading)
            // A validation error takes priority over a network error; with neither, the error is
            // cleared.
            binding.emailEditText.error = when {
                state.showError -> getString(R.string.account_error_email)
                state.networkError != null -> getString(R.string.error_try_again)
                else -> null
            }
            if (state.resetEmailSent) {
                // The view model is reset before navigating to the code check.
                viewModel.reset()
                findNavController().navigate(
                    ForgotPasswordEnterEmailFragmentDirections.toCheckEmailFragment(VerificationContext.ResetPassword.name)
                )
            }
        }
    }
}
