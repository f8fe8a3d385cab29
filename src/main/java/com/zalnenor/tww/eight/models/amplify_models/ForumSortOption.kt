/*
 * Forum sort options, each with a backend key prefix and string resources for its most-first and
 * least-first labels; one ForumSortDirection picks both the server key suffix and the label.
 */
package com.zalnenor.tww.eight.models.amplify_models

import androidx.annotation.StringRes
import com.zalnenor.tww.eight.R

enum class ForumSortOption(
    private val serverKey: String,
    @StringRes val mostStringResId: Int,
    @StringRes val leastStringResId: Int
) {
    Date("date", R.string.community_forum_sort_date_most, R.string.community_forum_sort_date_least),
    Comments("comments", R.string.community_forum_sort_comments_most, R.string.community_forum_sort_comments_least),
    LikeDate("likedate", R.string.community_forum_sort_like_date_most, R.string.community_forum_sort_like_date_least);

    /**
     * The key the backend sorts by, e.g. "date_desc" for Date with Most.
     */
    fun getServerKey(direction: ForumSortDirection): String =
        serverKey + if (direction == ForumSortDirection.Most) "_desc" else "_asc"

    /**
     * Picks the label resource for the direction; for example, Comments with Least gives
     * community_forum_sort_comments_least.
     */
    @StringRes
    fun getSortKey(direction: ForumSortDirection): Int =
        if (direction == ForumSortDirection.Most) mostStringResId else leastStringResId
}
