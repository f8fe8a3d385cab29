/*
 * Hosts the current-week screen: a pager with one page per leap, a horizontal leap chart, the
 * baby's avatar and a guided tutorial overlay. When the view model emits the baby, the fragment
 * picks the page and the chart position from the baby's age in days and loads the avatar. It also
 * checks for the leap-finished dialog, the subscription notice and the tutorial. Remote user data
 * drives the account-in-use and invite-accepted dialogs, and the account choice comes back through
 * AccountInUseDialog.Choice. fetchBaby and getRemoteData run only after every observer is
 * registered.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentCurrentWeekBinding
import com.zalnenor.tww.eight.extensions.leapToShow
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.models.amplify_models.UserDataResponse
import com.zalnenor.tww.eight.network.amplify.ImageSource
import com.zalnenor.tww.eight.ui.account.login_create_account.AccountInUseDialog
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.configuration.MainTab
import com.zalnenor.tww.eight.ui.leap.LeapChartFragment
import com.zalnenor.tww.eight.ui.leap.LeapChartHorizontalAdapter
import com.zalnenor.tww.eight.ui.leap.LeapChartHorizontalDecoration
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.ui.tutorial.Cutout
import com.zalnenor.tww.eight.ui.tutorial.CutoutBackgroundMode
import com.zalnenor.tww.eight.ui.tutorial.HomeScreenTutorialState
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The current week: a page per leap, opened at the leap for the baby's age.
 */
class CurrentWeekFragment : BaseFragment<FragmentCurrentWeekBinding>(), AccountInUseDialog.Choice {

    private val viewModel: CurrentWeekViewModel by viewModels()
    /**
     * Scoped to this fragment, so tutorial progress lives and ends with it.
     */
    private val tutorialViewModel: HomeScreenTutorialViewModel by viewModels()

