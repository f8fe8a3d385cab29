/*
 * Holds the four forum caches as MutableStateFlows, together with the wrapper types they carry.
 * Each wrapper pairs an optional map or list with loading flags, so observers can tell loading,
 * loaded and empty apart.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.amplify_models.ForumComment
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import kotlinx.coroutines.flow.MutableStateFlow

interface ForumManagerRepository {
    val cachedGroupPosts: MutableStateFlow<GroupPostsMap?>
    val cachedGroupPostsPerFilter: MutableStateFlow<GroupPostsMapByFilter?>
    val cachedPostComments: MutableStateFlow<PostCommentsMap?>
    val cachedJoinedGroups: MutableStateFlow<ForumGroupList?>
}

/**
 * Every flow starts as null, meaning nothing has been loaded, and each new instance has its own
 * separate set of caches.
 */
class ForumManagerRepositoryImpl : ForumManagerRepository {
    override val cachedGroupPosts = MutableStateFlow<GroupPostsMap?>(null)
    override val cachedGroupPostsPerFilter = MutableStateFlow<GroupPostsMapByFilter?>(null)
    override val cachedPostComments = MutableStateFlow<PostCommentsMap?>(null)
    override val cachedJoinedGroups = MutableStateFlow<ForumGroupList?>(null)
}

/** Posts by group id. */
data class GroupPostsMap(val map: Map<Int, List<ForumPost>>?, val isLoading: Boolean)

/** Cross-group posts by filter. */
data class GroupPostsMapByFilter(val map: Map<ForumFilter, List<ForumPost>>?, val isLoading: Boolean)

/** Comments by post id. */
data class PostCommentsMap(val map: Map<Int, List<ForumComment>>?, val isLoading: Boolean)

/**
 * Apart from general loading, joining and leaving a group have flags of their own, and all of them
 * default to false.
 */
data class ForumGroupList(
    val list: List<ForumGroup>?,
    val isLoading: Boolean = false,
    val isLoadingSubscription: Boolean = false,
    val isUnSubscribing: Boolean = false,
)
