/*
 * Shows two switches backed by LeapViewModel, one for leap calendar events and one for leap
 * notifications. Each switch starts from the view model's stored state and then passes every
 * toggle on to it. The calendar switch first goes through a permission request, and the answer
 * comes back through calendarNotificationsToggled, which either creates the events or turns the
 * switch back off.
 */
package com.zalnenor.tww.eight.ui.leap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentLeapAlarmBinding
import com.zalnenor.tww.eight.ui.base.BaseActivity

/**
 * The leap calendar events and leap notifications, each turned on or off by its switch. Turning
 * the calendar on asks for the calendar permission first.
 */
class LeapAlarmFragment : DialogFragment() {

    val viewModel: LeapViewModel by viewModels()

    lateinit var binding: FragmentLeapAlarmBinding

    /**
     * The view model is built by the app component's factory, not by the fragment's default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = App.get().component.viewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLeapAlarmBinding.inflate(inflater, container, false)
        binding.calendarPermissionTitle.setText(R.string.onboarding_calendar_events)
        binding.notificationTitle.setText(R.string.onboarding_leap_notifications)

        // The stored state is set before the listener is attached, so showing it starts no
        // request.
        binding.calendarSwitch.isChecked = viewModel.hasCalendarEvents()
        binding.calendarSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.requestAgendaPermission(activity as? BaseActivity)
            } else {
                viewModel.removeCalendarEvents()
            }
        }
        // Turning the switch off here fires its listener with false, which also calls
        // removeCalendarEvents.
        viewModel.calendarNotificationsToggled.observe(viewLifecycleOwner) { granted ->
            if (granted) viewModel.createCalendarEvents() else binding.calendarSwitch.isChecked = false
        }

        binding.notificationSwitch.isChecked = viewModel.hasLeapNotifications()
        binding.notificationSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.scheduleNotifications() else viewModel.cancelNotifications()
        }
        return binding.root
    }
}
