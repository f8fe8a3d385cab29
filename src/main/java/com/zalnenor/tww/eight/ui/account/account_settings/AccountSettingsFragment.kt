/*
 * Shows the account read from AccountSettingsViewModel and sends each button to it or to the
 * settings graph. Three LiveData streams are observed: uiState fills the e-mail, subscription and
 * partner views, resetPasswordState turns a one-off reset result into a toast, and state reacts to
 * log out, deletion and partner removal. The remove-partner dialog is a child fragment that shares
 * this ViewModel.
 */
package com.zalnenor.tww.eight.ui.account.account_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentAccountSettingsBinding
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.ui.account.share_code.CheckShareCodeFragment
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.util.toEpochDateInMillis
import com.zalnenor.tww.eight.util.toWeekDateMonthName

/**
 * The account's e-mail, subscription and partner, with log out, password reset, partner invite,
 * partner code, partner removal and account deletion.
 */
class AccountSettingsFragment : BaseFragment<FragmentAccountSettingsBinding>() {

    private val viewModel: AccountSettingsViewModel by viewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentAccountSettingsBinding =
        FragmentAccountSettingsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These fields are for display only; the password field holds a fixed mask, not the
        // password.
        binding.emailText.isEnabled = false
        binding.partnerText.isEnabled = false
        binding.passwordText.isEnabled = false
        binding.passwordText.setText("********")
        binding.yourSubscription.setText(R.string.account_your_subscription)
        binding.inviteTitle.setText(R.string.account_invite_partner)
        binding.inviteDesc.setText(R.string.account_share_code_how_body)
        binding.logOutBtn.setText(getString(R.string.account_log_out))
        binding.deleteAccountBtn.setText(R.string.account_delete)
        binding.resetPasswordBtn.setText(R.string.account_reset_password)
        binding.invitePartnerBtn.setText(getString(R.string.account_invite_partner))
        binding.enterCodeBtn.setText(R.string.account_enter_partner_code)
        binding.removePartnerBtn.setText(R.string.account_remove_partner)

        binding.logOutBtn.setOnClickListener { viewModel.logout() }
        binding.deleteAccountBtn.setOnClickListener { viewModel.deleteAccount() }
        binding.resetPasswordBtn.setOnClickListener { viewModel.sendResetPasswordEmail() }
        binding.enterCodeBtn.setOnClickListener { findNavController().navigate(R.id.enterShareCodeFragment) }
        // Reads the share code from the latest uiState; before it has loaded, the argument is
        // null.
        binding.invitePartnerBtn.setOnClickListener {
            findNavController().navigate(
                R.id.checkShareCodeFragment,
                bundleOf(CheckShareCodeFragment.CODE to viewModel.uiState.value?.user?.shareCode)
            )
        }
        binding.removePartnerBtn.setOnClickListener {
            // Shown on childFragmentManager so the dialog's requireParentFragment() is this
            // fragment and it gets the same ViewModel.
            RemovePartnerDialog().show(childFragmentManager, RemovePartnerDialog.TAG)
        }

        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            uiState ?: return@observe
            val user = uiState.user
            // Only the Subscribed kind counts; any other SubscriptionInfo gives null here.
            val subscription = uiState.subscriptionInfo as? SubscriptionInfo.Subscribed
            binding.emailText.setText(user?.owner)
            binding.subscriptionStatus.setText(
                if (subscription != null || viewModel.ownsPaidApp()) R.string.account_subscribed else R.string.account_not_subscribed
            )
            // With no Subscribed info or no expiration date the expiry line is hidden, and its
            // text is filled with an empty date.
            val expiry = subscription?.expirationDate?.toEpochDateInMillis()
            binding.subscriptionExpiry.isVisible = expiry != null
            binding.subscriptionExpiry.text = getString(R.string.account_subscribed_until, expiry?.toWeekDateMonthName().orEmpty())
            // The partner and invite sections show one at a time: the partner section once a
            // partner is set, the invite section while there is none.
            binding.partnerSection.isVisible = user?.partner != null
            binding.partnerText.setText(user?.partner)
            binding.inviteSection.isVisible = user?.partner == null
        }
        viewModel.resetPasswordState.observe(viewLifecycleOwner) { state ->
            binding.resetPasswordBtn.isEnabled = !state.isLoading
            // Clearing after a toast stops the same result from showing again when the state is
            // redelivered; the else branch returns without clearing, so the cleared state reaching
            // this observer ends the loop.
            when {
                state.resetEmailSent -> toast(R.string.account_reset_email_sent)
                state.networkError != null -> toast(R.string.error_try_again)
                else -> return@observe
            }
            viewModel.resetResetPasswordState()
        }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Both end the session, so the host activity restarts the app; the cast needs
                // AccountSettingsActivity as the host.
                AccountSettingsViewModel.State.LoggedOut, AccountSettingsViewModel.State.AccountDeleted ->
                    (requireActivity() as AccountSettingsActivity).restartApp()
                is AccountSettingsViewModel.State.PartnerRemoved -> toast(R.string.account_partner_removed)
                is AccountSettingsViewModel.State.LogoutError, is AccountSettingsViewModel.State.DeleteError,
                is AccountSettingsViewModel.State.RemovePartnerError -> toast(R.string.error_try_again)
                else -> Unit
            }
        }
        // Loads the state each time the view is created.
        viewModel.fetchUIState(false)
    }

    private fun toast(text: Int) = Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
}
