/*
 * Drives the home screen's leap chart, the big leap chart it opens, the phase header and the home
 * tutorial under Robolectric, each against a baby stored with a chosen age. Each test prepares the
 * host and inserts a selected baby. It then starts MainActivity and waits for CurrentWeekFragment,
 * and openBigChart goes on from there by tapping today's tile. Waiting polls while advancing the
 * main looper's clock, because chart layout and fragment changes arrive through posted work.
 * Expected values are taken from LeapsManager, so the screens are compared against the items and
 * leaps the app itself computes.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.squareup.picasso.PicassoProvider
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.leap.LeapActivity
import com.zalnenor.tww.eight.ui.leap.LeapChartFragment
import com.zalnenor.tww.eight.ui.leap.LeapChartHorizontalAdapter
import com.zalnenor.tww.eight.ui.leap.LeapChartVerticalAdapter
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LeapChartAndPhaseTest {

    /**
     * A getter rather than a stored value, so it always reads the application Robolectric created
     * for the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    private val leapsManager get() = app.component.get(LeapsManager::class.java)

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    /** Advances the main looper's clock too, so delayed posts and frames run. */
    private fun waitFor(condition: () -> Boolean) {
        // The limit is ten seconds of wall-clock time; each round moves the looper's clock by 50
        // ms and also sleeps 10 ms of real time, so work on other threads can progress.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        // The condition is checked once more after the loop, so running out of time fails with
        // this message instead of returning quietly.
        assertTrue("condition not met in time", condition())
    }

    private fun storeBaby(daysOld: Int) = runBlocking {
        // The due date lies daysOld days plus one hour in the past, so the baby's age never falls
        // exactly on a day boundary.
        app.component.get(BabyDao::class.java).insertBaby(
            Baby(
                name = "Mia", dueDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld.toLong()) - 3_600_000,
                isSelected = true, isShared = null, isLegacy = false, lastViewedLeapAnnouncement = null
            )
        )
    }

    private fun startHome(): CurrentWeekFragment {
        AppStarter.start()
        // Uses the activity that start() asked to launch, falling back to a plain MainActivity
        // intent when none was recorded.
        val intent = shadowOf(app).nextStartedActivity ?: Intent(app, MainActivity::class.java)
        // Robolectric does not create the manifest's content providers, so Picasso's provider is
        // set up here before the activity is built.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Waits for the binding as well as for the fragment, because the tests read views through
        // it straight away.
        waitFor { activity.supportFragmentManager.fragments.any { it is CurrentWeekFragment && it.isBindingAlive() } }
        return activity.supportFragmentManager.fragments.filterIsInstance<CurrentWeekFragment>().first()
    }

    /** Opens the big chart with a tap on the home chart's tile of today. */
    private fun openBigChart(home: CurrentWeekFragment, daysOld: Int): LeapChartFragment {
        val chart = home.binding.leapChart
        waitFor { chart.adapter is LeapChartHorizontalAdapter }
        val items = leapsManager.getLeapChartItems(false)
        // The home chart uses getLeapChartItems(false); the big chart later uses the true variant,
        // and the two lists are never assumed to be the same.
        assertEquals(items.size, chart.adapter!!.itemCount)
        // Picks the tile whose range contains the age, with endDay exclusive: for age 60, a tile
        // with startDay 56 and endDay 63 matches, and one ending at 60 does not.
        val today = items.indexOfFirst { daysOld >= it.startDay && daysOld < it.endDay }
        // A view holder exists only once its row has been laid out, so the lookup is retried until
        // the chart has placed today's tile.
        waitFor { chart.findViewHolderForAdapterPosition(today) != null }
        val tile = chart.findViewHolderForAdapterPosition(today) as LeapChartHorizontalAdapter.ItemViewHolder
        assertEquals(View.VISIBLE, tile.binding.todayLayout.visibility)
        (chart.findViewHolderForAdapterPosition(today + 1) as? LeapChartHorizontalAdapter.ItemViewHolder)?.let {
            assertEquals(View.INVISIBLE, it.binding.todayLayout.visibility)
        }

        tile.itemView.performClick()
        val fragments = home.requireActivity().supportFragmentManager
        // Waits until the big chart fragment has a view, because the caller reads its binding
        // right away.
        waitFor { fragments.fragments.any { it is LeapChartFragment && it.view != null } }
        return fragments.fragments.filterIsInstance<LeapChartFragment>().first()
    }

    @Test
    fun theLeapChartMarksTodayAtTheBabysAgeAndSwitchesWeekNumbersAndDates() {
        AppStarter.prepareHost()
        storeBaby(60)
        val chartFragment = openBigChart(startHome(), 60)
        val bigChart = chartFragment.binding

        val items = leapsManager.getLeapChartItems(true)
        val today = items.indexOfFirst { 60 >= it.startDay && 60 < it.endDay }
        val rows = bigChart.leapChart
        // Rows hold three tiles, so this is a ceiling division: 10 items give (10 + 2) / 3 = 4
        // rows, with one tile in the last row.
        assertEquals((items.size + 2) / 3, rows.adapter!!.itemCount)
        // Today's tile is found by row and column: index 8 lies in row 8 / 3 = 2, column 8 % 3 =
        // 2, the third tile.
        fun row() = (rows.findViewHolderForAdapterPosition(today / 3) as? LeapChartVerticalAdapter.ItemViewHolder)?.binding
        fun weekAndDate() = row()?.let { listOf(it.week1 to it.date1, it.week2 to it.date2, it.week3 to it.date3)[today % 3] }
        waitFor { row() != null }
        assertEquals(View.VISIBLE, row()!!.todayLayout.visibility)
        val (week, date) = weekAndDate()!!
        // By default the date is shown and the week number is hidden.
        assertEquals(View.VISIBLE, date.visibility)
        assertEquals(items[today].getStartWeekDate(60), date.text.toString())
        assertEquals(View.INVISIBLE, week.visibility)

        // After the toggle the week number is visible, the date is gone, and the button's text
        // reads leap_chart_show_dates, offering the way back.
        bigChart.btnShowDates.performClick()
        waitFor { weekAndDate()?.first?.visibility == View.VISIBLE }
        // Week numbers count from 1: a tile starting on day 56 shows 56 / 7 + 1 = 9.
        assertEquals((items[today].startDay / 7 + 1).toString(), weekAndDate()!!.first.text.toString())
        assertEquals(View.GONE, weekAndDate()!!.second.visibility)
        assertEquals(app.getString(R.string.leap_chart_show_dates), bigChart.btnShowDates.text.toString())

        // Tapping today's tile in the big chart is expected to start LeapActivity.
        row()!!.let { listOf(it.tile1, it.tile2, it.tile3)[today % 3] }.performClick()
        assertEquals(LeapActivity::class.java.name, shadowOf(chartFragment.requireActivity()).nextStartedActivity.component?.className)
    }

    @Test
    fun thePhaseToggleFlipsAndTheCaptionSaysPastCurrentOrFutureForTheBabysAge() {
        AppStarter.prepareHost()
        // Leap 2: fussy from day 52, skills from day 66 to 80.
        storeBaby(70)
        // At age 70 the shown leap is leap 2, whose phases are given in the comment above.
        val header = openBigChart(startHome(), 70).binding.currentWeekHeader
        fun caption(info: PhaseInfoView) = listOf(R.id.phase_indicator, R.id.phase_time)
            .map { info.findViewById<TextView>(it)!!.text.toString() }

        // Day 70 lies in the skills phase, which runs from 66 to 80, so that phase is current and
        // its caption's number is 80 − 70 = 10.
        assertEquals(LeapPhase.Skills, header.phaseToggle.state)
        assertEquals(View.VISIBLE, header.skillsInfo.visibility)
        assertEquals(listOf(app.getString(R.string.phase_select_current_phase), app.getString(R.string.phase_select_current_phase_time, 10)),
            caption(header.skillsInfo))

        // One tap moves the toggle to Fussy, which shows only the fussy caption; that phase
        // started on day 52 and is past, giving 70 − 52 = 18.
        header.phaseToggle.performClick()
        assertEquals(LeapPhase.Fussy, header.phaseToggle.state)
        assertEquals(View.VISIBLE, header.fussyInfo.visibility)
        assertEquals(View.GONE, header.skillsInfo.visibility)
        assertEquals(listOf(app.getString(R.string.phase_select_past_phase), app.getString(R.string.phase_select_past_phase_time, 18)),
            caption(header.fussyInfo))

        // Setting leap 3 at the same age keeps the toggle on Fussy; leap 3 starts after day 70, so
        // its caption is the future one with its number counted as startDay − 70.
        header.setContent(leapsManager.getLeapById(3)!!, 70)
        assertEquals(listOf(app.getString(R.string.phase_select_future_phase),
            app.getString(R.string.phase_select_future_phase_time, leapsManager.getLeapById(3)!!.startDay - 70)), caption(header.fussyInfo))
    }

    @Test
    fun theHomeTutorialWalksNextAndBackAndOnceFinishedIsNotShownAgain() {
        AppStarter.prepareHost()
        storeBaby(60)
        val tutorial = startHome().binding.tutorialView
        // The tutorial appears on the first start because the stored preference does not yet mark
        // it as shown.
        waitFor { tutorial.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.home_tutorial_welcome_title), tutorial.title.text.toString())

        // Walks forward to the chart step, back to the welcome step, forward again, and then
        // finishes from the chart step.
        tutorial.positiveButton.performClick()
        waitFor { tutorial.title.text.toString() == app.getString(R.string.home_tutorial_chart_title) }
        tutorial.negativeButton.performClick()
        waitFor { tutorial.title.text.toString() == app.getString(R.string.home_tutorial_welcome_title) }
        tutorial.positiveButton.performClick()
        waitFor { tutorial.title.text.toString() == app.getString(R.string.home_tutorial_chart_title) }
        tutorial.positiveButton.performClick()
        waitFor { tutorial.visibility == View.GONE }
        // Finishing the tutorial hides it and writes homeScreenTutorialShown, which the second
        // start reads.
        assertTrue(app.component.get(SharedPreferenceManager::class.java).homeScreenTutorialShown)

        val again = startHome()
        waitFor { again.binding.leapChart.adapter != null }
        // Half a second more of looper time lets any delayed show run before the tutorial is
        // checked as still hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.GONE, again.binding.tutorialView.visibility)
    }
}
