/*
 * Shows and edits the entry's title and story. Next writes both into the posted Diary, which save
 * passes on unchanged, so no view model field is needed.
 */
package com.zalnenor.tww.eight.ui.diary.story

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalnenor.tww.eight.databinding.FragmentDiaryStoryBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity

class DiaryStoryFragment : BaseFragment<FragmentDiaryStoryBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentDiaryStoryBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as DiaryActivity
        // Each post of the entry resets both fields from the Diary, so text not yet confirmed with
        // Next is replaced.
        activity.viewModel.entry.observe(viewLifecycleOwner) { entry ->
            binding.editTextTitle.setText(entry.diary.title)
            binding.editTextStory.setText(entry.diary.story)
            binding.btnNext.setOnClickListener {
                entry.diary.title = binding.editTextTitle.text.toString()
                entry.diary.story = binding.editTextStory.text.toString()
                activity.nextStep()
            }
        }
    }
}
