/*
 * Shows a list of post previews under a sort header. setPosts replaces the whole list, wrapping
 * each post for one of two layouts according to the filter, and getItemViewType picks the layout
 * from that wrapper. setPageLoading adds or removes a single Loading entry at the end of the list.
 * setSort stores the sort choice and rebinds only the header. The header shows either a fixed
 * filter label or a label built from the current sort, depending on includeFilter.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding

import com.cruxlab.sectionedrecyclerview.lib.BaseSectionAdapter
import com.cruxlab.sectionedrecyclerview.lib.SectionAdapter
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewForumSortHeaderBinding
import com.zalnenor.tww.eight.databinding.ViewPostPreviewItemBinding
import com.zalnenor.tww.eight.databinding.ViewPostWithCommentsPreviewItemBinding
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption

class GroupOverviewAdapter(
    private val includeFilter: Boolean,
    private val onPostTapped: (ForumPost) -> Unit,
    private val onLikeTapped: (ForumPost) -> Unit,
    private val onSortByTapped: () -> Unit,
    isHeaderVisible: Boolean,
    isHeaderPinned: Boolean
) : SectionAdapter<PostPreviewViewHolder, GroupOverviewAdapter.PostPreviewHeaderViewHolder>(
    isHeaderVisible,
    isHeaderPinned
) {
    /**
     * Holds the post entries, plus at most one Loading entry after them while a page loads.
     */
    private val postItems: MutableList<PostPreviewItem> = mutableListOf()

    /**
     * These two fields are the header's values until the first setSort call.
     */
    private var currentSort: ForumSortOption = ForumSortOption.Date
    private var currentSortDirection: ForumSortDirection = ForumSortDirection.Most

    override fun getItemCount(): Int {
        return postItems.size
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Short
    ): PostPreviewViewHolder {
        // Any view type other than TYPE_POST gets the layout with comments.
        val binding: ViewBinding = when (viewType) {
            TYPE_POST -> {
                ViewPostPreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }

            else -> {
                ViewPostWithCommentsPreviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            }
        }

        return PostPreviewViewHolder(
            binding,
            onPostTapped,
            onLikeTapped
        )
    }

    override fun getItemViewType(position: Int): Short {
        // Loading entries and out-of-range positions both use the plain post layout.
        return when (postItems.getOrNull(position)) {
            is PostPreviewItem.Loading -> TYPE_POST
            is PostPreviewItem.Post -> TYPE_POST
            is PostPreviewItem.PostWithComments -> TYPE_POST_WITH_COMMENTS
            else -> TYPE_POST
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): PostPreviewHeaderViewHolder {
        return PostPreviewHeaderViewHolder(
            binding = ViewForumSortHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindHeaderViewHolder(holder: PostPreviewHeaderViewHolder) {
        holder.bind(
            sort = currentSort,
            sortDirection = currentSortDirection
        )
    }

    override fun onBindItemViewHolder(holder: PostPreviewViewHolder, position: Int) {
        holder.bind(
            postItems[position]
        )
    }

    fun setPosts(posts: List<ForumPost>, filter: ForumFilter?) {
        // This also drops a pending Loading entry. A page load still in progress must call
        // setPageLoading(true) again to show its entry.
        postItems.clear()

        postItems.addAll(posts.map {
            when {
                // The filter is the same for every post, so the list is either all
                // PostWithComments (MyComments) or all Post, including when filter is null.
                filter == ForumFilter.MyComments -> PostPreviewItem.PostWithComments(it)
                else -> PostPreviewItem.Post(it)
            }
        })

        // A full refresh is used because the old and new lists may share nothing.
        notifyDataSetChanged()
    }

    fun setSort(sortOption: ForumSortOption, sortDirection: ForumSortDirection) {
        this.currentSort = sortOption
        this.currentSortDirection = sortDirection

        // Only the header is rebound here. This method does not reorder the posts.
        this.notifyHeaderChanged()
    }

    fun setPageLoading(isLoading: Boolean) {
        if (isLoading) {
            // The contains check keeps the list to one Loading entry. With 10 posts, it is
            // inserted at index 10.
            if (!postItems.contains(PostPreviewItem.Loading)) {
                postItems.add(PostPreviewItem.Loading)
                notifyItemInserted(postItems.size - 1)
            }
        } else {
            if (postItems.contains(PostPreviewItem.Loading)) {
                postItems.remove(PostPreviewItem.Loading)
                // Uses the size after removal as the removed index. For example, 11 entries drop
                // to 10, and index 10 is where Loading was, which holds only while Loading is the
                // last entry.
                notifyItemRemoved(postItems.size)
            }
        }
    }

    inner class PostPreviewHeaderViewHolder(
        private val binding: ViewForumSortHeaderBinding,
    ) : BaseSectionAdapter.HeaderViewHolder(binding.root) {
        /**
         * Runs once per holder, so the sort button listener is set once and not on each bind.
         */
        init {
            binding.sortByBtn.setButtonMinimumHeight(0)
            binding.title.isVisible = false

            binding.sortByBtn.setOnClickListener {
                onSortByTapped.invoke()
            }
        }

        fun bind(
            sort: ForumSortOption,
            sortDirection: ForumSortDirection
        ) {
            // With includeFilter, the button shows fixed filter text and hides its label.
            // Otherwise, it shows the string from sort.getSortKey(sortDirection) with the label
            // shown.
            if (includeFilter) {
                binding.sortByBtn.setText(
                    binding.root.context.getString(
                        R.string.community_forum_groups_sort_filter
                    )
                )
            } else {
                binding.sortByBtn.setText(
                    binding.root.context.getString(
                        sort.getSortKey(
                            sortDirection
                        )
                    )
                )
            }
            binding.sortByBtn.setLabelVisibility(!includeFilter)

            // Made visible on every bind, so the header always appears once bound.
            binding.root.isVisible = true
        }
    }

    companion object {
        /**
         * View type values returned by getItemViewType and read by onCreateItemViewHolder.
         */
        const val TYPE_POST: Short = 1
        const val TYPE_POST_WITH_COMMENTS: Short = 2
    }
}
