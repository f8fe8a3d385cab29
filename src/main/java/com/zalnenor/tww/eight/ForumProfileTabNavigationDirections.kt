/*
 * Gives the forum profile tab one action, toForumBanned, whose getArguments stores the
 * BannedFailure under "bannedInfo" in a new Bundle, by the same Parcelable-then-Serializable rule
 * used for the forum group and root actions.
 */
package com.zalnenor.tww.eight

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import java.io.Serializable

class ForumProfileTabNavigationDirections private constructor() {
  private data class ToForumBanned(
    val bannedInfo: BannedFailure
  ) : NavDirections {
    /**
     * Shares the action id R.id.toForumBanned with the group and root directions, so all three
     * lead to the same action id.
     */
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
    fun toForumBanned(bannedInfo: BannedFailure): NavDirections = ToForumBanned(bannedInfo)
  }
}
