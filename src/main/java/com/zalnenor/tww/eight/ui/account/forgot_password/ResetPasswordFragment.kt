/*
 * Passes the typed password and the code from the arguments to ResetPasswordViewModel and follows
 * its state: errors go on the field, and navigateForward ends the screen. loadInitialState() is
 * called before the state is observed.
 */
package com.zalnenor.tww.eight.ui.account.forgot_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentEnterPasswordBinding
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterPasswordFragment
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * A new password with the reset code; afterwards the user logs in with it (or, already signed in,
 * returns to where the reset started).
 */
class ResetPasswordFragment : BaseFragment<FragmentEnterPasswordBinding>() {

    private val viewModel: ResetPasswordViewModel by viewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentEnterPasswordBinding =
        FragmentEnterPasswordBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.setText(R.string.account_reset_password_title)
        binding.requirementsTitle.setText(R.string.account_password_requirements)
        binding.continueButton.setText(getString(R.string.account_continue))
        // This screen reuses the password layout with the forgot-password link hidden.
        binding.forgotPasswordButton.isVisible = false
        binding.passwordEditText.doAfterTextChanged { viewModel.onUpdatePassword(it.toString()) }
        // A missing code argument is sent as an empty string.
        binding.continueButton.setOnClickListener { viewModel.onContinue(requireArguments().getString(CODE).orEmpty()) }
        viewModel.loadInitialState()
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.continueButton.setLoading(state.isLoading)
            binding.passwordEditText.error = when {
                state.showError -> getString(R.string.account_error_password)
                state.networkError != null -> getString(R.string.error_try_again)
                else -> null
            }
            // reset() clears the flag first, so returning here does not navigate a second time.
            if (state.navigateForward) {
                viewModel.reset()
                if (state.isLoggedIn) {
                    // Finishing the activity leaves the code screens and returns to whatever
                    // opened it.
                    requireActivity().finish()
                } else {
                    // Pops back to e-mail entry while keeping it, so the code and reset screens
                    // leave the back stack and Back from the password screen reaches e-mail entry;
                    // LOGIN true opens that screen in login mode.
                    findNavController().navigate(
                        R.id.enterPasswordFragment,
                        bundleOf(EnterPasswordFragment.LOGIN to true),
                        NavOptions.Builder().setPopUpTo(R.id.enterEmailFragment, false).build()
                    )
                }
            }
        }
    }

    companion object {
        const val CODE = "code"
    }
}
