/*
 * Displays a single post, its comments and all actions on them, taking everything from the
 * ForumManager caches rather than keeping state of its own. post() looks the post up by id on
 * every call. After each action, the private run helper waits for the manager call and then calls
 * bind, which redraws the header, body, like counter and comment rows from whatever the caches
 * hold by then. onResume binds as well, which covers returning from the edit screen. Text for new
 * comments, replies and edits comes from a small dialog that ignores blank input.
 */
package com.zalnenor.tww.eight.ui.community.forum.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.PostOverviewContentBinding
import com.zalnenor.tww.eight.databinding.ViewLikeCounterBinding
import com.zalnenor.tww.eight.databinding.ViewPostCommentHeaderBinding
import com.zalnenor.tww.eight.databinding.ViewPostCommentStandaloneBinding
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.ForumRepositoryTag
import com.zalnenor.tww.eight.models.amplify_models.ForumComment
import com.zalnenor.tww.eight.models.amplify_models.ForumComment.Companion.createdAtDate
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption
import com.zalnenor.tww.eight.ui.base.BaseFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One post, read from the forum caches by its id: its author, title and text; its options edit,
 * disable or enable and delete an own post, or report another's. Below it, its like counter and its
 * comments (oldest first, each reply under its comment): the comment count writes a comment, a
 * comment's options reply to it and edit or delete an own one.
 */
class PostFragment : BaseFragment<PostOverviewContentBinding>() {

    @Inject
    lateinit var forumManager: ForumManager
    /**
     * Inflated once into the post content and kept, because bind uses its position to find where
     * the comment rows begin.
     */
    private lateinit var likes: ViewLikeCounterBinding

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        PostOverviewContentBinding.inflate(layoutInflater, container, false)

    /**
     * Searches the posts of both caches, plain group posts and per-filter posts, as one list, and
     * the first post with the argument's id wins. Only if neither cache has the post are the
     * arguments themselves used.
     */
    private fun post(): ForumPost? {
        val id = requireArguments().getInt(POST_ID)
        val tag = ForumRepositoryTag.Forum
        return (forumManager.cachedGroupPosts(tag).value?.map?.values.orEmpty() +
            forumManager.cachedGroupPostsPerFilter(tag).value?.map?.values.orEmpty()).flatten().find { it.id == id }
            ?: fromArguments()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header container's first child is the header layout; it is bound here only to hook
        // up the options button, and bind fills its text.
        val header = ViewPostCommentHeaderBinding.bind(binding.header.getChildAt(0))
        header.postOptions.setOnClickListener { showOptions(it) }
        // Retrying just runs bind again, which reads the caches anew.
        binding.errorBtn.setOnClickListener { bind() }
        likes = ViewLikeCounterBinding.inflate(layoutInflater, binding.postContent.root, true)
        // A toggle: the request carries the opposite of the post's current liked state.
        likes.root.setOnClickListener { post()?.let { post -> run { forumManager.likePost(post, !post.isLiked) } } }
        binding.commentBtn.setOnClickListener {
            // A new top-level comment answers the post's root comment and passes false, where a
            // reply to a comment passes that comment and true.
            post()?.let { post -> askText("") { run { forumManager.sendComment(post, it, post.comment, false) } } }
        }
        // Requests the post's comments sorted by date, oldest first; run rebinds once they have
        // arrived.
        post()?.let { post -> run { forumManager.getComments(post, 1, ForumSortOption.Date, ForumSortDirection.Least, ForumRepositoryTag.Forum) } }
    }

    override fun onResume() {
        super.onResume()
        bind()
    }

    /** A post opened from outside the lists (an alert) comes whole in the arguments. */
    private fun fromArguments(): ForumPost? {
        val args = requireArguments()
        @Suppress("DEPRECATION")
        val comment = args.getParcelable<ForumComment>(COMMENT) ?: return null
        // Only what args() stored can be restored: the id, the comment, the comment count and the
        // closed flag. Whether the post is the user's own comes from the comment itself.
        return ForumPost(
            args.getInt(POST_ID), comment.groupId, comment.profileId, 0, args.getInt(COMMENT_COUNT), 0,
            comment.isOwn, args.getBoolean(CLOSED), false, comment, args.getBoolean(CLOSED)
        )
    }

