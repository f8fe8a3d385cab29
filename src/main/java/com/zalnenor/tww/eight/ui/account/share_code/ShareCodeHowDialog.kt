/*
 * A static explainer dialog for share codes. Its title, body and button text are set from string
 * resources, and the close button only dismisses it. It sends no result back.
 */
package com.zalnenor.tww.eight.ui.account.share_code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDialogShareCodeHowBinding

class ShareCodeHowDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogShareCodeHowBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.account_share_code_how)
        binding.body.setText(R.string.account_share_code_how_body)
        binding.closeButton.setText(getString(R.string.account_close))
        // No result is sent; the button only closes the dialog.
        binding.closeButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
