/*
 * Handles the last onboarding step, with toggles for leap notifications and calendar events. Next
 * asks for both calendar permissions only when the calendar toggle is on. Either way, finish
 * passes both choices to the shared view model, waits for each in turn and then ends onboarding.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentOnboardingNotificationsBinding
import com.zalnenor.tww.eight.databinding.ViewPreferenceToggleRowBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.views.PreferenceToggleRow
import kotlinx.coroutines.launch

class OnboardingNotificationsFragment : BaseFragment<FragmentOnboardingNotificationsBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    /**
     * The launcher is registered as a field so it exists before the fragment starts, as the result
     * API requires. The calendar counts as chosen only when every requested permission was
     * granted.
     */
    private val calendarPermission =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            finish(calendar = result.values.all { it })
        }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingNotificationsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        row(binding.leapsToggle).title.setText(R.string.onboarding_leap_notifications)
        row(binding.calendarToggle).title.setText(R.string.onboarding_calendar_events)
        binding.nextButton.setOnClickListener {
            if (row(binding.calendarToggle).switchToggle.isChecked) {
                calendarPermission.launch(arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR))
            } else {
                finish(calendar = false)
            }
        }
    }

    private fun finish(calendar: Boolean) {
        // The leaps toggle is read when finishing, after any permission dialog has closed.
        val leaps = row(binding.leapsToggle).switchToggle.isChecked
        // Both choices finish their work before onboarding ends and this view model is cleared.
        lifecycleScope.launch {
            viewModel.notificationOptionSelected(leaps).join()
            viewModel.calendarOptionSelected(calendar).join()
            (requireActivity() as OnboardingActivity).finishOnboarding()
        }
    }

    /**
     * Each toggle row holds the shared row layout as its first child, and the binding is made
     * fresh on every call.
     */
    private fun row(row: PreferenceToggleRow) = ViewPreferenceToggleRowBinding.bind(row.getChildAt(0))
}
