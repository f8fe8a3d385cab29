/*
 * Feeds the typed code to EnterVerifyCodeViewModel and turns its state into field errors and
 * navigation. The mode argument decides what Continue does, and reset() clears a finished result
 * before navigating so it is not acted on again when the state is redelivered. timerRunningUntil
 * enables the resend button, with a posted runnable that ends the wait.
 */
package com.zalnenor.tww.eight.ui.account.email_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.CreateAccountNavigationDirections
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentEnterVerifyCodeBinding
import com.zalnenor.tww.eight.network.amplify.VerificationContext
import com.zalnenor.tww.eight.ui.account.ConfigureSignUpContext
import com.zalnenor.tww.eight.ui.account.forgot_password.ResetPasswordFragment
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * The 6-digit code from the e-mail: it verifies the sign-up e-mail, or is carried on to setting a
 * new password. The e-mail can be sent again once a minute.
 */
class EnterVerifyCodeFragment : BaseFragment<FragmentEnterVerifyCodeBinding>() {

    private val viewModel: EnterVerifyCodeViewModel by viewModels()

    /**
     * A missing or different mode gives false.
     */
    private val isResetPassword
        get() = requireArguments().getString(MODE) == VerificationContext.ResetPassword.name

    /**
     * A single shared instance, so removeCallbacks can cancel a pending post before a new one is
     * made.
     */
    private val enableResend = Runnable { viewModel.resetTimer() }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentEnterVerifyCodeBinding =
        FragmentEnterVerifyCodeBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.setText(R.string.account_enter_code)
        binding.subtitle.setText(R.string.account_check_email_text)
        binding.nextButton.setText(getString(R.string.account_continue))
        binding.resendButton.setText(R.string.account_resend)
        binding.codeEditText.doAfterTextChanged { viewModel.onUpdateCode(it.toString().trim()) }
        // Set after the listener is attached, so a code passed in the arguments reaches the
        // ViewModel as if typed.
        requireArguments().getString(CODE)?.let { binding.codeEditText.setText(it) }
        binding.nextButton.setOnClickListener { viewModel.onContinue(isResetPassword) }
        binding.resendButton.setOnClickListener { viewModel.resendEmail() }
        viewModel.timerRunningUntil.observe(viewLifecycleOwner) { until ->
            binding.resendButton.removeCallbacks(enableResend)
            binding.resendButton.isEnabled = until == null
            // The delay is the time left: a value 60 000 ms ahead waits 60 s, while a time already
            // passed gives zero or less and the runnable runs at once.
            until?.let { binding.resendButton.postDelayed(enableResend, it - System.currentTimeMillis()) }
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.nextButton.setLoading(state.isLoading)
            // Only one message shows, checked in this order: validation, mismatch, network.
            binding.codeEditText.error = when {
                state.showValidationError -> getString(R.string.account_error_code)
                state.codeMismatch -> getString(R.string.account_code_mismatch)
                state.networkError != null -> getString(R.string.error_try_again)
                else -> null
            }
            val resetCode = state.navigateToResetPasswordCode
            when {
                // Sign-up verification wins if both results were set.
                state.navigateToConfigureSignUp -> {
                    viewModel.reset()
                    findNavController().navigate(
                        CreateAccountNavigationDirections.toConfigureSignUp(ConfigureSignUpContext.EmailVerified)
                    )
                }
                resetCode != null -> {
                    viewModel.reset()
                    findNavController().navigate(R.id.resetPasswordFragment, bundleOf(ResetPasswordFragment.CODE to resetCode))
                }
            }
        }
    }

    companion object {
        const val MODE = "mode"
        const val CODE = "code"
    }
}
