/*
 * Robolectric tests of the forum's profile tab, run against the real ForumActivity and the backend
 * that ForumTestSupport reaches. The first test seeds data straight at the backend: one user's
 * avatar and posts in two groups, plus a second user's post. It then checks the shown name, the
 * avatar, a rename through the edit button, and that "my posts" lists only that user's posts. The
 * second test deletes the profile through its confirmation dialog. It expects the activity to
 * finish, the backend profile to be gone, and a later visit to show the join screen.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.content.DialogInterface
import android.graphics.Bitmap
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.amplify_models.ForumAvatarData
import com.zalnenor.tww.eight.models.amplify_models.ForumAvatarType
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumProfileRequest
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.current
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.forumApi
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.showTab
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.waitFor
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewFragment
import com.zalnenor.tww.eight.ui.community.forum.join.JoinForumFragment
import com.zalnenor.tww.eight.ui.community.forum.profile_tab.ForumProfileTabFragment
import com.zalnenor.tww.eight.ui.account.AccountTestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ForumProfileTabTest {

    /**
     * Its presence makes the tests fail on exceptions raised outside the test's own thread, as its
     * name and rule use show.
     */
    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    private fun openProfile(forum: ForumActivity): ForumProfileTabFragment {
        forum.showTab(1)
        // Tab index 1 is the profile tab. A non-empty name marks the profile as loaded, and the
        // safe cast yields null, so the wait keeps polling, while another screen is current.
        waitFor("the profile") { (forum.current() as? ForumProfileTabFragment)?.binding?.name?.text?.isNotEmpty() == true }
        return forum.current() as ForumProfileTabFragment
    }

    @Test
    fun theProfileTabShowsMyAvatarRenamesAndListsMyPostsOverAllGroups() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("ida@example.com")
        ForumTestSupport.registerAs("Ida")
        // A blank 64 pixel square is compressed to JPEG at quality 90. Because it is wider than
        // the 24 pixel placeholder, the avatar wait below can tell the two apart.
        val face = ByteArrayOutputStream().also { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The avatar is stored before the forum opens, so the tab must load it from the backend
        // rather than from the UI.
        runBlocking { forumApi.updateForumProfile(UpdateForumProfileRequest(newAvatar = ForumAvatarData(face.toByteArray(), ForumAvatarType.jpeg))).getOrThrow() }
        // Two groups, 40 and 41, are used, so the list must span groups rather than show one
        // group.
        ForumTestSupport.post(40, "Naps")
        ForumTestSupport.post(41, "Crawling")
        AccountTestHost.signUp("jon@example.com")
        ForumTestSupport.registerAs("Jon")
        // A post by a second user in group 40, which the final assertion requires to be absent.
        ForumTestSupport.post(40, "Not mine")
        // Switches back to the first user, so the profile shown is the one with the avatar and two
        // posts.
        ForumTestSupport.signIn("ida@example.com")
        val forum = ForumTestSupport.openForum().get()
        val profile = openProfile(forum)
        assertEquals("Ida", profile.binding.name.text.toString())
        // The stored avatar takes the placeholder's place (a 24 pixel square).
        waitFor("the avatar") { (profile.binding.profileImage.drawable?.intrinsicWidth ?: 0) > 24 }

        // The edit button is clicked twice around setText: the first click opens the name input
        // and the second saves it.
        profile.binding.editButton.performClick()
        profile.binding.profileNameInput.setText("Ida B")
        profile.binding.editButton.performClick()
        waitFor("the new name") { profile.binding.name.text.toString() == "Ida B" }
        // The rename is checked at the backend too, not only in the shown text.
        assertEquals("Ida B", runBlocking { forumApi.getForumProfile() }.getOrThrow().profile.displayName)

        // Compares the button labels in order against the string resources, so a reordering or
        // relabelling fails here.
        assertEquals(
            listOf(R.string.community_forum_my_posts, R.string.community_forum_my_comments, R.string.community_forum_my_likes).map(forum::getString),
            profile.binding.run { listOf(contentOpenPosts, contentOpenComments, contentOpenLikes) }.map { it.text.toString() }
        )
        profile.binding.contentOpenPosts.performClick()
        // Clicking "my posts" moves to a GroupOverviewFragment. The wait ends once its posts state
        // exists and has finished loading.
        waitFor("my posts") { (forum.current() as? GroupOverviewFragment)?.viewModel?.postsState?.value?.isLoading == false }
        val posts = (forum.current() as GroupOverviewFragment).viewModel.postsState.value!!.posts
        // Compared as sets, so order does not matter, but the other user's post must be missing
        // and both own posts present.
        assertEquals(setOf("Naps", "Crawling"), posts.map { it.comment.subject }.toSet())
    }

    @Test
    fun deletingTheProfileLeavesTheForumAndTheNextVisitAsksToJoin() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("kim@example.com")
        ForumTestSupport.registerAs("Kim")
        val forum = ForumTestSupport.openForum().get()
        // Delete does not act at once; it first raises an AlertDialog, which is found through
        // Robolectric's latest-dialog shadow.
        openProfile(forum).binding.deleteProfileButton.performClick()
        waitFor("the confirmation") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming finishes the activity, and the profile request then fails at the backend.
        waitFor("the forum to close") { forum.isFinishing }
        assertTrue(runBlocking { forumApi.getForumProfile() }.isFailure)
        // A fresh ForumActivity for the same signed-in user must land on the join screen with its
        // button visible.
        val again = ForumTestSupport.openForum().get()
        waitFor("the join screen") { (again.current() as? JoinForumFragment)?.binding?.joinBtn?.isVisible == true }
    }
}
