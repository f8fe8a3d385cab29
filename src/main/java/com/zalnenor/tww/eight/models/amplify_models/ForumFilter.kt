/*
 * Forum post filters mapped to backend filter keys; NoFilter and MyPostsCommentsAndNoFilter both
 * send "all", so the backend cannot tell them apart.
 */
package com.zalnenor.tww.eight.models.amplify_models

enum class ForumFilter {
    NoFilter,
    MyPosts,
    MyComments,
    MyLikes,
    MyPostsCommentsAndNoFilter;

    fun getServerKey(): String = when (this) {
        NoFilter, MyPostsCommentsAndNoFilter -> "all"
        MyPosts -> "my_posts"
        MyComments -> "my_comments"
        MyLikes -> "my_likes"
    }
}
