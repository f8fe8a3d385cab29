/*
 * Parcelable forum group with an id, a name and an optional image URL.
 */
package com.zalnenor.tww.eight.models.amplify_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForumGroup(
    val groupId: Int,
    val name: String,
    val imageUrl: String?
) : Parcelable
