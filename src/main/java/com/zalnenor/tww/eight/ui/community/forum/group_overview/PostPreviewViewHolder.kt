/*
 * Binds one PostPreviewItem into whichever of two generated view bindings the holder was built
 * with. It fills a shared header with author and date, then the title, and on the plain layout
 * also the body. Taps on the row, and on the open button of the comments layout, hand the post to
 * the onPostTapped callback supplied by the adapter.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
import com.zalnenor.tww.eight.databinding.PostItemHeaderBinding
import com.zalnenor.tww.eight.databinding.ViewPostPreviewItemBinding
import com.zalnenor.tww.eight.databinding.ViewPostWithCommentsPreviewItemBinding
import com.zalnenor.tww.eight.models.amplify_models.ForumComment.Companion.createdAtDate
import com.zalnenor.tww.eight.models.amplify_models.ForumPost

/**
 * Shows a post preview in either layout; the loading placeholder uses the plain one.
 */
class PostPreviewViewHolder(
    private val binding: ViewBinding,
    private val onPostTapped: (ForumPost) -> Unit,
    @Suppress("unused") private val onLikeTapped: (ForumPost) -> Unit
) : BaseSectionAdapter.ItemViewHolder(binding.root) {

    fun bind(item: PostPreviewItem) {
        // Both post variants carry the same ForumPost; only Loading yields null, which each branch
        // below treats as nothing to show.
        val post = when (item) {
            is PostPreviewItem.Post -> item.post
            is PostPreviewItem.PostWithComments -> item.post
            PostPreviewItem.Loading -> null
        }
        when (binding) {
            is ViewPostPreviewItemBinding -> {
                // One null check swaps the placeholder and the content. A recycled holder that
                // last showed a post shows only the spinner for Loading, and its old click
                // listener is removed before returning.
                binding.loading.isVisible = post == null
                binding.itemContainer.isVisible = post != null
                if (post == null) binding.root.setOnClickListener(null)
                post ?: return
                bindHeader(binding.header, post)
                binding.postTitle.text = post.comment.subject
                binding.postBody.text = post.comment.message
            }
            is ViewPostWithCommentsPreviewItemBinding -> {
                // The comments layout has no placeholder, so Loading leaves it as it was last
                // bound and also skips the row click below.
                post ?: return
                bindHeader(binding.header, post)
                binding.postTitle.text = post.comment.subject
                binding.openButton.setOnClickListener { onPostTapped(post) }
            }
        }
        // For the two known bindings this is reached only with a post, so a row tap opens the post
        // the row was last bound to.
        binding.root.setOnClickListener { post?.let(onPostTapped) }
    }

    private fun bindHeader(header: PostItemHeaderBinding, post: ForumPost) {
        header.profileName.text = post.comment.author
        header.postDate.text = post.comment.createdAtDate()
    }
}
