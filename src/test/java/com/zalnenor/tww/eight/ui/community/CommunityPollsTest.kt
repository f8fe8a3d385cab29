/*
 * Robolectric tests cover voting in the community polls list. They check that a vote is stored on
 * the poll, counted once on the server and written to the user record, and that without full
 * access no vote is taken and the full-access sheet shows. They also check that a poll push
 * refreshes results while an interview push is not handled here. `serverResults` reads a poll's
 * current results straight from `CommunityAPI`, and is compared before and after each click.
 */
package com.zalnenor.tww.eight.ui.community

import android.view.View
import android.widget.TextView
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.models.community.PollResults
import com.zalnenor.tww.eight.network.amplify.UserApi
import com.zalnenor.tww.eight.network.community.CommunityAPI
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.app
import com.zalnenor.tww.eight.ui.community.CommunityTestHost.waitFor
import com.zalnenor.tww.eight.ui.community.polls.CommunityPollsAdapter
import com.zalnenor.tww.eight.ui.dialog.BottomFullAccessFragment
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommunityPollsTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    private val api get() = app.component.get(CommunityAPI::class.java)

    /**
     * Fetches all community content and picks the poll by id; `polls!!` or `first` throws if it is
     * missing.
     */
    private fun serverResults(pollId: String): PollResults? =
        runBlocking { api.getContent() }.getOrThrow().polls!!.first { it.id == pollId }.results

    private fun CommunityPollsFragment.row(position: Int) =
        (binding.pollsRecycler.findViewHolderForAdapterPosition(position) as CommunityPollsAdapter.ViewHolder).binding

    private fun openList(): CommunityPollsFragment {
        val (_, fragment) = CommunityTestHost.show(CommunityPollsFragment())
        // Waits for both the polls value and the adapter, since the rows are read right after this
        // returns.
        waitFor { fragment.viewModel.polls.value != null && fragment.binding.pollsRecycler.adapter != null }
        return fragment
    }

    @Test
    fun aVoteIsStoredAndCountedOnceAndSentToTheUserRecord() {
        // With full access and sign-in, the start routes to `Main`, and the newest poll, `poll-2`,
        // is listed first.
        assertEquals(Navigation.Main, CommunityTestHost.startApp(fullAccess = true, signedIn = true).decision)
        val fragment = openList()
        assertEquals(listOf("poll-2", "poll-1"), fragment.viewModel.polls.value!!.map { it.id })
        val poll = fragment.viewModel.polls.value!!.first()
        // Percentages stay hidden until the user votes.
        assertEquals(View.INVISIBLE, fragment.row(0).percentage1.visibility)
        assertEquals(fragment.getString(R.string.community_filter_new), (fragment.row(0).newContainer.getChildAt(0) as TextView).text.toString())
        val before = serverResults(poll.id)

        fragment.row(0).answer1Container.performClick()
        // Waits until both the local poll has results and the server's results differ from the
        // snapshot taken before the click.
        waitFor { fragment.viewModel.polls.value!!.first().results != null && serverResults(poll.id) != before }
        waitFor { fragment.row(0).percentage1.visibility == View.VISIBLE }
        val counted = serverResults(poll.id)!!
        // The first answer is stored as index 0, and the poll object taken before the click
        // already shows it.
        assertEquals(0, poll.interaction!!.answer)
        assertTrue(counted.answer1Percent > 0.0)
        // The percent is stored as a fraction and shown truncated: 0.5 shows as "50%", and 0.666
        // as "66%".
        assertEquals("${(counted.answer1Percent * 100).toInt()}%", fragment.row(0).percentage1.text.toString())
        val userApi = app.component.get(UserApi::class.java)
        waitFor {
            runBlocking { userApi.getUser() }.getOrThrow().user.pollStates.orEmpty().any { it.id == poll.id && it.answer == 0 }
        }

        // A click on a second answer keeps the answer at 0 and leaves the server counts equal to
        // `counted`, so each poll takes only one vote.
        fragment.row(0).answer2Container.performClick()
        waitFor { true }
        assertEquals(0, poll.interaction!!.answer)
        assertEquals(counted, serverResults(poll.id))
    }

    @Test
    fun withoutFullAccessAVoteIsNotTakenAndTheFullAccessSheetShows() {
        // Without full access, the start routes to `SubscriptionFlow`.
        assertEquals(Navigation.SubscriptionFlow, CommunityTestHost.startApp(fullAccess = false).decision)
        val fragment = openList()
        val before = serverResults("poll-2")

        fragment.row(0).answer1Container.performClick()
        waitFor { true }

        // The sheet is added to the parent fragment manager, the answer stays null, and the server
        // results are unchanged.
        assertNotNull(fragment.parentFragmentManager.fragments.firstOrNull { it is BottomFullAccessFragment })
        assertNull(fragment.viewModel.polls.value!!.first { it.id == "poll-2" }.interaction!!.answer)
        assertEquals(before, serverResults("poll-2"))
    }

    @Test
    fun aPollPushRefreshesTheResultsButAnInterviewPushIsLeftForOthers() {
        CommunityTestHost.startApp(fullAccess = true)
        val fragment = openList()
        val notifications = app.component.get(RemoteNotificationsManager::class.java)
        // Another parent votes meanwhile.
        val latest = runBlocking { api.votePoll("poll-1", 1) }.getOrThrow()

        // With only the polls list open, an interview push returns false. A poll push with an id
        // returns true and reloads results until they equal what `votePoll` returned.
        assertFalse(notifications.onReceivedMessageWhileActive(mapOf("payloadType" to "interview")))
        assertTrue(notifications.onReceivedMessageWhileActive(mapOf("payloadType" to "poll", "payloadId" to "poll-1")))

        waitFor { fragment.viewModel.polls.value!!.first { it.id == "poll-1" }.results == latest }
    }
}
