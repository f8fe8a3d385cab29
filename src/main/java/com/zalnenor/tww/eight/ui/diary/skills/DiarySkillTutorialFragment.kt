/*
 * Shows a full-screen, five-step tutorial for the diary skills screen, filled with fixed sample
 * content: leap 1, four theme filters and four checked skills. The sample views are filled once
 * when the view is created. After that, currentStep alone decides which step panel is visible and
 * which description string is loaded. Next moves forward one step and closes the dialog after the
 * last step, while Skip closes it at once.
 */
package com.zalnenor.tww.eight.ui.diary.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDiarySkillTutorialBinding
import com.zalnenor.tww.eight.extensions.getStringFromResName
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiarySkillTutorialFragment :
    BaseFullScreenDialogFragment<FragmentDiarySkillTutorialBinding>()
{

    @Inject lateinit var leapsManager: LeapsManager
    @Inject lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * One-based step index, kept between 1 and TOTAL_STEP_COUNT by the Next handler.
     */
    private var currentStep = 1

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDiarySkillTutorialBinding
    {
        return FragmentDiarySkillTutorialBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    private fun initializeView()
    {
        // The header and the step 1 panel show the same label, so the highlighted copy matches the
        // real one.
        binding.leapNumber.text = getString(R.string.leap_x, TUTORIAL_LEAP_ID)
        binding.step1LeapNumber.text = getString(R.string.leap_x, TUTORIAL_LEAP_ID)

        // Each theme label is set on both the filter row and its step 2 copy so the two stay
        // identical.
        binding.filter1.root.text = getString(R.string.theme_cognitief)
        binding.step2Filter1.root.text = getString(R.string.theme_cognitief)
        binding.filter2.root.text = getString(R.string.theme_social_emotional)
        binding.step2Filter2.root.text = getString(R.string.theme_social_emotional)
        binding.filter3.root.text = getString(R.string.theme_motor)
        binding.step2Filter3.root.text = getString(R.string.theme_motor)
        binding.filter4.root.text = getString(R.string.theme_speak_language)
        binding.step2Filter4.root.text = getString(R.string.theme_speak_language)

        // Only skill1 shows the playtime icon.
        binding.skillHeader.header.text = getString(R.string.theme_cognitief)
        binding.skill1.description.text = getString(R.string.skill_leap_1_1)
        binding.skill1.icon.setImageResource(R.drawable.ic_check)
        binding.skill1.playtimeIcon.isVisible = true
        binding.skill2.description.text = getString(R.string.skill_leap_1_2)
        binding.skill2.icon.setImageResource(R.drawable.ic_check)
        binding.skill3.description.text = getString(R.string.skill_leap_extra_1_4)
        binding.skill3.icon.setImageResource(R.drawable.ic_check)
        binding.skill4.description.text = getString(R.string.skill_leap_extra_1_5)
        binding.skill4.icon.setImageResource(R.drawable.ic_check)

        // This runs after the sample content is set, so step 1 is shown before any tap.
        initTutorialStep()

        binding.btnNext.setOnClickListener {
            // On step 5 the dialog is dismissed; otherwise, for example, step 2 becomes 3 and the
            // panels are refreshed.
            if (currentStep == TOTAL_STEP_COUNT)
                dismiss()
            else {
                currentStep += 1
                initTutorialStep()
            }
        }
        binding.btnSkip.setOnClickListener { dismiss() }
    }

    private fun initTutorialStep()
    {
        // The string key is built from the step, so step 3 reads "diary_skill_tutorial_step_3";
        // with no context the text is set to null.
        binding.tutorialDescription.text = context?.getStringFromResName("diary_skill_tutorial_step_$currentStep")

        // Because currentStep stays within 1 to 5, exactly one panel is visible.
        binding.step1.isVisible = currentStep == 1
        binding.step2.isVisible = currentStep == 2

        binding.step3.isVisible = currentStep == 3

        binding.step4.isVisible = currentStep == 4
        binding.step5.isVisible = currentStep == 5
    }

    companion object
    {
        const val TUTORIAL_LEAP_ID = 1
        // This must match the number of step panels and step description strings.
        const val TOTAL_STEP_COUNT = 5
    }
}
