/*
 * Shows the skills for the entry's leap with a row of theme filters, and rebuilds both adapters
 * each time the entry is posted. Answers go to the view model through onItemAnswered, and a tap on
 * the title opens the tutorial. The filter row's second callback opens the full-access sheet, and
 * the filter adapter watches full access on the view's lifecycle.
 */
package com.zalnenor.tww.eight.ui.diary.skills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDiarySkillBinding
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.diary.DiaryActivity
import com.zalnenor.tww.eight.ui.dialog.BottomFullAccessFragment

class DiarySkillFragment : BaseFragment<FragmentDiarySkillBinding>() {

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentDiarySkillBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as DiaryActivity
        val viewModel = activity.viewModel
        binding.btnNext.setOnClickListener { activity.nextStep() }
        binding.title.setOnClickListener {
            DiarySkillTutorialFragment().show(childFragmentManager, DiarySkillTutorialFragment::class.java.name)
        }
        viewModel.entry.observe(viewLifecycleOwner) { entry ->
            val leapId = entry.diary.leapId ?: 0
            binding.leapNumber.text = getString(R.string.leap_x, leapId)
            // Only the first callback is used here; the other three do nothing on this screen.
            val skillAdapter = DiarySkillAdapter({ viewModel.onItemAnswered(it) }, {}, { _, _ -> }, {})
            skillAdapter.setData(entry.milestones, 0, false, leapId)
            // The click callback casts recyclerViewFilters.adapter, which works because it runs
            // only on a tap, after this adapter has been set at the end of the block.
            val filterAdapter = DiarySkillFilterAdapter(
                { filter ->
                    // Tapping a theme narrows the list to that theme's skills.
                    (binding.recyclerViewFilters.adapter as DiarySkillFilterAdapter).setSelectedItem(filter)
                    skillAdapter.setData(entry.milestones.filter { it.theme == filter }, 0, false, leapId)
                },
                { BottomFullAccessFragment.display(requireActivity()) },
                viewModel.accessManager.fullAccessLiveData,
                viewLifecycleOwner
            )
            filterAdapter.setData(entry.milestones, leapId)
            binding.recyclerViewFilters.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerViewFilters.adapter = filterAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.adapter = skillAdapter
            // The skill list can hold rows that are not DiaryItems, hence the type check; the
            // index is taken in that mixed list and used as the scroll position.
            activity.selectedItem?.let { id ->
                skillAdapter.getCurrentList().indexOfFirst { it is DiaryItem && it.id == id }
                    .takeIf { it >= 0 }?.let { binding.recyclerView.scrollToPosition(it) }
            }
        }
    }
}
