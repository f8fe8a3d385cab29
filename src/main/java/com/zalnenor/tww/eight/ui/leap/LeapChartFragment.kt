/*
 * Opens the leap chart for a given age in days. The leap shown is the current one or else the next
 * one. Its phase, or PreLeap when there is no leap, goes into LeapChartVerticalAdapter together
 * with the age, the chart items and the layout direction. The list is scrolled so that today's row
 * is on screen. The button flips the adapter between weeks and dates and keeps its own label in
 * step.
 */
package com.zalnenor.tww.eight.ui.leap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentLeapChartBinding
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.ui.diary.skills.BaseFullScreenDialogFragment
import javax.inject.Inject

/**
 * The big leap chart over the whole screen: every week from the first leap on, three to a row,
 * with today's marker at the baby's age and a button switching the week numbers and the dates.
 */
class LeapChartFragment : BaseFullScreenDialogFragment<FragmentLeapChartBinding>() {

    @Inject
    lateinit var leapsManager: LeapsManager

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentLeapChartBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val daysOld = requireArguments().getInt(ARG_DAYS_OLD)
        // Between two leaps, and before the first, the next leap is the one shown.
        val leap = leapsManager.getLeap(daysOld) ?: leapsManager.getNextLeap(daysOld)
        val items = leapsManager.getLeapChartItems(true)
        val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

        // A tapped item opens LeapActivity only when it belongs to a leap.
        val adapter = LeapChartVerticalAdapter(daysOld, items, isRtl, leap?.isInPhase(daysOld) ?: LeapPhase.PreLeap) { item ->
            item.leap?.let { LeapActivity.start(requireContext(), it.id) }
        }
        binding.leapChart.layoutManager = LinearLayoutManager(requireContext())
        binding.leapChart.adapter = adapter
        // Today is the first item that ends after daysOld, or the last item if none does. Dividing
        // by COLUMN_COUNT turns that index into a row: with a COLUMN_COUNT of 3, index 7 scrolls
        // to row 2. An empty list gives -1, which divides to row 0.
        val todayIndex = items.indexOfFirst { daysOld < it.endDay }.takeIf { it >= 0 } ?: items.lastIndex
        binding.leapChart.scrollToPosition(todayIndex / LeapChartVerticalAdapter.COLUMN_COUNT)

        // With no leap at all, the title and the week header keep their layout content.
        if (leap != null) {
            binding.leapTitle.text = getString(leap.titleResId)
            binding.currentWeekHeader.setContent(leap, daysOld)
        }

        // The flag starts true to match the first label, and each tap flips the adapter and the
        // flag together.
        var datesShown = true
        binding.btnShowDates.setText(R.string.leap_chart_show_weeks)
        binding.btnShowDates.setOnClickListener {
            adapter.switchWeekDateLabel()
            datesShown = !datesShown
            binding.btnShowDates.setText(if (datesShown) R.string.leap_chart_show_weeks else R.string.leap_chart_show_dates)
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val ARG_DAYS_OLD = "daysOld"

        fun newInstance(daysOld: Int) = LeapChartFragment().apply {
            arguments = bundleOf(ARG_DAYS_OLD to daysOld)
        }
    }
}
