/*
 * Handles the gender step. Each of the three choices, girl, boy and unknown, is stored in the
 * shared onboarding view model before the birthday step is pushed.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentOnboardingGenderBinding
import com.zalnenor.tww.eight.models.Gender
import com.zalnenor.tww.eight.ui.base.BaseFragment

class OnboardingGenderFragment : BaseFragment<FragmentOnboardingGenderBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingGenderBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both cards expose the same label and button views, so each one gets its text and handler
        // here.
        binding.girlCard.label.setText(R.string.girl)
        binding.boyCard.label.setText(R.string.boy)
        binding.onboardingGenderUnknown.text = getString(R.string.unknown)
        binding.girlCard.button.setOnClickListener { select(Gender.Girl) }
        binding.boyCard.button.setOnClickListener { select(Gender.Boy) }
        binding.onboardingGenderUnknown.setOnClickListener { select(Gender.Unknown) }
    }

    /**
     * The choice is stored first, so the next step already sees it in the shared view model.
     */
    private fun select(gender: Gender) {
        viewModel.setBabyGender(gender)
        (requireActivity() as OnboardingActivity).showStep(OnboardingBirthdayFragment())
    }
}
