/*
 * Shows a small dialog with the onboarding_why_due_date message and a button that closes it. The
 * birthday step opens it from its why-due-date link.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDialogDueDateWarningBinding

class DueDateWarningDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDialogDueDateWarningBinding.inflate(inflater, container, false)
        binding.message.setText(R.string.onboarding_why_due_date)
        binding.btnDismiss.setOnClickListener { dismiss() }
        return binding.root
    }
}
