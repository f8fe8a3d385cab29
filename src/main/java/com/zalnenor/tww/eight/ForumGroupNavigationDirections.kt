/*
 * Builds the NavDirections for two forum-group actions, one carrying a BannedFailure and one a
 * GroupSelectionArgs. The companion factories are the only way to create them, since the outer
 * constructor and the data classes are private. Each getArguments writes its one value into a new
 * Bundle, picking putParcelable or putSerializable from the declared type and throwing if neither
 * fits.
 */
package com.zalnenor.tww.eight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import com.zalnenor.tww.eight.ui.community.forum.group_selection.GroupSelectionArgs
import java.io.Serializable

class ForumGroupNavigationDirections private constructor() {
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
        // Thrown from getArguments, not from the factory, so creating the directions succeeds and
        // the failure comes only when the arguments are read.
        throw UnsupportedOperationException(BannedFailure::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToGroupSelection(
    val groups: GroupSelectionArgs
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toGroupSelection

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(GroupSelectionArgs::class.java)) {
        // The value goes under the key "groups", the same key ForumRootNavigationDirections uses
        // for its GroupSelectionArgs.
        result.putParcelable("groups", this.groups as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GroupSelectionArgs::class.java)) {
        result.putSerializable("groups", this.groups as Serializable)
      } else {
        throw UnsupportedOperationException(GroupSelectionArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toForumBanned(bannedInfo: BannedFailure): NavDirections = ToForumBanned(bannedInfo)

    fun toGroupSelection(groups: GroupSelectionArgs): NavDirections = ToGroupSelection(groups)
  }
}
