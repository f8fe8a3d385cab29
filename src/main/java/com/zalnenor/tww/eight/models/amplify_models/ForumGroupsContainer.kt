/*
 * Wrapper that holds a list of forum groups in its all field.
 */
package com.zalnenor.tww.eight.models.amplify_models

data class ForumGroupsContainer(
    val all: List<ForumGroup>
)
