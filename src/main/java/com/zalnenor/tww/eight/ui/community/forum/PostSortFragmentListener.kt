/*
 * Receives the sort option, direction and optional filter chosen on a sort screen;
 * GroupOverviewFragment implements it and hands itself to ForumSortFragment.
 */
package com.zalnenor.tww.eight.ui.community.forum

import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumSortDirection
import com.zalnenor.tww.eight.models.amplify_models.ForumSortOption

interface PostSortFragmentListener {
    fun onSortTypeChanged(sortOption: ForumSortOption, sortDirection: ForumSortDirection, filter: ForumFilter?)
}
