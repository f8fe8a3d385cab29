/*
 * Holds a forum user's profile, which a Moshi-generated adapter parses from JSON with "uid" and
 * snake_case keys mapped onto the properties. The profile can also travel in Android Parcels
 * through a hand-written format. writeToParcel and Creator.createFromParcel must agree field by
 * field on that format. The companion extensions summarise the profile, and treat absent counts as
 * zero and absent flags as false.
 */
package com.zalnenor.tww.eight.models.amplify_models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForumProfile(
    @Json(name = "uid") val id: Int,
    val avatar: String,
    @Json(name = "display_name") val displayName: String?,
    val likes: Int?,
    @Json(name = "comment_count") val commentCount: Int?,
    @Json(name = "post_count") val postCount: Int?,
    @Json(name = "user_panel_joined") val userPanelJoined: Boolean?,
    @Json(name = "user_panel_can_be_joined") val canJoinUserPanel: Boolean?,
    @Json(name = "notifications_enabled") val notificationsEnabled: Boolean?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ForumProfile> = Creator()

        /**
         * True only when displayName is non-null and contains a non-whitespace character.
         */
        val ForumProfile.isComplete get() = !displayName.isNullOrBlank()

        /**
         * notificationsEnabled plays no part here. One positive count or one true flag among the
         * other five is enough to make the result true.
         */
        fun ForumProfile.hasAnyContent() = hasAnyLikes() ||
                hasAnyPosts() ||
                hasAnyComments() ||
                didJoinUserPanel() ||
                canJoinUserPanel()

        /**
         * A null count is treated as 0, so likes = null and likes = 0 both give false.
         */
        fun ForumProfile.hasAnyLikes() = (likes ?: 0) > 0

        fun ForumProfile.hasAnyPosts() = (postCount ?: 0) > 0

        fun ForumProfile.hasAnyComments() = (commentCount ?: 0) > 0

        fun ForumProfile.didJoinUserPanel() = userPanelJoined == true

        fun ForumProfile.canJoinUserPanel() = canJoinUserPanel == true
    }

    /**
     * Reads the fields in the same order that writeToParcel writes them. Kotlin evaluates the
     * constructor arguments left to right, so each presence flag is read before its value.
     */
    class Creator : Parcelable.Creator<ForumProfile> {
        /**
         * A flag of 0 yields null and no value is read. A non-zero flag reads the next int, so
         * likes = 5 is read as 1 then 5, and likes = null is read as a single 0. The avatar must
         * be non-null, or the !! throws.
         */
        override fun createFromParcel(parcel: Parcel): ForumProfile {
            return ForumProfile(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
            )
        }

        override fun newArray(size: Int): Array<ForumProfile?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A value of 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(avatar)
        dest.writeString(displayName)
        // writeInt cannot carry null, so each nullable field first gets a 0/1 presence flag. A
        // Boolean value is then stored as 1 or 0.
        if (likes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(likes)
        }
        if (commentCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commentCount)
        }
        if (postCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(postCount)
        }
        if (userPanelJoined == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (userPanelJoined) 1 else 0)
        }
        if (canJoinUserPanel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canJoinUserPanel) 1 else 0)
        }
        if (notificationsEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (notificationsEnabled) 1 else 0)
        }
    }
}
