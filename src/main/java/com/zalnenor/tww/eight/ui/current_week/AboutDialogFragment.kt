/*
 * Builds a plain alert dialog from three resource ids passed in the arguments through newInstance.
 * Keeping the ids in the arguments lets the framework rebuild the dialog after recreation.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A short explanation with a title and an icon.
 */
class AboutDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment was created without arguments, so create it through newInstance.
        val arguments = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setIcon(arguments.getInt(ICON))
            .setTitle(arguments.getInt(TITLE))
            .setMessage(arguments.getInt(DESC))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        private const val TITLE = "title"
        private const val DESC = "desc"
        private const val ICON = "icon"

        /**
         * The ids go into the arguments bundle and not into fields, because the arguments survive
         * a configuration change or process death.
         */
        fun newInstance(@StringRes title: Int, @StringRes desc: Int, @DrawableRes icon: Int) =
            AboutDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE, title)
                    putInt(DESC, desc)
                    putInt(ICON, icon)
                }
            }
    }
}
