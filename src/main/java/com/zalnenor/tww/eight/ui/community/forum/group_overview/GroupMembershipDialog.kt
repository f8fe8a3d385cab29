/*
 * Inflates one of two layouts chosen by the JOIN argument and shows the NAME argument as its
 * title. Confirm sends the join flag under RESULT to the fragment manager that showed it, then
 * dismisses. Cancel only dismisses and sends no result.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.zalnenor.tww.eight.databinding.FragmentDialogJoinGroupBinding
import com.zalnenor.tww.eight.databinding.FragmentDialogLeaveGroupBinding

/**
 * Asks to join or to leave a group; a confirmation is handed back as a fragment result.
 */
class GroupMembershipDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if shown without arguments; the caller must set NAME and JOIN.
        val args = requireArguments()
        val join = args.getBoolean(JOIN)
        val confirm = View.OnClickListener {
            // Only the flag is returned; the listener must already know which group it asked
            // about.
            setFragmentResult(RESULT, bundleOf(JOIN to join))
            dismiss()
        }
        return if (join) {
            FragmentDialogJoinGroupBinding.inflate(inflater, container, false).apply {
                title.text = args.getString(NAME)
                confirmButton.setOnClickListener(confirm)
                cancelButton.setOnClickListener { dismiss() }
            }.root
        } else {
            FragmentDialogLeaveGroupBinding.inflate(inflater, container, false).apply {
                title.text = args.getString(NAME)
                confirmButton.setOnClickListener(confirm)
                cancelButton.setOnClickListener { dismiss() }
            }.root
        }
    }

    companion object {
        const val RESULT = "groupMembership"
        const val NAME = "name"
        const val JOIN = "join"
    }
}
