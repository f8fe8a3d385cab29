/*
 * Displays the share code passed in the CODE argument and offers it as plain text through the
 * system share sheet.
 */
package com.zalnenor.tww.eight.ui.account.share_code

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCheckShareCodeBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * Shows the user's own share code ("code") to pass on to a partner.
 */
class CheckShareCodeFragment : BaseFragment<FragmentCheckShareCodeBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentCheckShareCodeBinding =
        FragmentCheckShareCodeBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments at all; a bundle without the
        // key shows an empty code.
        val code = requireArguments().getString(CODE).orEmpty()
        binding.codeLabel.text = code
        binding.shareButton.setText(getString(R.string.account_share_code))
        binding.shareButton.setOnClickListener {
            // The code is formatted into the share-text string. The chooser lets the user pick any
            // app that accepts plain text, and a null title leaves the chooser's heading at its
            // default.
            val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.account_share_code_text, code))
            startActivity(Intent.createChooser(send, null))
        }
    }

    companion object {
        const val CODE = "code"
    }
}