    /**
     * Set by injection before onViewCreated reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var leapsManager: LeapsManager

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentCurrentWeekBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages follow the order of leapsManager's leaps; getPosition maps a leap id back to an
        // index and falls back to 0 for an unknown id.
        val adapter = CurrentWeekPagerAdapter(this, leapsManager.getAllLeaps().map { it.id })
        binding.viewPager.adapter = adapter
        binding.leapChart.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // The safe cast makes the icon do nothing when the fragment is hosted outside
        // MainActivity.
        binding.settingsIcon.setOnClickListener { (activity as? MainActivity)?.showTab(MainTab.Settings) }

        viewModel.baby.observe(viewLifecycleOwner) { baby ->
            if (savedInstanceState == null) {
                // false skips the smooth-scroll animation for this first jump.
                binding.viewPager.setCurrentItem(adapter.getPosition(getLeapIdToShow(baby)), false)
            }
            showLeapChart(baby)
            viewModel.getRemoteAvatar(baby)
            showLeapFinishedIfNeeded(baby)
            viewModel.loadSubscriptionWillExpireViewState()
            // getLeapIdToShow is worked out again from the same baby, so the tutorial check uses
            // the same leap as the page chosen above.
            if (viewModel.shouldShowTutorialScreenInLeap(getLeapIdToShow(baby), baby)) {
                tutorialViewModel.startTutorial()
            }
        }

        tutorialViewModel.tutorialState.observe(viewLifecycleOwner) { showTutorialStep(it) }

        viewModel.shouldShowSubscriptionWillExpireState.observe(viewLifecycleOwner) { state ->
            val timeLeft = state.timeLeft
            // Both conditions are needed; a show flag without timeLeft shows nothing. The days are
            // cut down to an Int for the message.
            if (state.show && timeLeft != null) {
                AlertDialog.Builder(requireContext())
                    .setMessage(getString(R.string.subscription_will_expire, timeLeft.days.toInt()))
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
                // Reported right after show(), not on dismissal; the OK button has no listener.
                viewModel.onSubscriptionWillExpireStateShown()
            }
        }

        // Collected in the view lifecycle's scope, so the collection is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.babyAvatarFlow.collect { source ->
                when (source) {
                    is ImageSource.Local -> binding.babyProfileImage.setImageBitmap(source.bitmap)
                    is ImageSource.Remote -> binding.babyProfileImage.setImageBitmap(source.bitmap)
                    // With no avatar the placeholder drawable is used; local and remote bitmaps
                    // are shown the same way.
                    ImageSource.None -> binding.babyProfileImage.setImageResource(R.drawable.ic_profile_placeholder_circle)
                }
            }
        }
        // A null emission is ignored.
        viewModel.remoteUserLiveData.observe(viewLifecycleOwner) { it?.let(::showRemoteUserNotices) }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                CurrentWeekViewModel.State.LoggedOut -> {
                    // CLEAR_TASK together with NEW_TASK empties the whole task, so back cannot
                    // return to this screen after logout.
                    startActivity(Intent(requireContext(), SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                    requireActivity().finish()
                }
                is CurrentWeekViewModel.State.LogoutError -> Toast.makeText(requireContext(), R.string.error_try_again, Toast.LENGTH_SHORT).show()
                else -> Unit
            }
        }

        viewModel.fetchBaby()
        viewModel.getRemoteData()
    }

    /**
     * The account taken over by another device asks which one keeps it; a partner's accepted
     * invite is told once.
     */
    private fun showRemoteUserNotices(data: UserDataResponse) {
        val device = data.user.device
        // The dialog needs a device on record whose id differs from this device's stored id. It
        // also needs no AccountInUseDialog attached yet, and that tag check stops repeated
        // emissions from stacking dialogs.
        if (device != null && device.deviceId != sharedPreferenceManager.deviceID &&
            childFragmentManager.findFragmentByTag(AccountInUseDialog.TAG) == null) {
            AccountInUseDialog.newInstance(device.deviceName).show(childFragmentManager, AccountInUseDialog.TAG)
        }
        data.user.showInviteAcceptedWith?.let { partner ->
            AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.home_invite_accepted, partner))
                .setPositiveButton(android.R.string.ok, null)
                .show()
            // Reported right after show(), before the user dismisses the dialog.
            viewModel.markInviteAcceptedShown()
        }
    }

    /**
     * Choice from AccountInUseDialog: keep the account on this device.
     */
    override fun continueHere() {
        viewModel.chooseThisDevice()
    }

    /**
     * Choice from AccountInUseDialog: give up the account here. The resulting LoggedOut or
     * LogoutError state in the state observer decides what the user sees.
     */
    override fun logOutThisDevice() {
        viewModel.logoutThisDevice()
    }

    /**
     * Maps the age in days to a leap through the leapToShow extension and keeps only its id.
     */
    private fun getLeapIdToShow(baby: Baby): Int = leapsManager.leapToShow(baby.daysOld).id

    /**
     * The small chart from before the first leap on, scrolled to the baby's week; a tap opens the
     * big chart.
     */
    private fun showLeapChart(baby: Baby) {
        val daysOld = baby.daysOld
        // Items run in week order. The scroll below picks the first item whose endDay is after
        // daysOld: at daysOld 20, with items ending at 14, 21 and 28, that is index 1, and a baby
        // past every item gets the last index.
        val items = viewModel.getLeapChartItems(false)
        // Outside any leap getLeap gives null, and the chart then treats the baby as pre-leap.
        val phase = leapsManager.getLeap(daysOld)?.isInPhase(daysOld) ?: LeapPhase.PreLeap
        // A new adapter is built on each baby emission, so the chart always reflects the latest
        // age and phase.
        binding.leapChart.adapter = LeapChartHorizontalAdapter(daysOld, getString(R.string.home_phase_preleap), items, phase) {
            (activity as? BaseActivity)?.showDialogFragment(LeapChartFragment.newInstance(daysOld))
        }
        // The decoration is added only once. Later emissions update the existing decoration in
        // place, so decorations never stack.
        if (binding.leapChart.itemDecorationCount == 0) {
            val isRtl = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            binding.leapChart.addItemDecoration(LeapChartHorizontalDecoration(
                resources.getDimensionPixelSize(R.dimen.margin_large),
                resources.getDimensionPixelSize(R.dimen.leap_chart_inner_margin),
                isRtl,
                binding.leapChart
            ).apply {
                this.daysOld = daysOld
                visiblePhase = phase
            })
        } else {
            (binding.leapChart.getItemDecorationAt(0) as? LeapChartHorizontalDecoration)?.apply {
                this.daysOld = daysOld
                visiblePhase = phase
            }
            // Makes the chart recompute offsets and redraw for the new age and phase.
            binding.leapChart.invalidateItemDecorations()
        }
        // A week's room before the baby's week, so that its start date and the today mark read.
        (binding.leapChart.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            items.indexOfFirst { daysOld < it.endDay }.takeIf { it >= 0 } ?: items.lastIndex,
            resources.getDimensionPixelSize(R.dimen.leap_chart_week_width)
        )
    }

    /**
     * Maps each tutorial step to an overlay description; any other state, null included, hides the
     * overlay.
     */
    private fun showTutorialStep(state: HomeScreenTutorialState?) {
        val cutout = when (state) {
            // The welcome step has no target view and cuts no hole, so it shows a dimmed card over
            // the whole screen.
            HomeScreenTutorialState.Welcome -> Cutout(
                view = null,
                mode = CutoutBackgroundMode.Dimmed,
                title = getString(R.string.home_tutorial_welcome_title),
                desc = getString(R.string.home_tutorial_welcome_desc),
                cornerRadius = 0f,
                stepNumber = state.step,
                positiveButton = getString(R.string.home_tutorial_next),
                negativeButton = getString(R.string.home_tutorial_skip),
                shouldCutHole = false
            )
            // The chart step points the overlay at the leap chart with rounded corners.
            HomeScreenTutorialState.LeapChart -> Cutout(
                view = binding.leapChart,
                mode = CutoutBackgroundMode.Dimmed,
                title = getString(R.string.home_tutorial_chart_title),
                desc = getString(R.string.home_tutorial_chart_desc),
                cornerRadius = resources.getDimension(R.dimen.margin_medium),
                stepNumber = state.step,
                positiveButton = getString(R.string.home_tutorial_done),
                negativeButton = getString(R.string.home_tutorial_back)
            )
            else -> null
        }
        if (cutout == null) {
            binding.tutorialView.hide()
        } else {
            // Button taps go to the tutorial view model, and any new tutorialState it posts comes
            // back here through the observer.
            binding.tutorialView.show(cutout, tutorialViewModel::nextTutorialStep, tutorialViewModel::negativeTutorialButtonTapped)
        }
    }

    /**
     * The view model decides whether the dialog is due, and the announcement is recorded before
     * the dialog opens.
     */
    private fun showLeapFinishedIfNeeded(baby: Baby) {
        val finishedLeapId = baby.lastViewedLeapAnnouncement
        // Both checks must pass; a baby without lastViewedLeapAnnouncement gets no dialog.
        if (!viewModel.shouldShowLeapFinishedDialog(baby) || finishedLeapId == null) return
        // Recorded before the dialog is shown, even when the host is not a BaseActivity and
        // nothing appears.
        viewModel.setLastViewedLeapAnnouncement(baby)
        (activity as? BaseActivity)?.showDialogFragment(LeapFinishedDialogFragment.newInstance(finishedLeapId))
    }
}
