package com.zalnenor.tww.eight.ui.leap

import android.Manifest
import android.app.AlarmManager
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.CalendarContract
import com.karumi.dexter.DexterActivity
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.CalendarStandIn
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.models.Answer
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryData
import com.zalnenor.tww.eight.models.diary.DiaryMilestone
import com.zalnenor.tww.eight.models.diary.DiarySignal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeapScreenTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    /** The leap alarms (the start also schedules the community's alarms, which carry a payload type). */
    private val leapAlarms get() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { !shadowOf(it.operation).savedIntent.hasExtra("payload_type") }

    /**
     * Fails each test if any thread throws an uncaught exception while it runs.
     */
    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    /**
     * Runs the main looper's pending work every 10 ms until the condition holds or 10 seconds
     * pass. It then asserts the condition once more, so a timeout fails the test instead of
     * returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }

    /**
     * Stores one selected baby and returns its row id, after preparing the host as
     * AppStarter.start does. With daysOld = 60, the due date lies 60 days and one hour before now.
     */
    private fun storeBaby(daysOld: Int): Int = runBlocking {
        AppStarter.prepareHost()
        app.component.get(BabyDao::class.java).insertBaby(
            Baby(
                name = "Mia", dueDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld.toLong()) - 3_600_000,
                isSelected = true, isShared = null, isLegacy = false, lastViewedLeapAnnouncement = null
            )
        ).toInt()
    }

    /**
     * withFullAccessTheNotificationSwitchSchedulesEveryLeap relies on this installed package to
     * give full access.
     */
    private fun ownPaidApp() {
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "org.twisevictory.apps"; firstInstallTime = 1L }
        )
    }

    /** Starts the app, then opens the leap screen as the leap chart's tap does. */
    private fun openLeap(leapId: Int): LeapActivity {
        val started = AppStarter.start()
        // Drains the activities start-up has launched, so the next started activity read below is
        // the one LeapActivity.start records.
        while (shadowOf(app).nextStartedActivity != null) Unit
        LeapActivity.start(started.activity, leapId)
        val activity = Robolectric.buildActivity(LeapActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun openAlarm(leapId: Int): LeapAlarmFragment {
        val activity = openLeap(leapId)
        activity.binding.btnAlarm.performClick()
        // Lets the click's fragment transaction finish before the lookup. single fails if the
        // click added no LeapAlarmFragment or more than one.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<LeapAlarmFragment>().single()
    }

    @Test
    fun leapScreenListsTheLeapsSignalsAndSkillsWithTheBabysYesAnswers() {
        // A 60-day-old baby with a diary for leap 3: the first signal is answered yes, the second
        // no, and the second skill yes.
        val babyId = storeBaby(60)
        val store = app.component.get(DiaryDataStore::class.java)
        val signs = store.getSignalItems().filter { it.leapId == 3 }
        val skills = store.getMilestoneItems().filter { it.leapId == 3 }
        runBlocking {
            app.component.get(DiaryDao::class.java).saveDiaryData(
                DiaryData(
                    Diary(leapId = 3, babyId = babyId, dateInMillis = System.currentTimeMillis()),
                    signals = listOf(
                        DiarySignal(diaryId = 0, signalId = signs[0].id, answer = Answer.Yes.ordinal),
                        DiarySignal(diaryId = 0, signalId = signs[1].id, answer = Answer.No.ordinal)
                    ),
                    milestones = listOf(DiaryMilestone(diaryId = 0, milestoneId = skills[1].id, answer = Answer.Yes.ordinal))
                )
            )
        }

        val activity = openLeap(3)
        val adapter = activity.binding.recyclerView.adapter as LeapActivity.ItemsAdapter
        // The list fills asynchronously, so the test waits until every signal and skill of leap 3
        // is a row.
        waitFor { adapter.itemCount == signs.size + skills.size }

        assertEquals(app.getString(R.string.leap_3_title), activity.binding.leapTitle.text.toString())
        val items = (0 until adapter.itemCount).map { adapter.getItem(it) }
        // Signals come first, then skills, each in the store's order.
        assertEquals(signs.map { it.id } + skills.map { it.id }, items.map { it.id })
        // Only yes answers count, so signs[1], answered no, and the unanswered items are left out.
        assertEquals(listOf(signs[0].id, skills[1].id), items.filter { it.answer == Answer.Yes }.map { it.id })
        // Row 0 is signs[0], answered yes, so it shows that signal's description and the check
        // icon.
        val row = adapter.createViewHolder(activity.binding.recyclerView, 0).also { adapter.bindViewHolder(it, 0) }
        assertEquals(signs[0].getDescription(app), row.binding.description.text.toString())
        assertEquals(R.drawable.ic_check, shadowOf(row.binding.icon.drawable).createdFromResId)
    }

    @Test
    fun calendarSwitchAsksForThePermissionThenAddsTheLeapEventsAndOffRemovesThem() {
        storeBaby(0)
        // Registered under the real authority, so the app's inserts and deletes land in
        // calendar.events and calendar.reminders.
        val calendar = Robolectric.setupContentProvider(CalendarStandIn::class.java, CalendarContract.AUTHORITY)
        val alarm = openAlarm(1)
        assertFalse(alarm.binding.calendarSwitch.isChecked)

        alarm.binding.calendarSwitch.isChecked = true
        // The switch asks through Dexter's screen, and the user grants both permissions.
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, ask.component?.className)
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, ask).setup().get()
        val permissions = arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        assertEquals(permissions.toList(), shadowOf(dexter).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*permissions)
        // Feeds the grant to Dexter's activity by hand, as the system would after the user
        // accepts.
        dexter.onRequestPermissionsResult(42, permissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        waitFor { alarm.viewModel.hasCalendarEvents() }
        // One event per leap, each titled with the baby's name, and one reminder per event, in the
        // order of the events' ids.
        assertEquals(app.component.get(LeapsManager::class.java).getAllLeaps().size, calendar.events.size)
        assertTrue(calendar.events.values.all { it.getAsString(CalendarContract.Events.TITLE).contains("Mia") })
        assertEquals(calendar.events.keys.toList(), calendar.reminders.map { it.getAsLong(CalendarContract.Reminders.EVENT_ID) })

        alarm.binding.calendarSwitch.isChecked = false
        // Checked right away with no waitFor, so switching off must remove the events before
        // isChecked returns.
        assertEquals(0, calendar.events.size)
        assertFalse(alarm.viewModel.hasCalendarEvents())
    }

    @Test
    fun notificationSwitchSchedulesTheTrialLeapsWithoutFullAccessAndOffCancelsThem() {
        storeBaby(0)
        val alarm = openAlarm(1)

        alarm.binding.notificationSwitch.isChecked = true
        // Nothing is paid: only the trial leaps (1 to 4) get an alarm.
        waitFor { leapAlarms.size == 4 }
        assertTrue(alarm.viewModel.hasLeapNotifications())

        alarm.binding.notificationSwitch.isChecked = false
        // Also checked without waiting: every leap alarm is cancelled as the switch turns off.
        assertEquals(0, leapAlarms.size)
        assertFalse(alarm.viewModel.hasLeapNotifications())
    }

    @Test
    fun withFullAccessTheNotificationSwitchSchedulesEveryLeap() {
        ownPaidApp()
        storeBaby(0)
        val alarm = openAlarm(1)

        alarm.binding.notificationSwitch.isChecked = true
        // With the paid package installed, every leap gets an alarm, not just the four trial
        // leaps.
        waitFor { leapAlarms.size == app.component.get(LeapsManager::class.java).getAllLeaps().size }
    }
}
