/*
 * Robolectric tests check the community interviews list shown through `CommunityTestHost`, which
 * starts the app with a chosen access level and sign-in and attaches the fragment. They check the
 * list order and the "new" badge, the answered/watched filter, and the watched state written
 * locally and to the user record. The interview state `type` in that record is checked to be 1
 * after the video opens and 2 after it closes. A last test checks that an interview push reloads
 * the open list. `waitFor` polls each condition, and `adapter`/`row` reach into the fragment's
 * recycler.
 */
package com.zalnenor.tww.eight.ui.community

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao
import com.zalnenor.tww.eight.databinding.FragmentCommunityInterviewsItemBinding
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.app
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.waitFor
import com.zalnenor.tww.eight.ui.community.interviews.CommunityInterviewsAdapter
import com.zalnenor.tww.eight.ui.current_week.VideoActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommunityInterviewsTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    private fun CommunityInterviewsFragment.adapter() = binding.interviewsRecycler.adapter as CommunityInterviewsAdapter

    /**
     * `findViewHolderForAdapterPosition` returns null for rows that are not laid out, and the cast
     * then throws, so only visible positions work.
     */
    private fun CommunityInterviewsFragment.row(position: Int) =
        (binding.interviewsRecycler.findViewHolderForAdapterPosition(position) as CommunityInterviewsAdapter.ViewHolder).binding as FragmentCommunityInterviewsItemBinding

    private fun openList(): CommunityInterviewsFragment {
        val (_, fragment) = CommunityTestHost.show(CommunityInterviewsFragment())
        // Waits until the adapter stops loading, so that `items` holds the final list.
        waitFor { !fragment.adapter().isLoading }
        return fragment
    }

    @Test
    fun listShowsTheReleasedInterviewsAsNewAndFiltersThem() {
        CommunityTestHost.startApp(fullAccess = true)
        val fragment = openList()

        // `interview-2` is listed before `interview-1`, and the top row shows the
        // `community_filter_new` badge but no watched badge.
        assertEquals(listOf("interview-2", "interview-1"), fragment.adapter().items.map { it.id })
        assertEquals(View.VISIBLE, fragment.row(0).newContainer.visibility)
        assertEquals(fragment.getString(R.string.community_filter_new), (fragment.row(0).newContainer.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, fragment.row(0).watchedContainer.visibility)

        fragment.binding.interviewsAnsweredButton.performClick()
        // Waits for an emission flagged as a filter change before reading the adapter. Nothing has
        // been watched yet, so the filtered list is empty and the empty-state container shows.
        waitFor { fragment.viewModel.interviews.value?.isFilterChange == true }
        assertEquals(emptyList<String>(), fragment.adapter().items.map { it.id })
        assertEquals(View.VISIBLE, fragment.binding.noInterviewsContainer.visibility)
    }

    @Test
    fun closingTheVideoMarksTheInterviewWatchedLocallyAndInTheUserRecord() {
        // `signedIn = true` is needed here, because the test reads the user record through
        // `UserApi`.
        CommunityTestHost.startApp(fullAccess = true, signedIn = true)
        val fragment = openList()

        fragment.row(0).root.performClick()
        waitFor { shadowOf(fragment.requireActivity()).peekNextStartedActivityForResult() != null }
        val started = shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        assertEquals(VideoActivity::class.java.name, started.intent.component?.className)
        assertEquals("https://example.com/interviews/2", started.intent.getStringExtra(VideoActivity.EXTRA_URL))
        val userApi = app.component.get(UserApi::class.java)
        // `getOrThrow` fails the test on an API error, and the result is null when the record
        // holds no state for `interview-2`.
        fun cloudType() = runBlocking { userApi.getUser() }.getOrThrow().user.interviewStates.orEmpty()
            .firstOrNull { it.id == "interview-2" }?.type
        // While the video plays, the seen states that the list and the opening send reach the user record.
        waitFor { fragment.viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(1, cloudType())
        // Closing the video with `RESULT_CANCELED` still marks the interview watched, both in the
        // DAO and as type 2 in the record.
        shadowOf(fragment.requireActivity()).receiveResult(started.intent, Activity.RESULT_CANCELED, null)

        val dao = app.component.get(CommunityInteractionDao::class.java)
        waitFor { runBlocking { dao.getAllInteractions() }.any { it.id == "interview-2" && it.isWatched } }
        waitFor { fragment.row(0).watchedContainer.visibility == View.VISIBLE }
        assertEquals(fragment.getString(R.string.community_interviews_filter_watched), (fragment.row(0).watchedContainer.getChildAt(0) as TextView).text.toString())
        waitFor { cloudType() == 2 }

        // Playing another interview leaves this one watched.
        fragment.row(1).root.performClick()
        waitFor { shadowOf(fragment.requireActivity()).peekNextStartedActivityForResult() != null }
        shadowOf(fragment.requireActivity()).nextStartedActivityForResult
        waitFor { fragment.viewModel.viewModelScope.coroutineContext.job.children.none() }
        assertTrue(runBlocking { dao.getAllInteractions() }.single { it.id == "interview-2" }.isWatched)
        assertEquals(2, cloudType())

        // The watched filter keeps it after a reload, and a new screen (as after a restart) shows it watched.
        fragment.binding.interviewsAnsweredButton.performClick()
        waitFor { fragment.viewModel.interviews.value?.isFilterChange == true }
        assertEquals(listOf("interview-2"), fragment.adapter().items.map { it.id })
        val reopened = openList()
        assertTrue(reopened.adapter().items.first { it.id == "interview-2" }.interaction!!.isWatched)
    }

    @Test
    fun anInterviewPushWhileTheListIsOpenReloadsIt() {
        CommunityTestHost.startApp(fullAccess = true)
        val fragment = openList()
        val shown = fragment.viewModel.interviews.value

        // This passes a push payload of type `interview` with an id while the list is open; `true`
        // means the push was handled.
        val handled = app.component.get(RemoteNotificationsManager::class.java)
            .onReceivedMessageWhileActive(mapOf("payloadType" to "interview", "payloadId" to "interview-2"))

        assertTrue(handled)
        // `!==` checks identity, so any new emission counts, even one with equal contents.
        waitFor { fragment.viewModel.interviews.value !== shown }
        assertNotSame(shown, fragment.viewModel.interviews.value)
    }
}
