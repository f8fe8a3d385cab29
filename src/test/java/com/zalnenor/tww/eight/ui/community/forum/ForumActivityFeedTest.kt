/*
 * Checks the activity feed. A like and a comment by a second user on the first user's post must
 * show up in the first user's feed as unread. Opening the top entry must show the post's current
 * counts, and that entry must become read on the server and in ForumManager's feed state. The
 * group's list is fetched through ForumManager before the second user acts, so a post screen
 * showing the earlier zero counts would fail. Users are switched by signing up, registering and
 * signing in again, so the order of those calls decides who does what.
 */
package com.zalnenor.tww.eight.ui.community.forum

import android.widget.TextView
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.databinding.ViewLikeCounterBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.ForumRepositoryTag
import com.zalnenor.tww.eight.models.amplify_models.CreateCommentRequest
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption
import com.zalnenor.tww.eight.models.amplify_models.LikePostRequest
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.app
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.current
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.forumApi
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.showTab
import com.zalnenor.tww.eight.ui.community.forum.ForumTestSupport.waitFor
import com.zalnenor.tww.eight.ui.community.forum.activity_feed.ActivityFeedFragment
import com.zalnenor.tww.eight.ui.community.forum.post.PostFragment
import com.zalnenor.tww.eight.ui.account.AccountTestHost
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForumActivityFeedTest {

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    @Test
    fun anotherUsersReplyIsUnreadInMyFeedUntilOpenedWhichShowsThePostAsItIsNow() {
        ForumTestSupport.startApp()
        AccountTestHost.signUp("gus@example.com")
        ForumTestSupport.registerAs("Gus")
        val mine = ForumTestSupport.post(38, "Teething")
        val forumManager = app.component.get(ForumManager::class.java)
        // The group's list, as it was seen before the others came: no likes, no comments.
        runBlocking { forumManager.getPosts(38, 1, ForumSortOption.Date, ForumSortDirection.Most, null, ForumRepositoryTag.Forum).getOrThrow() }
        AccountTestHost.signUp("hal@example.com")
        ForumTestSupport.registerAs("Hal")
        runBlocking {
            // The like targets the post's comment id, not the post id.
            forumApi.likePost(LikePostRequest(mine.comment.id, true, null)).getOrThrow()
            forumApi.createComment(CreateCommentRequest("Try a cold ring", mine.id, 38, null, null)).getOrThrow()
        }
        ForumTestSupport.signIn("gus@example.com")

        val forum = ForumTestSupport.openForum().get()
        // Tab 2 holds the activity feed.
        forum.showTab(2)
        waitFor("the feed") {
            (forum.current() as? ActivityFeedFragment)?.binding?.feedRecyclerView?.findViewHolderForAdapterPosition(0) != null
        }
        val row = (forum.current() as ActivityFeedFragment).binding.feedRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        // The row at position 0 is the comment, the newer of the two entries.
        assertEquals("Hal commented on your post", row.text.toString())
        val opened = forumManager.activityFeedState.value.feed!!.first()
        assertTrue(opened.unread)
        // Two unread entries: the like and the comment.
        assertEquals(2, forumManager.activityFeedState.value.unreadCount)

        row.performClick()
        waitFor("the post") { forum.current() is PostFragment }
        val post = forum.current() as PostFragment
        val likes = ViewLikeCounterBinding.bind(post.binding.postContent.root.getChildAt(2))
        // Child 2 of the post content is the like counter; both it and the comment button must
        // reach 1 rather than the zeros fetched earlier.
        waitFor("the post's current counts") { likes.count.text.toString() == "1" && post.binding.commentBtn.text.toString() == "1" }
        // Opening one entry lowers the unread count from 2 to 1.
        assertEquals(1, forumManager.activityFeedState.value.unreadCount)
        // The server's read mark is polled by the opened entry's id, since it may arrive after the
        // screen has updated.
        waitFor("the read mark") { runBlocking { forumApi.getForumProfile() }.getOrThrow().activityFeed!!.single { it.id == opened.id }.unread.not() }
        assertFalse(forumManager.activityFeedState.value.feed!!.first().unread)
    }
}
