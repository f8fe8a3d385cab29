/*
 * Exercises a group's post list and a single post through the UI, with the other user's API calls
 * setting up the data. Each test opens its own group, found by id in the group list, so posts from
 * one test never show in another's list while the backend keeps its data. sortAndFilter opens the
 * sort sheet from the list's sort header, applies the picks and waits for loading to end. open
 * taps a post row, and choose or chooseForComment fire a popup menu item through its listener.
 * After each UI action the server's state is read back through forumApi, while the screens are
 * polled with waitFor.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewLikeCounterBinding
import com.zalnenor.tww.eight.databinding.ViewPostCommentHeaderBinding
import com.zalnenor.tww.eight.databinding.ViewPostCommentStandaloneBinding
import com.zalnenor.tww.eight.databinding.ViewTwoHorizontalOptionsItemBinding
import com.zalnenor.tww.eight.models.amplify_models.CreateCommentRequest
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.GetPostRequest
import com.zalnenor.tww.eight.models.amplify_models.GetPostsRequest
import com.zalnenor.tww.eight.models.amplify_models.GroupSubscriptionRequest
import com.zalnenor.tww.eight.models.amplify_models.LikePostRequest
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.current
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.forumApi
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.waitFor
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewFragment
import com.zalnenor.tww.eight.ui.community.forum.group_selection.GroupSelectionFragment
import com.zalnenor.tww.eight.ui.community.forum.post.EditPostActivity
import com.zalnenor.tww.eight.ui.community.forum.post.PostFragment
import com.zalnenor.tww.eight.ui.community.forum.post.ReportSuccessDialog
import com.zalnenor.tww.eight.databinding.ActivityEditPostBinding
import com.zalnenor.tww.eight.ui.account.AccountTestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ForumPostsTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    /**
     * Subjects of the loaded posts in list order; fails if no posts state has been set yet.
     */
    private fun subjects(overview: GroupOverviewFragment) = overview.viewModel.postsState.value!!.posts.map { it.comment.subject }

    /** Each test keeps to its own group (ids 35 to 44 in list order): the backend lives for the whole run. */
    private fun openGroup(forum: ForumActivity, groupId: Int): GroupOverviewFragment {
        // The row position is groupId minus 35, so group 36 is row 1 and group 39 is row 4.
        waitFor("the groups") {
            (forum.current() as? GroupSelectionFragment)?.binding?.groupRecycler?.findViewHolderForAdapterPosition(groupId - 35) != null
        }
        (forum.current() as GroupSelectionFragment).binding.groupRecycler.findViewHolderForAdapterPosition(groupId - 35)!!.itemView.performClick()
        waitFor("the group") { forum.current() is GroupOverviewFragment }
        val overview = forum.current() as GroupOverviewFragment
        // Returns only after the first load has ended, so callers see posts rather than a loading
        // state.
        waitFor("the posts") { overview.viewModel.postsState.value?.isLoading == false }
        return overview
    }

    /** Opens the sort sheet from the list's sort header, picks, and confirms. */
    private fun sortAndFilter(overview: GroupOverviewFragment, pick: (ForumSortFragment) -> Unit) {
        // Position 1 is the sort header; position 0 is the group header.
        waitFor("the sort header") { overview.binding.postRecycler.findViewHolderForAdapterPosition(1) != null }
        overview.binding.postRecycler.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.sort_by_btn)!!.performClick()
        waitFor("the sort sheet") { overview.childFragmentManager.fragments.any { it is ForumSortFragment && it.view != null } }
        val sheet = overview.childFragmentManager.fragments.first { it is ForumSortFragment } as ForumSortFragment
        pick(sheet)
        sheet.binding.button.performClick()
        waitFor("the sorted posts") { overview.viewModel.postsState.value?.isLoading == false }
    }

    /**
     * Each child of the options container wraps a two-choice item as its own first child; item1
     * and item2 are that option's two choices.
     */
    private fun option(sheet: ForumSortFragment, index: Int) =
        ViewTwoHorizontalOptionsItemBinding.bind((sheet.binding.optionsContainer.getChildAt(index) as ViewGroup).getChildAt(0))

    @Test
    fun aGroupsPostsAreSortedByEachOptionPagedAndFilteredToMine() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("cleo@example.com")
        ForumTestSupport.registerAs("Cleo")
        // 21 posts by the first user, Post 1 to Post 21; cleos[0] is Post 1 and cleos[1] is Post
        // 2.
        val cleos = (1..21).map { ForumTestSupport.post(36, "Post $it") }
        AccountTestHost.signUp("dan@example.com")
        ForumTestSupport.registerAs("Dan")
        ForumTestSupport.post(36, "Dan's")
        // As the second user: one comment on Post 1 and one like on Post 2, which the filters
        // below depend on.
        runBlocking {
            forumApi.createComment(CreateCommentRequest("Nice", cleos[0].id, 36, null, null)).getOrThrow()
            forumApi.likePost(LikePostRequest(cleos[1].comment.id, true, null)).getOrThrow()
        }
        val forum = ForumTestSupport.openForum().get()
        val overview = openGroup(forum, 36)

        // A page holds 20; the short list here shows its end at once, so the second page follows.
        waitFor("both pages") { subjects(overview).size == 22 }
        // 21 + 1 = 22 posts, split into pages of 20 and 2, with no subject repeated.
        assertEquals(22, subjects(overview).distinct().size)
        // The second user's post is the newest, so the default order puts it first.
        assertEquals("Dan's", subjects(overview).first())

        // Options in ForumSortFragment's order: Date, Comments (LikeDate only with my likes).
        sortAndFilter(overview) { option(it, 0).item2.performClick() }
        // The date option's second choice puts the oldest post, Post 1, first.
        assertEquals("Post 1", subjects(overview).first())
        sortAndFilter(overview) { option(it, 1).item1.performClick() }
        // Post 1 is the only post with a comment, so the comments option's first choice puts it
        // first.
        assertEquals("Post 1", subjects(overview).first())
        sortAndFilter(overview) { option(it, 1).item2.performClick() }
        // The comments option's second choice puts a post with zero comments first.
        assertEquals(0, overview.viewModel.postsState.value!!.posts.first().commentCount)

        sortAndFilter(overview) { it.binding.filterByPosts.performClick() }
        // Filtered to the signed-in second user's own posts, only their one post remains.
        assertEquals(listOf("Dan's"), subjects(overview))
        sortAndFilter(overview) { it.binding.filterByComments.performClick() }
        // Filtered to posts they commented on: Post 1 alone.
        assertEquals(listOf("Post 1"), subjects(overview))
        sortAndFilter(overview) {
            it.binding.filterByLikes.performClick()
            option(it, 2).item1.performClick()
        }
        // Filtered to posts they liked, with the third option's first choice: Post 2 alone.
        assertEquals(listOf("Post 2"), subjects(overview))
    }

    @Test
    fun createEditDisableEnableReportAndDeleteAPost() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("fay@example.com")
        ForumTestSupport.registerAs("Fay")
        ForumTestSupport.post(37, "Fay's question")
        AccountTestHost.signUp("eve@example.com")
        ForumTestSupport.registerAs("Eve")
        // The second user subscribes to group 37 through the API before the forum opens.
        runBlocking { forumApi.subscribeToGroup(GroupSubscriptionRequest(37, null)).getOrThrow() }
        val controller = ForumTestSupport.openForum()
        val forum = controller.get()
        val overview = openGroup(forum, 37)

        // Clicking before the header button has a listener would do nothing, so the wait is for
        // the listener.
        waitFor("the header") { overview.binding.postRecycler.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.join_post_btn)?.hasOnClickListeners() == true }
        overview.binding.postRecycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.join_post_btn)!!.performClick()
        // The editor's intent is replayed into a built activity; its form is the first child of
        // the content view.
        val editor = Robolectric.buildActivity(EditPostActivity::class.java, shadowOf(forum).nextStartedActivity).setup().get()
        val form = ActivityEditPostBinding.bind((editor.findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0))
        form.editTextTitle.setText("Hi")
        form.editTextStory.setText("Is it normal?")
        // With the title "Hi", next stays disabled.
        assertFalse(form.btnNext.isEnabled)
        // performClick still runs the listener on a disabled view, which here brings up the error
        // text.
        form.btnNext.performClick()
        waitFor("the refusal") { form.textViewError.visibility == View.VISIBLE }
        form.editTextTitle.setText("Sleep")
        form.editTextStory.setText("")
        // An empty story disables next as well; only the two fields filled together enable it.
        assertFalse(form.btnNext.isEnabled)
        form.editTextStory.setText("Is it normal?")
        assertTrue(form.btnNext.isEnabled)
        form.btnNext.performClick()
        waitFor("the post") { editor.isFinishing }

        // Pausing and resuming makes the overview reload, so the new post appears first.
        controller.pause().resume()
        waitFor("the new post") { overview.viewModel.postsState.value?.isLoading == false && subjects(overview).first() == "Sleep" }
        val mine = overview.viewModel.postsState.value!!.posts.first()
        var post = open(forum, overview, 0)
        // Reads the post as the server holds it, for checks that do not depend on the screen.
        fun server(): ForumPost = runBlocking { forumApi.getPost(GetPostRequest(mine.id, null)) }.getOrThrow()

        choose(post, R.id.forumPostDisable)
        // Disabling sets closed on the server first; the screen's disabled mark is then awaited.
        waitFor("the disabling") { server().closed }
        waitFor("the disabled mark") { post.binding.disabled.visibility == View.VISIBLE }
        // Reopened from the reloaded list, the post still shows as disabled.
        forum.onBackPressedDispatcher.onBackPressed()
        // Waits until the reloaded list carries closed on its first post before reopening it.
        waitFor("the reloaded list") { (forum.current() as? GroupOverviewFragment)?.viewModel?.postsState?.value?.posts?.firstOrNull()?.closed == true }
        post = open(forum, forum.current() as GroupOverviewFragment, 0)
        waitFor("the disabled mark") { post.binding.disabled.visibility == View.VISIBLE }
        choose(post, R.id.forumPostEnable)
        waitFor("the enabling") { !server().closed }

        choose(post, R.id.edit_item)
        // Edit opens the editor filled with the current title.
        val edit = Robolectric.buildActivity(EditPostActivity::class.java, shadowOf(forum).nextStartedActivity).setup().get()
        val editForm = ActivityEditPostBinding.bind((edit.findViewById<ViewGroup>(android.R.id.content))!!.getChildAt(0))
        assertEquals("Sleep", editForm.editTextTitle.text.toString())
        editForm.editTextTitle.setText("Sleep at night")
        editForm.btnNext.performClick()
        waitFor("the edit") { server().comment.subject == "Sleep at night" }

        choose(post, R.id.delete_item)
        // Deleting returns to the overview; the server then lists only the first user's post in
        // group 37.
        waitFor("the deletion") { forum.current() is GroupOverviewFragment }
        val left = runBlocking { forumApi.getPosts(GetPostsRequest(37, 1, "date_desc", null, null)) }.getOrThrow()
        assertEquals(listOf("Fay's question"), left.map { it.comment.subject })

        val back = forum.current() as GroupOverviewFragment
        waitFor("the list") { back.viewModel.postsState.value?.posts?.map { it.comment.subject } == listOf("Fay's question") }
        // With the current user's post gone, row 0 is the other user's post, which is then
        // reported.
        val others = open(forum, back, 0)
        choose(others, R.id.forumPostReport)
        waitFor("the report") { others.childFragmentManager.fragments.any { it is ReportSuccessDialog } }
    }

    @Test
    fun likeAndUnlikeAPostCommentReplyEditAndDeleteWithTheCountsFollowing() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("ida@example.com")
        ForumTestSupport.registerAs("Ida")
        val idas = ForumTestSupport.post(39, "Crawling")
        AccountTestHost.signUp("jon@example.com")
        ForumTestSupport.registerAs("Jon")
        val forum = ForumTestSupport.openForum().get()
        // The post at row 0 of group 39 is the only one there.
        val post = open(forum, openGroup(forum, 39), 0)
        fun server(): ForumPost = runBlocking { forumApi.getPost(GetPostRequest(idas.id, null)) }.getOrThrow()
        val content = post.binding.postContent.root
        assertEquals("Crawling", post.binding.postContent.postTitle.text.toString())
        assertEquals("About Crawling", post.binding.postContent.postBody.text.toString())
        // Child LIKES, that is 2, is the like counter; comments start at child 3.
        val likes = ViewLikeCounterBinding.bind(content.getChildAt(LIKES))
        // The message text of each comment row, in order after the like counter.
        fun comments() = (LIKES + 1 until content.childCount).map { ViewPostCommentStandaloneBinding.bind(content.getChildAt(it)).message.text.toString() }
        // The comment button's text shows the comment count.
        fun count() = post.binding.commentBtn.text.toString()

        assertEquals("0", likes.count.text.toString())
        likes.root.performClick()
        // A like moves the count from 0 to 1 and shows the liked icon; the server flag is checked
        // afterwards.
        waitFor("the like") { likes.count.text.toString() == "1" && likes.likedIcon.visibility == View.VISIBLE }
        assertTrue(server().isLiked)
        likes.root.performClick()
        waitFor("the unlike") { likes.count.text.toString() == "0" && likes.notLikedIcon.visibility == View.VISIBLE }
        assertFalse(server().isLiked)

        post.binding.commentBtn.performClick()
        // The comment button opens a text dialog, which write fills in and sends.
        write("Try tummy time")
        waitFor("the comment") { comments() == listOf("Try tummy time") && count() == "1" }
        // The reply to comment 0 shows as the second row and raises the count to 2.
        chooseForComment(content, 0, R.id.forumCommentReply)
        write("Thanks")
        waitFor("the reply") { comments() == listOf("Try tummy time", "Thanks") && count() == "2" }
        // Editing the reply changes its text but keeps the count at 2.
        chooseForComment(content, 1, R.id.edit_item)
        write("Thanks a lot")
        waitFor("the edit") { comments() == listOf("Try tummy time", "Thanks a lot") && count() == "2" }
        chooseForComment(content, 1, R.id.delete_item)
        waitFor("the deletion") { comments() == listOf("Try tummy time") && count() == "1" }
        // After the reply is deleted, the server counts one comment.
        assertEquals(1, server().commentCount)
    }

    /** Types into the text dialog the post screen shows and sends it. */
    private fun write(text: String) {
        // ShadowDialog tracks the last dialog shown; it must be an AlertDialog that is showing.
        waitFor("the text dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // A depth-first search for the first EditText under the dialog's decor view.
        fun editText(view: View): EditText? = view as? EditText ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { editText(it) }
        editText(dialog.window!!.decorView)!!.setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun chooseForComment(content: ViewGroup, index: Int, item: Int) {
        // Comment index 1 sits at child LIKES + 1 + 1 = 4 of the post content.
        val row = ViewPostCommentStandaloneBinding.bind(content.getChildAt(LIKES + 1 + index))
        // The comment's options button is in the header's first child, which is bound on its own.
        ViewPostCommentHeaderBinding.bind(row.header.getChildAt(0)).postOptions.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu item, found by id in the popup's menu, is passed straight to the popup's click
        // listener.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    private fun open(forum: ForumActivity, overview: GroupOverviewFragment, index: Int): PostFragment {
        // Rows start after the group header and the sort header, so post index 0 is adapter
        // position 2.
        waitFor("the row") { overview.binding.postRecycler.findViewHolderForAdapterPosition(2 + index) != null }
        overview.binding.postRecycler.findViewHolderForAdapterPosition(2 + index)!!.itemView.performClick()
        waitFor("the post") { forum.current() is PostFragment }
        return forum.current() as PostFragment
    }

    private fun choose(post: PostFragment, item: Int) {
        // The post screen's post_options view opens the post's popup menu.
        post.requireView().findViewById<View>(R.id.post_options)!!.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    private companion object {
        /** The post's content: its title, its text, its like counter, then its comments. */
        const val LIKES = 2
    }
}
