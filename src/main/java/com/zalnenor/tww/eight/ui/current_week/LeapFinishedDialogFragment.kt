/*
 * Shows a dialog saying a leap has ended and pointing to the next one, built from the leap id
 * passed through newInstance. Both of its buttons only dismiss it.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentLeapFinishedBinding

/**
 * Tells that the leap with the "leapId" argument is over.
 */
class LeapFinishedDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLeapFinishedBinding.inflate(inflater, container, false)
        // getInt gives 0 if the key is absent from the arguments.
        val leapId = requireArguments().getInt(LEAP_ID)
        // The title uses the finished leap and the description the next one: for leapId 3 the
        // strings are formatted with 3 and 4.
        binding.title.text = getString(R.string.leap_finished_title, leapId)
        binding.description.text = getString(R.string.leap_finished_desc, leapId + 1)
        binding.navigateButton.text = getString(android.R.string.ok)
        binding.navigateButton.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        private const val LEAP_ID = "leapId"

        fun newInstance(leapId: Int) = LeapFinishedDialogFragment().apply {
            arguments = Bundle().apply { putInt(LEAP_ID, leapId) }
        }
    }
}