    private fun bind() {
        val post = post()
        // With no post in the caches or the arguments, only the error view shows.
        binding.errorContainer.isVisible = post == null
        binding.loadingSpinner.isVisible = false
        post ?: return
        val header = ViewPostCommentHeaderBinding.bind(binding.header.getChildAt(0))
        header.displayName.text = post.comment.author
        header.postDate.text = post.comment.createdAtDate()
        binding.disabled.isVisible = post.isDisabled
        binding.postContent.postTitle.text = post.comment.subject
        binding.postContent.postBody.text = post.comment.message
        // The comment button also shows the comment count.
        binding.commentBtn.text = post.commentCount.toString()
        likes.count.text = post.comment.likes.toString()
        likes.likedIcon.isVisible = post.isLiked
        likes.notLikedIcon.isVisible = !post.isLiked
        val content = binding.postContent.root
        // The post's title, text and like counter stay; the comments below them are laid out anew.
        val firstComment = content.indexOfChild(likes.root) + 1
        // Example: with the counter at index 2 and four comment rows after it (seven children),
        // firstComment is 3 and removeViews(3, 4) removes exactly those rows.
        content.removeViews(firstComment, content.childCount - firstComment)
        // Needs the explicit Unit type, because Kotlin cannot infer the type of a local function
        // that calls itself. Each comment's replies are added right after it, depth first, so in
        // one flat list a reply follows the comment it answers.
        fun addRows(comments: List<ForumComment>): Unit = comments.forEach { comment ->
            val row = ViewPostCommentStandaloneBinding.inflate(layoutInflater, content, true)
            val header = ViewPostCommentHeaderBinding.bind(row.header.getChildAt(0))
            header.displayName.text = comment.author
            header.postDate.text = comment.createdAtDate()
            // Each row's menu acts on its own comment but also keeps the post, which the manager
            // calls need as well.
            header.postOptions.setOnClickListener { showCommentOptions(it, post, comment) }
            row.loading.isVisible = false
            row.message.text = comment.message
            addRows(comment.replies)
        }
        // The comment cache is keyed by post id; a missing entry gives no rows.
        addRows(forumManager.cachedPostComments(ForumRepositoryTag.Forum).value?.map?.get(post.id).orEmpty())
    }

    private fun showCommentOptions(anchor: View, post: ForumPost, comment: ForumComment) {
        val popup = PopupMenu(requireContext(), anchor)
        // Anyone can reply; editing and deleting are offered only on the user's own comments.
        popup.menu.add(0, R.id.forumCommentReply, 0, R.string.community_forum_comment_reply)
        if (comment.isOwn) {
            popup.menu.add(0, R.id.edit_item, 0, R.string.community_forum_post_edit)
            popup.menu.add(0, R.id.delete_item, 0, R.string.community_forum_post_delete)
        }
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.forumCommentReply -> askText("") { run { forumManager.sendComment(post, it, comment, true) } }
                R.id.edit_item -> askText(comment.message) { run { forumManager.updateComment(post, it, comment) } }
                R.id.delete_item -> run { forumManager.deleteComment(post, comment) }
            }
            true
        }
        popup.show()
    }

    /**
     * The positive button trims the text and calls send only if something is left, so blank input
     * sends nothing; cancel only closes the dialog.
     */
    private fun askText(text: String, send: (String) -> Unit) {
        val input = EditText(requireContext()).apply { setText(text) }
        AlertDialog.Builder(requireContext())
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ -> input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(send) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showOptions(anchor: View) {
        // Read again at tap time, so the menu matches whether the post is currently the user's own
        // and disabled.
        val post = post() ?: return
        val popup = PopupMenu(requireContext(), anchor)
        if (post.isOwn) {
            popup.menu.add(0, R.id.edit_item, 0, R.string.community_forum_post_edit)
            // Only one of enable and disable is offered, depending on the post's current state.
            if (post.isDisabled) {
                popup.menu.add(0, R.id.forumPostEnable, 0, R.string.community_forum_post_enable)
            } else {
                popup.menu.add(0, R.id.forumPostDisable, 0, R.string.community_forum_post_disable)
            }
            popup.menu.add(0, R.id.delete_item, 0, R.string.community_forum_post_delete)
        } else {
            popup.menu.add(0, R.id.forumPostReport, 0, R.string.community_forum_post_report)
        }
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.edit_item -> startActivity(EditPostActivity.createIntent(requireContext(), post.groupId, post))
                R.id.forumPostDisable -> run { forumManager.disablePost(post.groupId, post.id, post.comment.id) }
                R.id.forumPostEnable -> run { forumManager.enablePost(post.groupId, post.id, post.comment.id) }
                R.id.delete_item -> run {
                    // A successful delete leaves the screen.
                    forumManager.deletePost(post).onSuccess { findNavController().navigateUp() }
                }
                R.id.forumPostReport -> run {
                    // The confirmation dialog shows only when the report succeeds.
                    forumManager.reportPost(post).onSuccess { ReportSuccessDialog().show(childFragmentManager, null) }
                }
            }
            true
        }
        popup.show()
    }

    /**
     * Calls written as run { ... } in this class resolve to this member, not to the standard
     * library's run, because member functions win over top-level ones. The block's result is
     * ignored here, and any reaction to it happens inside the block. The view is redrawn whether
     * or not the call succeeded, unless the view is already gone.
     */
    private fun run(block: suspend () -> Result<*>) {
        viewLifecycleOwner.lifecycleScope.launch {
            block()
            if (isBindingAlive()) bind()
        }
    }

    companion object {
        /**
         * The navigation destination id of this screen.
         */
        val DESTINATION = R.id.forumPost
        private const val POST_ID = "postId"
        private const val COMMENT = "comment"
        private const val COMMENT_COUNT = "commentCount"
        private const val CLOSED = "closed"

        /**
         * Builds the arguments this screen reads: the id used to find the post, plus enough to
         * rebuild it in fromArguments. A disabled post is stored as closed.
         */
        fun args(post: ForumPost) = bundleOf(
            POST_ID to post.id,
            COMMENT to post.comment,
            COMMENT_COUNT to post.commentCount,
            CLOSED to (post.closed || post.isDisabled)
        )
    }
}
