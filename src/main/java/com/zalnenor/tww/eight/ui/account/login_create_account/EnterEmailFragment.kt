/*
 * Checks the typed e-mail, stores it through CreateAccountViewModel and opens password entry with
 * the current mode as its LOGIN flag.
 */
package com.zalnenor.tww.eight.ui.account.login_create_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentEnterEmailBinding
import com.zalnenor.tww.eight.ui.account.CreateAccountViewModel
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * The e-mail address, for a new account or for logging in; the secondary button switches between
 * the two.
 */
class EnterEmailFragment : BaseFragment<FragmentEnterEmailBinding>() {

    private val viewModel: CreateAccountViewModel by viewModels()

    /**
     * false is create mode; this is a plain field, not kept in saved state, so a recreated
     * fragment starts in create mode again.
     */
    private var login = false

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentEnterEmailBinding =
        FragmentEnterEmailBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Draws the current mode before any tap.
        showMode()
        binding.continueButton.setText(getString(R.string.account_continue))
        binding.secondaryButton.setOnClickListener {
            login = !login
            showMode()
        }
        binding.continueButton.setOnClickListener {
            // Surrounding spaces are trimmed before the check and are not stored.
            val email = binding.emailEditText.text.toString().trim()
            // An invalid address shows an error and stays on this screen; nothing is stored.
            if (!viewModel.isEmailValid(email)) {
                binding.emailEditText.error = getString(R.string.account_error_email)
                return@setOnClickListener
            }
            viewModel.setEmail(email)
            // Passes the mode chosen here to the password screen under its LOGIN key.
            findNavController().navigate(R.id.enterPasswordFragment, bundleOf(EnterPasswordFragment.LOGIN to login))
        }
    }

    private fun showMode() {
        binding.title.setText(if (login) R.string.account_login_title else R.string.account_create_title)
        binding.secondaryButton.setText(if (login) R.string.account_create_instead else R.string.account_login_instead)
    }
}
