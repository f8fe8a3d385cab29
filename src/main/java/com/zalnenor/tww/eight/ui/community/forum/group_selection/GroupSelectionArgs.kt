/*
 * Wraps a list of forum groups so it can travel in a Bundle; @Parcelize generates the Parcelable
 * code, which needs ForumGroup to be parcelable too.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_selection

import android.os.Parcelable
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import kotlinx.parcelize.Parcelize

@Parcelize
data class GroupSelectionArgs(
    val groups: List<ForumGroup>
) : Parcelable
