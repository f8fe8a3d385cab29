/*
 * Feeds a two-page ViewPager2 with LeapPhaseFragment pages that share one leap and header setting
 * and differ only in phase.
 */
package com.zalnenor.tww.eight.ui.current_week

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.ui.current_week.phase.LeapPhaseFragment

class LeapPhasePagerAdapter(
    val fragment: Fragment,
    val leapId: Int,
    val showHeader: Boolean
) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        // Position 0 is Fussy and position 1 is Skills.
        val selectedPhase = if (position == 0) LeapPhase.Fussy else LeapPhase.Skills
        return LeapPhaseFragment.newInstance(leapId, showHeader, selectedPhase)
    }

    override fun getItemCount(): Int {
        return 2
    }

}
