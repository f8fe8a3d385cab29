/*
 * Confirms removing the partner named in the shared settings state and, on confirm, asks
 * AccountSettingsViewModel to remove them before closing.
 */
package com.zalnenor.tww.eight.ui.account.account_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDialogRemovePartnerBinding
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo

class RemovePartnerDialog : DialogFragment() {

    /**
     * Scoped to the parent fragment, so this is the settings screen's own ViewModel instance; the
     * dialog must be shown from a child fragment manager.
     */
    private val viewModel: AccountSettingsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogRemovePartnerBinding.inflate(inflater, container, false)
        // Read once when the view is made; later updates are not reflected in the text or in the
        // type passed on confirm.
        val uiState = viewModel.uiState.value
        binding.title.setText(R.string.account_remove_partner)
        binding.body.text = getString(R.string.account_remove_partner_body, uiState?.user?.partner.orEmpty())
        binding.confirmButton.setText(getString(R.string.account_remove_partner))
        binding.cancelButton.setText(getString(R.string.cancel))
        binding.confirmButton.setOnClickListener {
            // Passes the subscription's sharedType, or null when the state is not Subscribed.
            viewModel.removePartner((uiState?.subscriptionInfo as? SubscriptionInfo.Subscribed)?.sharedType)
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        const val TAG = "RemovePartnerDialog"
    }
}
