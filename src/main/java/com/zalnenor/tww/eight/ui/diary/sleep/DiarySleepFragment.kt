/*
 * Edits the entry's naps on a copy of the view model's list and writes the copy back only when
 * Next is pressed; leaving the step any other way keeps the old list.
 */
package com.zalnenor.tww.eight.ui.diary.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.databinding.FragmentDiarySleepBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity

class DiarySleepFragment : BaseFragment<FragmentDiarySleepBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentDiarySleepBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as DiaryActivity
        val viewModel = activity.viewModel
        // Each post of the entry builds a new adapter from the view model's list, and Next has no
        // listener until the first post.
        viewModel.entry.observe(viewLifecycleOwner) { entry ->
            val adapter = DiarySleepAdapter(
                entry.diary.id, entry.diary.leapId ?: 0, ArrayList(viewModel.sleeps), viewModel.analyticsManager
            )
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = adapter
            binding.btnNext.setOnClickListener {
                // toList stores a separate list, so later edits in the adapter do not reach the
                // view model.
                viewModel.sleeps = adapter.getItems().toList()
                activity.nextStep()
            }
        }
    }
}
