/*
 * Shows the diary timeline: ten leap filter chips narrow the list, each post of items builds a
 * fresh DiaryOverviewAdapter, and taps open DiaryActivity to write or edit an entry. The list is
 * fetched again on every resume, so returning from the editor shows its changes.
 */
package com.zalnenor.tww.eight.ui.diary.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.databinding.FragmentDiaryOverviewBinding
import com.zalnenor.tww.eight.models.diary.DiaryFilterLeapItem
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity
import com.zalnenor.tww.eight.ui.diary.filter.DiaryFilterLeapAdapter

/**
 * The diary timeline: a new-entry button, the leap filter and the baby's entries.
 */
class DiaryOverviewFragment : BaseFragment<FragmentDiaryOverviewBinding>() {

    val viewModel: DiaryOverviewViewModel by viewModels()

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentDiaryOverviewBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnNewEntry.setOnClickListener { DiaryActivity.show(requireContext(), null) }
        binding.recyclerViewFilters.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // Chips for leaps 1 to LEAP_COUNT start unselected; the callback hands over all selected
        // chips, and an empty selection shows every leap.
        binding.recyclerViewFilters.adapter = DiaryFilterLeapAdapter(
            (1..LEAP_COUNT).map { DiaryFilterLeapItem(it, false) }, viewModel.analyticsManager
        ) { selected -> viewModel.setLeapFilter(selected.map { it.leapId }) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Edit passes the entry's leap and id, delete goes through the view model, and the other
        // taps are ignored on this screen.
        viewModel.items.observe(viewLifecycleOwner) { items ->
            binding.recyclerView.adapter = DiaryOverviewAdapter(
                items, false, viewModel.fileManager, viewModel.userManager,
                onEdit = { DiaryActivity.show(requireContext(), it.leapId, it.id) },
                onDelete = { viewModel.deleteDiary(it) },
                onLoadMore = {},
                onStoryMorePressed = {},
                onNapPressed = {},
                onImageClicked = {}
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchDiaries()
    }

    companion object {
        /**
         * One chip per leap, numbered from 1.
         */
        const val LEAP_COUNT = 10
    }
}
