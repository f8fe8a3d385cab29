/*
 * Serves two flows on one screen, picked by the LOGIN argument: logging in with an existing
 * password, or choosing the password for a new account. onViewCreated sets up the shared views and
 * then wires one flow. The login flow sends every edit and tap to LoginPasswordViewModel and
 * reacts to its state. The create flow checks the password on the screen before handing it to
 * CreateAccountViewModel. Answers from AccountInUseDialog come back through the Choice callbacks,
 * which pass them to the login view model.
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
import com.zalnenor.tww.eight.CreateAccountNavigationDirections
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentEnterPasswordBinding
import com.zalnenor.tww.eight.network.amplify.VerificationContext
import com.zalnenor.tww.eight.ui.account.CreateAccountActivity
import com.zalnenor.tww.eight.ui.account.CreateAccountViewModel
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.onboarding.InAppPurchaseCampaignActivity

/**
 * The password: a new one (with its rule) that sends the sign-up e-mail, or the one to log in with.
 */
class EnterPasswordFragment : BaseFragment<FragmentEnterPasswordBinding>(), AccountInUseDialog.Choice {

    /**
     * Each view model is created lazily on first access, so in practice only the one for the
     * active flow is built.
     */
    private val loginViewModel: LoginPasswordViewModel by viewModels()
    private val createViewModel: CreateAccountViewModel by viewModels()

    /**
     * Read again on every access. A missing arguments bundle or a missing key both give false, so
     * the screen falls back to the create flow.
     */
    private val login get() = arguments?.getBoolean(LOGIN) == true

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentEnterPasswordBinding =
        FragmentEnterPasswordBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.continueButton.setText(getString(R.string.account_continue))
        binding.forgotPasswordButton.setText(R.string.account_forgot_password)
        // The forgot-password link appears only when logging in, and the password rules only when
        // creating an account.
        binding.forgotPasswordButton.isVisible = login
        binding.passwordRequirements.isVisible = !login
        binding.requirementsTitle.setText(R.string.account_password_requirements)
        binding.forgotPasswordButton.setOnClickListener {
            findNavController().navigate(R.id.forgotPasswordEnterEmailFragment)
        }
        if (login) showLogin() else showCreate()
    }

    private fun showLogin() {
        binding.title.setText(R.string.account_login_password_title)
        // The login password reaches the view model on every edit; the continue tap does not read
        // the field.
        binding.passwordEditText.doAfterTextChanged { loginViewModel.onUpdatePassword(it.toString()) }
        binding.continueButton.setOnClickListener { loginViewModel.onContinue(null, requireActivity()) }
        loginViewModel.state.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            binding.continueButton.setLoading(state.isLoading)
            // Error priority: a validation or e-mail/password error wins over the subscription
            // message, which wins over a network error. For example, a state with both
            // userNeedsToSubscribe and networkError set shows the subscription message. When no
            // flag is set, the field error is cleared.
            val error = when {
                state.showValidationError || state.emailPasswordError -> R.string.account_error_email_password
                state.userNeedsToSubscribe -> R.string.account_subscribe_needed
                state.networkError != null -> R.string.error_try_again
                else -> null
            }
            binding.passwordEditText.error = error?.let { getString(it) }
            when {
                // The host must be CreateAccountActivity; with any other host this cast throws.
                state.success -> (requireActivity() as CreateAccountActivity).finishSignedIn()
                state.userNeedsToSubscribe -> {
                    // The purchase campaign starts and this activity finishes, so back does not
                    // return to the password screen.
                    startActivity(InAppPurchaseCampaignActivity.intent(requireContext(), fromLogin = true))
                    requireActivity().finish()
                }
                state.needsConfirmation -> {
                    // Each flow calls reset() on its view model before navigating to the e-mail
                    // check.
                    loginViewModel.reset()
                    findNavController().navigate(
                        CreateAccountNavigationDirections.toCheckEmailFragment(VerificationContext.VerifyEmail.name)
                    )
                }
                // The tag lookup stops a second dialog from stacking when the state is delivered
                // again while one is already showing. Only a LastDevice value carries a device
                // name; any other kind passes null to the dialog.
                state.accountInUseBy != null && childFragmentManager.findFragmentByTag(AccountInUseDialog.TAG) == null ->
                    AccountInUseDialog.newInstance((state.accountInUseBy as? LoginPasswordViewModel.AccountInUseBy.LastDevice)?.device?.deviceName)
                        .show(childFragmentManager, AccountInUseDialog.TAG)
            }
        }
    }

    /**
     * Dialog answer to keep using the account here. The view model receives the activity to set up
     * the user's data.
     */
    override fun continueHere() {
        loginViewModel.configureUserData(requireActivity())
    }

    override fun logOutThisDevice() {
        loginViewModel.logoutThisDevice()
    }

    private fun showCreate() {
        binding.title.setText(R.string.account_password_title)
        binding.continueButton.setOnClickListener {
            // In the create flow the password is read only at tap time.
            val password = binding.passwordEditText.text.toString()
            // An invalid password shows the rule error and never reaches createAccount.
            if (!createViewModel.isPasswordValid(password)) {
                binding.passwordEditText.error = getString(R.string.account_error_password)
                return@setOnClickListener
            }
            createViewModel.createAccount(password)
        }
        createViewModel.state.observe(viewLifecycleOwner) { state ->
            binding.continueButton.setLoading(state == CreateAccountViewModel.State.Loading)
            when (state) {
                CreateAccountViewModel.State.NeedsVerification -> {
                    createViewModel.reset()
                    findNavController().navigate(
                        CreateAccountNavigationDirections.toCheckEmailFragment(VerificationContext.VerifyEmail.name)
                    )
                }
                // The same host cast applies here: the activity must be CreateAccountActivity.
                CreateAccountViewModel.State.SignedIn -> (requireActivity() as CreateAccountActivity).finishSignedIn()
                is CreateAccountViewModel.State.Error -> binding.passwordEditText.error = getString(R.string.error_try_again)
                else -> Unit
            }
        }
    }

    companion object {
        /**
         * Argument key for the Boolean that selects the login flow.
         */
        const val LOGIN = "login"
    }
}
