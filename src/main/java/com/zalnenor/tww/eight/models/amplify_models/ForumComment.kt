/*
 * Holds one forum comment parsed from JSON, maps short server keys onto readable fields and nests
 * replies as the same type, so a thread forms a tree that can also be passed as a Parcelable.
 */
package com.zalnenor.tww.eight.models.amplify_models

import android.os.Parcel
import android.os.Parcelable
import com.zalnenor.tww.eight.util.toFullStringFormat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@JsonClass(generateAdapter = true)
@Parcelize
data class ForumComment(
    val id: Int,
    @Json(name = "fid")
    val groupId: Int,
    @Json(name = "uid")
    val profileId: Int,
    @Json(name = "tid")
    val postId: Int,
    val author: String,
    val subject: String,
    val message: String,
    val avatar: String?,
    val replyTo: Int?,
    @Json(name = "comments")
    var replies: List<ForumComment>,
    val date: Long,
    val isOwn: Boolean = false,
    @Json(name = "tyl_pnumtyls")
    val likes: Int,
) : Parcelable {
    /**
     * The extension belongs to the companion, so code outside the class must import it; a date of
     * 5 seconds becomes Date(5000) milliseconds before formatting.
     */
    companion object {
        // date is in seconds
        fun ForumComment.createdAtDate() = Date(date * 1000).toFullStringFormat()
    }
}
