package com.zalnenor.tww.eight.ui.current_week

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One CurrentWeekPageFragment per leap, in the order of leapIds.
 */
class CurrentWeekPagerAdapter(
    private val fragment: Fragment,
    private val leapIds: List<Int>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = leapIds.size

    override fun createFragment(position: Int) = CurrentWeekPageFragment.newInstance(leapIds[position])

    fun getPosition(leapId: Int) = leapIds.indexOf(leapId).coerceAtLeast(0)

    /**
     * Brings the pages that are not on screen to the shared header state; the page on screen
     * follows its own scrolling.
     */
    fun refresh() {
        fragment.childFragmentManager.fragments
            .filterIsInstance<CurrentWeekPageFragment>()
            .filter { !it.isResumed && it.isBindingAlive() }
            .forEach { it.setExpandState() }
    }
}
