/*
 * Three kinds of row in a post preview list: a loading placeholder, a post, and a post shown with
 * its comments.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

import com.zalnenor.tww.eight.models.amplify_models.ForumPost

sealed class PostPreviewItem {
    object Loading : PostPreviewItem()
    data class Post(val post: ForumPost) : PostPreviewItem()
    data class PostWithComments(val post: ForumPost) : PostPreviewItem()
}
