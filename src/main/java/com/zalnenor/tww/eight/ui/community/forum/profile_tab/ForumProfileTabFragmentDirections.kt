/*
 * Builds the navigation actions available from the forum profile tab as NavDirections values. The
 * companion factories are the only way in: one forwards to ForumProfileTabNavigationDirections,
 * and the other two return private data classes. Each of those classes pairs an action id from
 * R.id with a Bundle of its arguments under fixed string keys. The Bundle is built fresh on every
 * getArguments call.
 */
package com.zalnenor.tww.eight.ui.community.forum.profile_tab

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zalnenor.tww.eight.ForumProfileTabNavigationDirections
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.amplify_models.BannedFailure
import com.zalnenor.tww.eight.models.amplify_models.ForumFilter
import com.zalnenor.tww.eight.models.amplify_models.ForumGroup
import com.zalnenor.tww.eight.ui.community.forum.group_overview.GroupOverviewOrigin
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so only the companion functions
 * are usable.
 */
class ForumProfileTabFragmentDirections private constructor() {

    companion object {

        /**
         * This action's id and argument packing live in ForumProfileTabNavigationDirections, so
         * any change belongs there.
         */
        fun toForumBanned(bannedInfo: BannedFailure): NavDirections =
            ForumProfileTabNavigationDirections.toForumBanned(bannedInfo)

        /**
         * Only the group may be null; filter and origin must always be supplied.
         */
        fun forumprofileTabToGroupOverview(
            group: ForumGroup?,
            filter: ForumFilter,
            origin: GroupOverviewOrigin
        ): NavDirections = ForumprofileTabToGroupOverview(group, filter, origin)

        fun toForumProfilePictureEdit(name: String): NavDirections =
            ToForumProfilePictureEdit(name)
    }

    private data class ToForumProfilePictureEdit(
        val name: String
    ) : NavDirections {
        override fun getArguments(): Bundle {
                val result = Bundle().apply {
                    // The key "name" has to match the argument name the destination reads.
                    putString("name", name)
                }
                return result
            }
        override fun getActionId(): Int = R.id.toForumProfilePictureEdit
    }

    private data class ForumprofileTabToGroupOverview(
        val group: ForumGroup?,
        val filter: ForumFilter,
        val origin: GroupOverviewOrigin
    ) : NavDirections {
        /**
         * Each argument type is checked for Parcelable first, then Serializable. If it is neither,
         * the exception is thrown when getArguments is called, not when the direction is created.
         */
        override fun getArguments(): Bundle {
                val result = Bundle().apply {
                    if (Parcelable::class.java.isAssignableFrom(ForumGroup::class.java)) {
                        // A null group still gets a "group" entry, with a null value, because the
                        // cast is to a nullable type.
                        putParcelable("group", this@ForumprofileTabToGroupOverview.group as Parcelable?)
                    } else if (Serializable::class.java.isAssignableFrom(ForumGroup::class.java)) {
                        putSerializable("group", this@ForumprofileTabToGroupOverview.group as Serializable?)
                    } else {
                        throw UnsupportedOperationException(ForumGroup::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (Parcelable::class.java.isAssignableFrom(ForumFilter::class.java)) {
                        putParcelable("filter", this@ForumprofileTabToGroupOverview.filter as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(ForumFilter::class.java)) {
                        putSerializable("filter", this@ForumprofileTabToGroupOverview.filter as Serializable)
                    } else {
                        throw UnsupportedOperationException(ForumFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    // If GroupOverviewOrigin is an enum, it takes the Serializable branch, because
                    // Java enums implement Serializable.
                    if (Parcelable::class.java.isAssignableFrom(GroupOverviewOrigin::class.java)) {
                        putParcelable("origin", this@ForumprofileTabToGroupOverview.origin as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(GroupOverviewOrigin::class.java)) {
                        putSerializable("origin", this@ForumprofileTabToGroupOverview.origin as Serializable)
                    } else {
                        throw UnsupportedOperationException(GroupOverviewOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                return result
            }
        /**
         * The Bundle keys above must match the arguments declared for this action id.
         */
        override fun getActionId(): Int = R.id.forumprofileTabToGroupOverview
    }
}
