/*
 * Static text with a single button, which opens code entry with this screen's own mode argument,
 * so the code screen knows which flow it belongs to.
 */
package com.zalnenor.tww.eight.ui.account.email_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCheckEmailBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * Tells the user a code e-mail was sent ("mode": the VerificationContext name) and leads to
 * entering the code.
 */
class CheckEmailFragment : BaseFragment<FragmentCheckEmailBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentCheckEmailBinding =
        FragmentCheckEmailBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.setText(R.string.account_check_email_title)
        binding.emailSentText.setText(R.string.account_check_email_text)
        // No resend is offered here; the code screen has its own resend button.
        binding.resendButton.isVisible = false
        binding.openMailButton.setText(getString(R.string.account_enter_code))
        binding.openMailButton.setOnClickListener {
            findNavController().navigate(
                R.id.enterVerifyCodeFragment,
                bundleOf(EnterVerifyCodeFragment.MODE to requireArguments().getString(EnterVerifyCodeFragment.MODE))
            )
        }
    }
}
