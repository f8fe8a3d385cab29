/*
 * Shows the signs for the entry's leap, hands each answer to the view model, and rebuilds its list
 * each time the entry is posted.
 */
package com.zalnenor.tww.eight.ui.diary.signal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDiarySignalBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity

class DiarySignalFragment : BaseFragment<FragmentDiarySignalBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentDiarySignalBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as DiaryActivity
        binding.btnNext.setOnClickListener { activity.nextStep() }
        activity.viewModel.entry.observe(viewLifecycleOwner) { entry ->
            val leapId = entry.diary.leapId ?: 0
            // An entry without a leap is treated as leap 0, both in this heading and in the filter
            // below.
            binding.leapNumber.text = getString(R.string.leap_x, leapId)
            val items = entry.signals.filter { it.leapId == leapId }
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = DiarySignalAdapter(items) { activity.viewModel.onItemAnswered(it) }
            // Scrolls to the item DiaryActivity asks for if it is among this leap's signs;
            // otherwise the new list starts at the top.
            activity.selectedItem?.let { id ->
                items.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { binding.recyclerView.scrollToPosition(it) }
            }
        }
    }
}
