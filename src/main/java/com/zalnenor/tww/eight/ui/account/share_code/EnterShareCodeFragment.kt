/*
 * Takes a share code, typed or passed in the CODE argument, and hands it to
 * EnterShareCodeViewModel. The view model's state drives the loading button, the field error and
 * where the flow goes next. loadInitialState runs before the argument code is filled in. The text
 * listener is attached before the code is filled in, so a prefilled code reaches the view model
 * just like a typed one.
 */
package com.zalnenor.tww.eight.ui.account.share_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.CreateAccountNavigationDirections
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentEnterShareCodeBinding
import com.zalnenor.tww.eight.ui.account.ConfigureSignUpContext
import com.zalnenor.tww.eight.ui.account.CreateAccountActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * A partner's share code: signed in, it links the partner; signed out, it is kept for the account
 * the user creates next.
 */
class EnterShareCodeFragment : BaseFragment<FragmentEnterShareCodeBinding>() {

    private val viewModel: EnterShareCodeViewModel by viewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentEnterShareCodeBinding =
        FragmentEnterShareCodeBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.setText(R.string.account_share_code_title)
        binding.howToGetCodeButton.setText(R.string.account_share_code_how)
        binding.nextButton.setText(getString(R.string.account_continue))
        // Runs on every view creation, before the state observer is attached.
        viewModel.loadInitialState()
        binding.codeEditText.doAfterTextChanged { viewModel.onUpdateCode(it.toString().trim()) }
        // Set after the text listener, so the argument code is trimmed and sent through
        // onUpdateCode. This also runs again when the view is recreated.
        arguments?.getString(CODE)?.let { binding.codeEditText.setText(it) }
        binding.nextButton.setOnClickListener { viewModel.onContinue() }
        // Shown as a child dialog with no tag.
        binding.howToGetCodeButton.setOnClickListener { ShareCodeHowDialog().show(childFragmentManager, null) }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding.nextButton.setLoading(state.isLoading)
            // Error priority: validation error, then network error, then code mismatch. For
            // example, a mismatch during a network error shows the retry message.
            binding.codeEditText.error = when {
                state.showValidationError -> getString(R.string.account_error_share_code)
                state.networkError != null -> getString(R.string.error_try_again)
                state.codeMismatch -> getString(R.string.account_share_code_mismatch)
                else -> null
            }
            when {
                // If both navigate flags are set, sign-up configuration wins.
                state.navigateToConfigureSignUp -> {
                    // Each branch resets the view model before it navigates.
                    viewModel.reset()
                    findNavController().navigate(
                        CreateAccountNavigationDirections.toConfigureSignUp(ConfigureSignUpContext.ShareCodeValidated)
                    )
                }
                state.navigateToHome -> {
                    viewModel.reset()
                    val activity = requireActivity()
                    // Inside CreateAccountActivity the whole activity finishes as signed in; in
                    // any other host only this screen is popped.
                    if (activity is CreateAccountActivity) activity.finishSignedIn() else findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        /**
         * Argument key for a share code to prefill.
         */
        const val CODE = "code"
    }
}
