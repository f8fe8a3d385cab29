/*
 * Steps through a diary entry, one fragment per step, in the order of the steps extra or, without
 * it, every DiaryStep in enum order. Step fragments call nextStep to move on; after the last step
 * the view model saves, and the saved LiveData closes the activity. show opens a whole entry and
 * showSingleStep one step for a leap. The current step index survives recreation through the saved
 * instance state.
 */
package com.zalnenor.tww.eight.ui.diary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.databinding.ActivityDiaryBinding
import com.zalnenor.tww.eight.models.diary.DiaryStep
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.diary.picture.DiaryPictureFragment
import com.zalnenor.tww.eight.ui.diary.signal.DiarySignalFragment
import com.zalnenor.tww.eight.ui.diary.skills.DiarySkillFragment
import com.zalnenor.tww.eight.ui.diary.sleep.DiarySleepFragment
import com.zalnenor.tww.eight.ui.diary.story.DiaryStoryFragment
import com.zalnenor.tww.eight.ui.diary.toy.DiaryToyFragment

/**
 * Walks the given diary steps one screen at a time and saves the entry after the last one.
 */
class DiaryActivity : BaseActivity() {

    lateinit var binding: ActivityDiaryBinding
    val viewModel: DiaryViewModel by viewModels()
    private lateinit var steps: List<DiaryStep>
    /**
     * Index into steps; nextStep keeps it inside the list.
     */
    private var stepIndex = 0

    /**
     * -1 stands for no leap, and only positive ids count, so 0 also reads as null.
     */
    val leapId: Int? get() = intent.getIntExtra(EXTRA_LEAP_ID, -1).takeIf { it > 0 }
    /**
     * Unlike leapId, 0 is a valid selection here; only -1 means none.
     */
    val selectedItem: Int? get() = intent.getIntExtra(EXTRA_SELECTED_ITEM, -1).takeIf { it >= 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Steps travel as DiaryStep ordinals, and each int must be a valid ordinal.
        steps = (intent.getIntArrayExtra(EXTRA_STEPS) ?: DiaryStep.values().map { it.ordinal }.toIntArray())
            .map { DiaryStep.values()[it] }
        // After recreation the index comes from the saved state, and the fragment manager restores
        // the step fragment itself.
        stepIndex = savedInstanceState?.getInt(EXTRA_STEP_INDEX) ?: 0
        binding.btnClose.setOnClickListener { finish() }
        // Any saved emission closes the activity.
        viewModel.saved.observe(this) { finish() }
        // diaryId 0 is passed on when the intent names no stored entry.
        viewModel.load(intent.getIntExtra(EXTRA_DIARY_ID, 0), leapId)
        // Only on a fresh start, so that a restored step fragment is not replaced by a new one.
        if (savedInstanceState == null) showStep()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_STEP_INDEX, stepIndex)
    }

    private fun showStep() {
        val fragment = when (steps[stepIndex]) {
            DiaryStep.Story -> DiaryStoryFragment()
            DiaryStep.Picture -> DiaryPictureFragment()
            DiaryStep.Milestone -> DiarySkillFragment()
            DiaryStep.Signal -> DiarySignalFragment()
            DiaryStep.Toy -> DiaryToyFragment()
            DiaryStep.Sleep -> DiarySleepFragment()
        }
        // replace swaps out the previous step without adding it to the back stack, so back leaves
        // the activity instead of returning to the earlier step.
        supportFragmentManager.beginTransaction().replace(binding.frameContainer.id, fragment).commit()
    }

    fun nextStep() {
        // With three steps, indexes 0 and 1 move forward and index 2 saves.
        if (stepIndex < steps.size - 1) {
            stepIndex++
            showStep()
        } else {
            viewModel.save()
        }
    }

    companion object {
        private const val EXTRA_STEPS = "steps"
        private const val EXTRA_STEP_INDEX = "stepIndex"
        private const val EXTRA_LEAP_ID = "leapId"
        private const val EXTRA_SELECTED_ITEM = "selectedItem"
        private const val EXTRA_DIARY_ID = "diaryId"

        /** A whole entry: a new one for the leap (without one, the baby's leap now), or the stored one with diaryId. */
        fun show(context: Context, leapId: Int?, diaryId: Int = 0) {
            // A null leapId is sent as -1, which leapId reads back as null.
            context.startActivity(
                Intent(context, DiaryActivity::class.java)
                    .putExtra(EXTRA_LEAP_ID, leapId ?: -1)
                    .putExtra(EXTRA_DIARY_ID, diaryId)
            )
        }

        /** One step of a new entry for the leap; selectedItem is the skill or sign tapped. */
        fun showSingleStep(fragment: Fragment, step: Int, leapId: Int, selectedItem: Int?) {
            // The steps array holds this one step, so nextStep saves right after it.
            fragment.startActivity(
                Intent(fragment.requireContext(), DiaryActivity::class.java)
                    .putExtra(EXTRA_STEPS, intArrayOf(step))
                    .putExtra(EXTRA_LEAP_ID, leapId)
                    .putExtra(EXTRA_SELECTED_ITEM, selectedItem ?: -1)
            )
        }
    }
}
