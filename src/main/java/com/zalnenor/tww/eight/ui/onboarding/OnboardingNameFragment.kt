/*
 * Handles the name step. The typed name is trimmed and checked by InputValidator. A valid name is
 * stored in the shared view model before the gender step is pushed; an invalid one stays on this
 * step with an error on the field.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentOnboardingNameFragmentBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.util.InputValidator
import javax.inject.Inject

class OnboardingNameFragment : BaseFragment<FragmentOnboardingNameFragmentBinding>() {

    private val viewModel: OnboardingViewModel by activityViewModels()

    @Inject
    lateinit var inputValidator: InputValidator

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentOnboardingNameFragmentBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onboardingNameNextButton.setOnClickListener {
            // Trimming first means surrounding spaces are neither counted in validation nor
            // stored.
            val name = binding.onboardingNameInput.text.toString().trim()
            // A null result means the name passed, and each error value picks its own message.
            when (inputValidator.isFirstNameValid(name)) {
                InputValidator.FirstNameError.TOO_SHORT ->
                    binding.onboardingNameInput.error = getString(R.string.onboarding_name_too_short)
                InputValidator.FirstNameError.TOO_LONG ->
                    binding.onboardingNameInput.error = getString(R.string.onboarding_name_too_long)
                null -> {
                    // The next step is shown only after the name is stored.
                    viewModel.setBabyName(name)
                    (requireActivity() as OnboardingActivity).showStep(OnboardingGenderFragment())
                }
            }
        }
    }
}
