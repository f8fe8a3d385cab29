/*
 * Builds the NavDirections for the forum root's two actions: opening forum home, with optional
 * group arguments and a feed flag, and opening the banned screen with a BannedFailure. Factories
 * in the companion object create the private data classes, and getArguments turns their fields
 * into a fresh Bundle each time it is called.
 */
package com.zalnenor.tww.eight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import com.zalnenor.tww.eight.ui.community.forum.group_selection.GroupSelectionArgs
import java.io.Serializable

class ForumRootNavigationDirections private constructor() {
  private data class ToForumHome(
    val groups: GroupSelectionArgs?,
    val toFeed: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toForumHome

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(GroupSelectionArgs::class.java)) {
        // The nullable cast lets a null groups pass without a cast error, so the Bundle then holds
        // the key "groups" mapped to null rather than lacking the key.
        result.putParcelable("groups", this.groups as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(GroupSelectionArgs::class.java)) {
        result.putSerializable("groups", this.groups as Serializable?)
      } else {
        throw UnsupportedOperationException(GroupSelectionArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // toFeed is written after the type check, so it is never stored when that check throws.
      result.putBoolean("toFeed", this.toFeed)
      return result
    }
  }

  private data class ToForumBanned(
    val bannedInfo: BannedFailure
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toForumBanned

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BannedFailure::class.java)) {
        result.putParcelable("bannedInfo", this.bannedInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BannedFailure::class.java)) {
        result.putSerializable("bannedInfo", this.bannedInfo as Serializable)
      } else {
        throw UnsupportedOperationException(BannedFailure::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toForumHome(groups: GroupSelectionArgs?, toFeed: Boolean): NavDirections =
        ToForumHome(groups, toFeed)

    fun toForumBanned(bannedInfo: BannedFailure): NavDirections = ToForumBanned(bannedInfo)
  }
}
