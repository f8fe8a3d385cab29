/*
 * A dialog confirming that a report was sent; its close button dismisses it.
 */
package com.zalnenor.tww.eight.ui.community.forum.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnenor.tww.eight.databinding.FragmentDialogReportSuccessBinding

class ReportSuccessDialog : DialogFragment() {

    /**
     * Inflated without attaching, because the dialog adds the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentDialogReportSuccessBinding.inflate(inflater, container, false).apply {
            closeButton.setOnClickListener { dismiss() }
        }.root
}
