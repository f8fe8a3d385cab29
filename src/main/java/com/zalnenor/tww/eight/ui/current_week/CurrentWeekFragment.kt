package com.zalnenor.tww.eight.ui.current_week

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * The current week: a page per leap, opened at the leap for the baby's age.
 */
class CurrentWeekFragment : BaseFragment<CurrentWeekBinding>() {

    private val viewModel: CurrentWeekViewModel by viewModels()

    private val leapsManager by lazy { App.get().component.get(LeapsManager::class.java) }

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        CurrentWeekBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CurrentWeekPagerAdapter(this, leapsManager.getAllLeaps().map { it.id })
        binding.viewPager.adapter = adapter

        viewModel.baby.observe(viewLifecycleOwner) { baby ->
            if (savedInstanceState == null) {
                binding.viewPager.setCurrentItem(adapter.getPosition(getLeapIdToShow(baby)), false)
            }
            showLeapFinishedIfNeeded(baby)
            viewModel.loadSubscriptionWillExpireViewState()
        }

        viewModel.shouldShowSubscriptionWillExpireState.observe(viewLifecycleOwner) { state ->
            val timeLeft = state.timeLeft
            if (state.show && timeLeft != null) {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.subscription_will_expire, timeLeft.days.toInt()))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                viewModel.onSubscriptionWillExpireStateShown()
            }
        }

        viewModel.fetchBaby()
    }

    /**
     * Before the first leap the first leap's page opens, between two leaps the next one's.
     */
    private fun getLeapIdToShow(baby: Baby): Int =
        viewModel.getBabyLeapId(baby)?.takeIf { it > 0 }
            ?: leapsManager.getNextLeap(baby.daysOld)?.id
            ?: 1

    private fun showLeapFinishedIfNeeded(baby: Baby) {
        val finishedLeapId = baby.lastViewedLeapAnnouncement
        if (!viewModel.shouldShowLeapFinishedDialog(baby) || finishedLeapId == null) return
        viewModel.setLastViewedLeapAnnouncement(baby)
        (activity as? BaseActivity)?.showDialogFragment(LeapFinishedDialogFragment.newInstance(finishedLeapId))
    }
}
