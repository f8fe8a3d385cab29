/*
 * Covers joining the forum and group membership through the real screens. The first test goes from
 * the join offer, through a screen recreation, the rules checkbox and a refused blank name, to a
 * picture picked from a PNG written to the cache directory. It then reads the profile back from
 * the forum API. The second test joins and then leaves the first listed group through its header
 * buttons and confirmation dialog, checking the server's list and ForumManager's cached list after
 * each step. The third bans the user on the backend before the forum opens.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewCheckboxTextBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.ForumRepositoryTag
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.models.amplify_models.GetForumGroupsRequest
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.app
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.current
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.forumApi
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.waitFor
import com.zalnenor.tww.eight.ui.community.forum.banned.ForumBannedFragment
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupMembershipDialog
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewFragment
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewViewModel.GroupJoinedState
import com.zalnenor.tww.eight.ui.community.forum.group_selection.GroupSelectionFragment
import com.zalnenor.tww.eight.ui.community.forum.join.JoinForumFragment
import com.zalnenor.tww.eight.ui.community.forum.profile.ForumProfileNameFragment
import com.zalnenor.tww.eight.ui.community.forum.profile.ForumProfilePictureFragment
import com.zalnenor.tww.eight.ui.community.forum.rules.ForumRulesFragment
import com.zalnenor.tww.eight.ui.account.AccountTestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ForumJoinTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    @Test
    fun acceptRulesRegisterThenNameAndPictureWhileABlankNameIsRefused() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("ada@example.com")
        val controller = ForumTestSupport.openForum()
        waitFor("the join offer") { (controller.get().current() as? JoinForumFragment)?.binding?.joinBtn?.visibility == View.VISIBLE }
        // A turned screen recreates the forum, which still navigates on.
        val forum = controller.recreate().get()

        waitFor("the join offer") { (forum.current() as? JoinForumFragment)?.binding?.joinBtn?.visibility == View.VISIBLE }
        (forum.current() as JoinForumFragment).binding.joinBtn.performClick()
        waitFor("the rules") { forum.current() is ForumRulesFragment }
        val rules = forum.current() as ForumRulesFragment
        // Next stays disabled until the rules checkbox is ticked.
        assertFalse(rules.binding.nextBtn.isEnabled)
        // The checkbox is inside the container's first child, which is bound separately.
        ViewCheckboxTextBinding.bind(rules.binding.checkBox.getChildAt(0)).checkBox.performClick()
        assertTrue(rules.binding.nextBtn.isEnabled)
        rules.binding.nextBtn.performClick()

        waitFor("the name step") { forum.current() is ForumProfileNameFragment }
        val name = forum.current() as ForumProfileNameFragment
        // A name of only spaces is refused: the error is shown on the input and the step does not
        // advance.
        name.binding.profileNameInput.setText("  ")
        name.binding.profileNameNextButton.performClick()
        waitFor("the refusal") { name.binding.profileNameInput.error != null }
        assertEquals(app.getString(R.string.community_forum_name_not_saved), name.binding.profileNameInput.error.toString())
        assertTrue(forum.current() is ForumProfileNameFragment)
        name.binding.profileNameInput.setText("Ada")
        name.binding.profileNameNextButton.performClick()

        waitFor("the picture step") { forum.current() is ForumProfilePictureFragment }
        val picture = forum.current() as ForumProfilePictureFragment
        val file = File(app.cacheDir, "face.png")
        // A 40 by 40 bitmap compressed to PNG gives the picker a real image file to hand back.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        picture.binding.addPhotoButton.performClick()
        // The shadow only records the picker launch; receiveResult returns the file's URI as if
        // the user had picked it.
        val pick = shadowOf(forum).nextStartedActivityForResult
        shadowOf(forum).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

        waitFor("the groups") { forum.current() is GroupSelectionFragment }
        val profile = runBlocking { forumApi.getForumProfile() }.getOrThrow().profile
        assertEquals("Ada", profile.displayName)
        // After the upload, the stored avatar must point into the forum avatars path.
        assertTrue(profile.avatar.contains("/forum/avatars/"))
    }

    @Test
    fun listGroupsJoinOneAndLeaveItWithTheJoinedListFollowing() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("bea@example.com")
        ForumTestSupport.registerAs("Bea")
        val forumManager = app.component.get(ForumManager::class.java)
        // Joined group ids as the server reports them; cachedJoined below is ForumManager's copy,
        // and the two must agree after each change.
        val joined = { runBlocking { forumApi.getForumGroups(GetForumGroupsRequest(joinedOnly = true), true) }.getOrThrow().all.map(ForumGroup::groupId) }
        val cachedJoined = { forumManager.cachedJoinedGroups(ForumRepositoryTag.Forum).value?.list?.map(ForumGroup::groupId) }
        val forum = ForumTestSupport.openForum().get()

        val overview = openFirstGroup(forum)
        // Join is pressed only after the view model has settled on NotJoined, so the button acts
        // on a known state.
        waitFor("the membership check") { overview.viewModel.joinedState.value == GroupJoinedState.NotJoined }
        confirmInDialog(overview, R.id.join_post_btn)
        waitFor("the join") { overview.viewModel.joinedState.value == GroupJoinedState.Joined }
        // Group 35 is the row clicked, so joining gives exactly one id, 35, on the server and in
        // the cache.
        assertEquals(listOf(35), joined())
        assertEquals(listOf(35), cachedJoined())

        forum.onBackPressedDispatcher.onBackPressed()
        // Back on the list, the joined group's row at position 0 is marked selected.
        waitFor("the joined mark") {
            (forum.current() as? GroupSelectionFragment)?.binding?.groupRecycler?.findViewHolderForAdapterPosition(0)?.itemView?.isSelected == true
        }
        val again = openFirstGroup(forum)
        waitFor("the joined state") { again.viewModel.joinedState.value == GroupJoinedState.Joined }
        confirmInDialog(again, R.id.leave_btn)
        waitFor("the leave") { again.viewModel.joinedState.value == GroupJoinedState.NotJoined }
        // After leaving, both lists are empty.
        assertEquals(emptyList<Int>(), joined())
        assertEquals(emptyList<Int>(), cachedJoined())
    }

    @Test
    fun aBannedUserIsSentToTheBannedScreen() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("kim@example.com")
        ForumTestSupport.registerAs("Kim")
        // The ban is applied before the forum opens, so the first screen it settles on is the
        // banned one, showing the given reason.
        AppStarter.backend!!.banFromForum("kim@example.com", "Spam", null)
        val forum = ForumTestSupport.openForum().get()

        waitFor("the banned screen") { forum.current() is ForumBannedFragment }
        assertEquals("Spam", (forum.current() as ForumBannedFragment).binding.reason.text.toString())
    }

    /**
     * Waits for position 0 of the group list to be bound, because rows only exist after the groups
     * have loaded.
     */
    private fun openFirstGroup(forum: ForumActivity): GroupOverviewFragment {
        waitFor("the groups") {
            (forum.current() as? GroupSelectionFragment)?.binding?.groupRecycler?.findViewHolderForAdapterPosition(0) != null
        }
        (forum.current() as GroupSelectionFragment).binding.groupRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("the group") { forum.current() is GroupOverviewFragment }
        return forum.current() as GroupOverviewFragment
    }

    /**
     * The join and leave buttons sit in the post list's header row at position 0. The confirmation
     * is a GroupMembershipDialog among the overview's child fragments. Waiting for the dialog's
     * view keeps requireView from failing before the dialog has created it.
     */
    private fun confirmInDialog(overview: GroupOverviewFragment, button: Int) {
        waitFor("the header") { overview.binding.postRecycler.findViewHolderForAdapterPosition(0) != null }
        overview.binding.postRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(button)!!.performClick()
        waitFor("the dialog") { overview.childFragmentManager.fragments.any { it is GroupMembershipDialog && it.view != null } }
        overview.childFragmentManager.fragments.first { it is GroupMembershipDialog }.requireView()
            .findViewById<View>(R.id.confirm_button)!!.performClick()
    }
}
