package com.zalnenor.tww.eight.ui.diary.overview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.diary.DiaryFilterLeapItem
import com.zalnenor.tww.eight.ui.diary.DiaryActivity
import com.zalnenor.tww.eight.ui.diary.filter.DiaryFilterLeapAdapter

/**
 * The diary timeline: a new-entry button, the leap filter and the baby's entries. No layout file
 * exists for it, so its few views are made here.
 */
class DiaryOverviewFragment : Fragment() {

    val viewModel: DiaryOverviewViewModel by viewModels()
    lateinit var newEntryButton: Button
    lateinit var filterList: RecyclerView
    lateinit var diaryList: RecyclerView

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = App.get().component.viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        newEntryButton = Button(context).apply { setText(R.string.diary_new_entry) }
        filterList = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
        diaryList = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(newEntryButton)
            addView(filterList)
            addView(diaryList, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        newEntryButton.setOnClickListener { DiaryActivity.show(requireContext(), null) }
        filterList.adapter = DiaryFilterLeapAdapter(
            (1..LEAP_COUNT).map { DiaryFilterLeapItem(it, false) }, viewModel.analyticsManager
        ) { selected -> viewModel.setLeapFilter(selected.map { it.leapId }) }
        viewModel.items.observe(viewLifecycleOwner) { items ->
            diaryList.adapter = DiaryOverviewAdapter(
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
        const val LEAP_COUNT = 10
    }
}
