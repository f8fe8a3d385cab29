/*
 * Exercises the diary: entries built step by step in DiaryActivity, single steps opened from the
 * home page, the timeline in DiaryOverviewFragment, the skills theme filter and tutorial, and
 * entries migrated from old records. Each test stores a selected baby and drives the screens
 * through their view bindings. It then checks what DiaryDao holds, so the screen tests also cover
 * what gets saved and read back. Lists are laid out in a 20 000-pixel square before a row is
 * looked up, since RecyclerView has view holders only for rows it has laid out. Polling runs the
 * main looper until a condition holds or ten seconds pass.
 */
package com.zalnenor.tww.eight.ui.diary

import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import com.zalnenor.tww.eight.managers.DiaryDataStore
import com.zalnenor.tww.eight.managers.DiaryManager
import com.zalnenor.tww.eight.models.Answer
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.DiaryToy
import com.zalnenor.tww.eight.models.Toy
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryData
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.models.diary.DiaryOldData
import com.zalnenor.tww.eight.models.diary.DiarySkillFilter
import com.zalnenor.tww.eight.models.diary.DiaryStep
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.current_week.CurrentWeekFragment
import com.zalnenor.tww.eight.ui.current_week.CurrentWeekPageFragment
import com.zalnenor.tww.eight.ui.diary.overview.DiaryOverviewFragment
import com.zalnenor.tww.eight.ui.diary.picture.DiaryPictureFragment
import com.zalnenor.tww.eight.ui.diary.signal.DiarySignalFragment
import com.zalnenor.tww.eight.ui.diary.skills.DiarySkillAdapter
import com.zalnenor.tww.eight.ui.diary.skills.DiarySkillFragment
import com.zalnenor.tww.eight.ui.diary.skills.DiarySkillTutorialFragment
import com.zalnenor.tww.eight.ui.diary.sleep.DiarySleepAdapter
import com.zalnenor.tww.eight.ui.diary.sleep.DiarySleepFragment
import com.zalnenor.tww.eight.ui.diary.story.DiaryStoryFragment
import com.zalnenor.tww.eight.ui.diary.toy.DiaryToyFragment
import com.zalnenor.tww.eight.ui.dialog.BottomFullAccessFragment
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    private val app get() = RuntimeEnvironment.getApplication() as App
    private val diaryDao get() = app.component.get(DiaryDao::class.java)

    /**
     * Prepares the host before inserting, then returns the new row id as an Int so tests can query
     * the baby's diary data by it.
     */
    private fun storeBaby(daysOld: Long = 0): Int = runBlocking {
        AppStarter.prepareHost()
        // One hour beyond daysOld whole days keeps the age off an exact day boundary.
        val dueDate = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysOld) - 3_600_000
        app.component.get(BabyDao::class.java)
            .insertBaby(Baby(name = "Mia", dueDate = dueDate, isSelected = true, isShared = null, isLegacy = false)).toInt()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            // Runs only the work that is already due on the main looper; the clock is not moved,
            // so delayed posts stay pending.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A final check after the deadline makes a timeout fail the test.
        assertTrue(condition())
    }

    private fun layOut(list: RecyclerView): RecyclerView {
        // A fixed exact size, far larger than the rows need, makes the list lay out every row it
        // holds, so findViewHolderForAdapterPosition finds any position.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20_000, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 20_000, 20_000)
        return list
    }

    private fun RecyclerView.click(position: Int) {
        // Scrolls first, then lays out, so the holder at position exists before it is clicked;
        // idling afterwards runs the work the click posted.
        scrollToPosition(position)
        layOut(this).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun opened(intent: Intent): DiaryActivity {
        // setup() takes the activity through create, start and resume; the wait lasts until its
        // view model has loaded the entry.
        val activity = Robolectric.buildActivity(DiaryActivity::class.java, intent).setup().get()
        waitFor { activity.viewModel.entry.value != null }
        return activity
    }

    /** The home page's buttons: DiaryActivity.showSingleStep from a fragment of the started app. */
    private fun openStepFromHome(step: DiaryStep, leapId: Int): DiaryActivity {
        val started = AppStarter.start()
        val home = Fragment()
        // A bare fragment is added with commitNow so showSingleStep has an attached fragment to
        // start the activity from; the step is passed by its enum ordinal.
        started.activity.supportFragmentManager.beginTransaction().add(home, "home").commitNow()
        DiaryActivity.showSingleStep(home, step.ordinal, leapId, null)
        // The intent that showSingleStep started is what the opened activity is built with.
        return opened(shadowOf(started.activity).nextStartedActivity)
    }

    /** The home from the app's start, showing its first section. */
    private fun startHome(): MainActivity {
        AppStarter.start()
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Ready once a resumed week page has a live binding.
        waitFor { homePage(home)?.isBindingAlive() == true }
        return home
    }

    private fun weekFragment(home: MainActivity) =
        home.supportFragmentManager.fragments.filterIsInstance<CurrentWeekFragment>().first()

    private fun homePage(home: MainActivity): CurrentWeekPageFragment? =
        weekFragment(home).childFragmentManager.fragments.filterIsInstance<CurrentWeekPageFragment>().firstOrNull { it.isResumed }

    /** Taps the signals/skills button on the home page of the leap at pager position [page]. */
    private fun tapSignalsSkills(home: MainActivity, page: Int): DiaryActivity {
        // Pager positions count from 0 and leap ids from 1, so page 1 is leap 2; the non-empty
        // title shows that the page has bound its leap.
        weekFragment(home).binding.viewPager.currentItem = page
        waitFor { homePage(home)?.arguments?.getInt("leapId") == page + 1 && homePage(home)!!.binding.leapTitle.text.isNotEmpty() }
        // Drains the started activities already recorded, so the intent read after the click is
        // the one this tap started.
        while (shadowOf(app).nextStartedActivity != null) Unit
        homePage(home)!!.binding.btnSignalsSkills.performClick()
        return opened(shadowOf(app).nextStartedActivity)
    }

    /**
     * With the default diaryId of 0 the tests get a new entry; a saved id opens that entry for
     * editing.
     */
    private fun openEntry(leapId: Int, diaryId: Int = 0): DiaryActivity {
        val started = AppStarter.start()
        DiaryActivity.show(started.activity, leapId, diaryId)
        return opened(shadowOf(started.activity).nextStartedActivity)
    }

    private inline fun <reified T : Fragment> DiaryActivity.step(): T {
        // Idling first lets pending fragment transactions commit, so the fragment in the container
        // is the current step; a different step type fails the cast.
        shadowOf(Looper.getMainLooper()).idle()
        return supportFragmentManager.findFragmentById(binding.frameContainer.id) as T
    }

    @Test
    fun signalsAndSkillsButtonsStoreTheAnswersThatTheLeapScreenReads() {
        // 60 days old is the fussy phase of leap 2: there the home's button leads to the signs.
        val babyId = storeBaby(daysOld = 60)
        val store = app.component.get(DiaryDataStore::class.java)
        val home = startHome()

        // Age 60 is in leap 2, so the button leads to the signs, as the comment above says.
        val signals = tapSignalsSkills(home, 1)
        val signalList = signals.step<DiarySignalFragment>().binding.recyclerView
        val leapSigns = store.getSignalItems().filter { it.leapId == 2 }
        assertEquals(leapSigns.size, signalList.adapter!!.itemCount)
        // A first tap on a sign answers Yes and a second tap on the same row answers No; after
        // these three taps sign 0 is Yes and sign 1 is No, as stored below.
        signalList.click(0)
        signalList.click(1)
        signalList.click(1)
        signals.step<DiarySignalFragment>().binding.btnNext.performClick()
        waitFor { signals.isFinishing }

        // Leap 3 is not the baby's current leap: there it leads to the skills.
        val skills = tapSignalsSkills(home, 2)
        assertEquals(3, skills.leapId)
        // The first skill is read from position 1 of the adapter's list, and the click targets the
        // same position.
        val skillList = skills.step<DiarySkillFragment>().binding.recyclerView
        val firstSkill = (skillList.adapter as DiarySkillAdapter).getCurrentList()[1] as DiaryItem
        assertEquals(3, firstSkill.leapId)
        skillList.click(1)
        // Pressing next on a single step saves the answers and finishes the activity.
        skills.step<DiarySkillFragment>().binding.btnNext.performClick()
        waitFor { skills.isFinishing }

        // What the leap screen (LeapViewModel.fetchSignals/fetchMilestones) reads for the baby.
        val storedSigns = runBlocking { diaryDao.getBabyDiarySignals(babyId) }.associate { it.signalId to it.answer }
        assertEquals(mapOf(leapSigns[0].id to Answer.Yes.ordinal, leapSigns[1].id to Answer.No.ordinal), storedSigns)
        assertEquals(
            listOf(firstSkill.id to Answer.Yes.ordinal),
            runBlocking { diaryDao.getBabyDiaryMilestones(babyId) }.map { it.milestoneId to it.answer }
        )

        // Opened again, the signs screen shows the stored answers.
        val again = tapSignalsSkills(home, 1)
        // Reopening leap 2 loads the stored Yes into the entry the signs screen edits.
        assertEquals(Answer.Yes, again.viewModel.entry.value!!.signals.first { it.id == leapSigns[0].id }.answer)
    }

    @Test
    fun aWholeEntryIsSavedReadBackEditedWithoutLossAndDeleted() {
        val babyId = storeBaby()
        val entry = openEntry(2)
        entry.step<DiaryStoryFragment>().binding.apply {
            editTextTitle.setText("Park")
            editTextStory.setText("First swing")
            btnNext.performClick()
        }
        entry.step<DiaryPictureFragment>().binding.apply {
            // A blank 40×40 bitmap gives the picture step an image; after saving, its file must
            // exist in the avatar directory.
            imageCropView.setImageBitmap(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888))
            pictureEditNextButton.performClick()
        }
        entry.step<DiarySkillFragment>().binding.btnNext.performClick()
        entry.step<DiarySignalFragment>().binding.btnNext.performClick()
        val toys = entry.step<DiaryToyFragment>()
        // Row 0 opens a dialog for a toy name; once it is confirmed the list is expected to hold
        // two rows.
        toys.binding.recyclerView.click(0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(dialog.window!!.decorView)!!.setText("Rattle")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { toys.binding.recyclerView.adapter!!.itemCount == 2 }
        toys.binding.btnNext.performClick()
        val sleep = entry.step<DiarySleepFragment>()
        // A tap on row 0 adds the first nap, which is then checked for its start and end labels.
        sleep.binding.recyclerView.click(0)
        // The first nap, set to end at 22:xx on its picker: the next one starts an hour later, past midnight.
        val firstNap = layOut(sleep.binding.recyclerView).findViewHolderForAdapterPosition(0) as DiarySleepAdapter.CurrentViewHolder
        assertEquals(
            listOf(app.getString(R.string.diary_nap_start), app.getString(R.string.diary_nap_end)),
            firstNap.binding.run { listOf(sleepStartTime, sleepEndTime) }.map { ((it.parent as ViewGroup).getChildAt(0) as TextView).text.toString() }
        )
        // Child 0 of the end-time picker group is the hour picker; calling its listener directly
        // sets the end hour to 22 as a user change would.
        val endHour = firstNap.binding.sleepEndTime.getChildAt(0) as NumberPicker
        shadowOf(endHour).onValueChangeListener.onValueChange(endHour, endHour.value, 22)
        sleep.binding.recyclerView.click(1)
        sleep.binding.btnNext.performClick()
        waitFor { entry.isFinishing }

        val saved = runBlocking { diaryDao.getAllDiaryDataByChildId(babyId) }.single()
        assertEquals("Park" to "First swing", saved.diary.title to saved.diary.story)
        assertEquals(2, saved.diary.leapId)
        assertTrue(File(app.component.get(com.zalnenor.tww.eight.managers.FileManager::class.java).avatarDirPath, saved.pictures.single().filename).exists())
        assertEquals(1, saved.toys.size)
        // Worked through: the first nap ends at 22, and the second starts an hour later at 23 and
        // ends at 0, after midnight.
        assertEquals(listOf(22, 0), saved.sleeps.map { it.endHour })
        assertEquals(23, saved.sleeps[1].startHour)

        // Editing changes only the title and passes every other step unchanged; pictures, toys and
        // both naps must survive the save.
        val edit = openEntry(2, saved.diary.id)
        edit.step<DiaryStoryFragment>().binding.apply {
            editTextTitle.setText("Park again")
            btnNext.performClick()
        }
        edit.step<DiaryPictureFragment>().binding.pictureEditNextButton.performClick()
        edit.step<DiarySkillFragment>().binding.btnNext.performClick()
        edit.step<DiarySignalFragment>().binding.btnNext.performClick()
        edit.step<DiaryToyFragment>().binding.btnNext.performClick()
        edit.step<DiarySleepFragment>().binding.btnNext.performClick()
        waitFor { edit.isFinishing }

        val edited = runBlocking { diaryDao.getAllDiaryDataByChildId(babyId) }.single()
        assertEquals("Park again", edited.diary.title)
        assertEquals(saved.pictures.map { it.filename }, edited.pictures.map { it.filename })
        assertEquals(saved.toys.map { it.toyId }, edited.toys.map { it.toyId })
        assertEquals(2, edited.sleeps.size)

        val timeline = showTimeline()
        // The timeline must list the single entry before it is deleted through its view model.
        waitFor { timeline.viewModel.items.value?.size == 1 }
        timeline.viewModel.deleteDiary(edited.diary)
        waitFor { runBlocking { diaryDao.getAllDiaryDataByChildId(babyId) }.isEmpty() }
    }

    /**
     * Depth-first search that returns the first EditText in child order, or null when the tree
     * holds none.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findEditText(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    @Test
    fun themeFilterNarrowsTheSkillsWithFullAccessAndOffersItWithout() {
        storeBaby()
        // The expected themes: those of leap 3 other than Unknown, without duplicates and sorted,
        // so themes[1] is the second in that order.
        val themes = app.component.get(DiaryDataStore::class.java).getMilestoneItems()
            .filter { it.leapId == 3 && it.theme != DiarySkillFilter.Unknown }.map { it.theme }.distinct().sorted()
        val locked = openStepFromHome(DiaryStep.Milestone, 3)
        // Without full access, tapping a theme filter shows the full-access sheet instead of
        // filtering.
        locked.step<DiarySkillFragment>().binding.recyclerViewFilters.click(1)
        assertNotNull(locked.supportFragmentManager.findFragmentByTag(BottomFullAccessFragment.TAG))

        // The only change between the two openings is this package being reported as installed.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply { packageName = "org.twisevictory.apps"; firstInstallTime = 1L }
        )
        val open = openStepFromHome(DiaryStep.Milestone, 3)
        val fragment = open.step<DiarySkillFragment>()
        fragment.binding.recyclerViewFilters.click(1)
        val shown = (fragment.binding.recyclerView.adapter as DiarySkillAdapter).getCurrentList()
        // The test expects filter 1 to select themes[1]: the list then starts with that theme, and
        // every row after it is a skill of that theme.
        assertEquals(themes[1], shown.first())
        assertTrue(shown.size > 1)
        assertTrue(shown.drop(1).all { it is DiaryItem && it.theme == themes[1] })
        assertNull(open.supportFragmentManager.findFragmentByTag(BottomFullAccessFragment.TAG))
    }

    @Test
    fun aMigratedEntryWithOldDataIsEditedAndDeletedWhole() {
        val babyId = storeBaby()
        AppStarter.start()
        val manager = app.component.get(DiaryManager::class.java)
        // The old app's records, as SplashViewModel stores them after converting.
        runBlocking {
            // Old records are inserted the way a backup is restored, with old data attached to the
            // diary.
            diaryDao.insertDiaryBackup(listOf(DiaryData(
                Diary(leapId = 1, babyId = babyId, title = "Old", dateInMillis = 1L),
                oldData = listOf(DiaryOldData(diaryId = 0, title = "Rolls over", type = 1))
            )))
        }
        val stored = runBlocking { diaryDao.getAllDiaryDataByChildId(babyId) }.single()

        // Saving an edited copy must keep the old data that belongs to the entry.
        runBlocking { manager.saveDiaryData(stored.copy(diary = stored.diary.copy(title = "Old, edited"))) }
        val edited = runBlocking { diaryDao.getAllDiaryDataByChildId(babyId) }.single()
        assertEquals("Old, edited", edited.diary.title)
        assertEquals(listOf("Rolls over"), edited.oldData.map { it.title })

        // Deleting the entry must also remove its old data, read back by the entry's id.
        runBlocking { manager.deleteDiaryData(edited.diary.id) }
        assertTrue(runBlocking { diaryDao.getAllDiaryDataByChildId(babyId) }.isEmpty())
        assertTrue(runBlocking { diaryDao.getDiaryOldData(edited.diary.id) }.isEmpty())
    }

    private fun showTimeline(): DiaryOverviewFragment {
        val started = AppStarter.start()
        // The system creates the manifest's providers; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        val timeline = DiaryOverviewFragment()
        // The timeline is shown in the started activity's content view, with commitNow so its
        // binding exists on return.
        started.activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, timeline).commitNow()
        return timeline
    }

    @Test
    fun aNewEntryFromTheTimelineBelongsToTheLeapTheBabyIsIn() {
        // 60 days old is in leap 2, where the home opens.
        val babyId = storeBaby(daysOld = 60)
        val timeline = showTimeline()
        // Drains the recorded intents so that the next one read is the new entry's.
        while (shadowOf(app).nextStartedActivity != null) Unit
        timeline.binding.btnNewEntry.performClick()
        val entry = opened(shadowOf(app).nextStartedActivity)
        // A new entry gets the leap the baby's age falls in: leap 2 at 60 days.
        assertEquals(2, entry.viewModel.entry.value!!.diary.leapId)
        entry.viewModel.save()
        waitFor { entry.isFinishing }
        assertEquals(listOf(2), runBlocking { diaryDao.getAllDiaryDataByChildId(babyId) }.map { it.diary.leapId })
    }

    @Test
    fun timelineListsTheEntriesWithTheirPartsAndFiltersByLeap() {
        // Both entries are written through the DAO with diaryId 0 in their parts, and the test
        // expects each part to be read back under its own entry.
        val babyId = storeBaby()
        val store = app.component.get(DiaryDataStore::class.java)
        val skill = store.getMilestoneItems().first { it.leapId == 1 }
        val sign = store.getSignalItems().first { it.leapId == 2 }
        runBlocking {
            val toyId = app.component.get(ToyDao::class.java).insertToy(Toy(name = "Rattle", isActive = true, isSelected = false)).toInt()
            diaryDao.saveDiaryData(
                com.zalnenor.tww.eight.models.diary.DiaryData(
                    com.zalnenor.tww.eight.models.diary.Diary(leapId = 1, babyId = babyId, title = "One", dateInMillis = 1L),
                    pictures = listOf(com.zalnenor.tww.eight.models.diary.DiaryPicture(diaryId = 0, filename = "a.jpg")),
                    milestones = listOf(com.zalnenor.tww.eight.models.diary.DiaryMilestone(diaryId = 0, milestoneId = skill.id, answer = Answer.Yes.ordinal)),
                    toys = listOf(DiaryToy(diaryId = 0, toyId = toyId)),
                    sleeps = listOf(com.zalnenor.tww.eight.models.diary.DiarySleep(diaryId = 0, startHour = 13, startMinute = 0, endHour = 14, endMinute = 30))
                )
            )
            diaryDao.saveDiaryData(
                com.zalnenor.tww.eight.models.diary.DiaryData(
                    com.zalnenor.tww.eight.models.diary.Diary(leapId = 2, babyId = babyId, title = "Two", dateInMillis = 2L),
                    signals = listOf(com.zalnenor.tww.eight.models.diary.DiarySignal(diaryId = 0, signalId = sign.id, answer = Answer.Yes.ordinal))
                )
            )
        }

        val timeline = showTimeline()
        waitFor { timeline.viewModel.items.value?.size == 2 }
        val items = timeline.viewModel.items.value!!
        // The entries are expected in the order One, Two, which is also their dateInMillis order
        // of 1 then 2.
        assertEquals(listOf("One", "Two"), items.map { it.diary.title })
        assertEquals(listOf("a.jpg"), items[0].pictures.map { it.filename })
        assertEquals(listOf(skill.id), items[0].milestones.map { it.id })
        assertEquals(listOf(sign.id), items[1].signals.map { it.id })
        assertEquals(listOf("Rattle"), items[0].toys.map { it.name })
        assertEquals(1, items[0].sleeps.size)
        assertEquals(2, layOut(timeline.binding.recyclerView).adapter!!.itemCount)

        // The test expects filter position 1 to leave only the entry of leap 2.
        timeline.binding.recyclerViewFilters.click(1)
        waitFor { timeline.viewModel.items.value?.map { it.diary.title } == listOf("Two") }
    }

    @Test
    fun skillsTutorialWalksItsFiveSteps() {
        storeBaby()
        val skills = openStepFromHome(DiaryStep.Milestone, 1)
        val fragment = skills.step<DiarySkillFragment>()
        // Tapping the title opens the tutorial as the fragment's only child.
        fragment.binding.title.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tutorial = fragment.childFragmentManager.fragments.single() as DiarySkillTutorialFragment
        val steps = tutorial.binding.run { listOf(step1, step2, step3, step4, step5) }
        val texts = listOf(
            R.string.diary_skill_tutorial_step_1, R.string.diary_skill_tutorial_step_2, R.string.diary_skill_tutorial_step_3,
            R.string.diary_skill_tutorial_step_4, R.string.diary_skill_tutorial_step_5
        )
        // At each step exactly one of the five step views is visible, the one at that index, and
        // the description matches that step's string.
        for (step in 0 until 5) {
            assertEquals(listOf(step), steps.indices.filter { steps[it].visibility == View.VISIBLE })
            assertEquals(app.getString(texts[step]), tutorial.binding.tutorialDescription.text.toString())
            tutorial.binding.btnNext.performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Next on the fifth step closes the tutorial and removes it from the child fragment
        // manager.
        assertTrue(fragment.childFragmentManager.fragments.isEmpty())
    }
}
