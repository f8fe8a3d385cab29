/*
 * Handles the due date or birth date step. Both buttons read the same date picker, store the date
 * as the baby's due date, and move on to the picture step.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalnenor.tww.eight.databinding.FragmentOnboardingBirthdayBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import java.util.Calendar

class OnboardingBirthdayFragment : BaseFragment<FragmentOnboardingBirthdayBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingBirthdayBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Leaps count from the due date; a parent who does not know it gives the birth date.
        binding.btnDueDate.setOnClickListener { selectDate() }
        binding.btnBirthDate.setOnClickListener { selectDate() }
        // The explanation opens as a child dialog of this step.
        binding.whyDueDate.setOnClickListener {
            DueDateWarningDialogFragment().show(childFragmentManager, null)
        }
    }

    /**
     * clear() zeroes every field first, so the stored millis is local midnight of the picked day
     * with no leftover time. DatePicker and Calendar both count months from 0, so the month passes
     * through unchanged.
     */
    private fun selectDate() {
        val picker = binding.datePicker
        val date = Calendar.getInstance().apply {
            clear()
            set(picker.year, picker.month, picker.dayOfMonth)
        }
        viewModel.setBabyDueDate(date.timeInMillis)
        (requireActivity() as OnboardingActivity).showStep(OnboardingPictureSelectFragment())
    }
}
