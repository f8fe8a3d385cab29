/*
 * A bottom sheet telling the user that a feature needs full access. One button opens the in-app
 * purchase screen and then closes the sheet; the other only closes it. display shows the sheet on
 * an activity's fragment manager under TAG.
 */
package com.zalnenor.tww.eight.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentBottomFullAccessBinding
import com.zalnenor.tww.eight.ui.onboarding.InAppPurchaseCampaignActivity

/**
 * Tells that a part of the app needs full access.
 */
class BottomFullAccessFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomFullAccessBinding.inflate(inflater, container, false)
        binding.promptTextView.text = getString(R.string.full_access_prompt)
        binding.fullAccessButton.text = getString(R.string.full_access_button)
        // This button acts as cancel: it carries the cancel text and only dismisses.
        binding.discoverEverythingButton.text = getString(R.string.cancel)
        binding.discoverEverythingButton.setOnClickListener { dismiss() }
        binding.fullAccessButton.setOnClickListener {
            // The purchase screen is started first and the sheet is dismissed after.
            startActivity(InAppPurchaseCampaignActivity.intent(requireContext(), fromLogin = false))
            dismiss()
        }
        return binding.root
    }

    companion object {
        const val TAG = "BottomFullAccessFragment"

        fun display(activity: FragmentActivity) {
            // TAG lets other code find this sheet through the activity's supportFragmentManager.
            BottomFullAccessFragment().show(activity.supportFragmentManager, TAG)
        }
    }
}
