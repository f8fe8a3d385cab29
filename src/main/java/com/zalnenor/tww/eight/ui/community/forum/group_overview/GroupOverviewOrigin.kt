/*
 * An enum with two cases, Groups and Profile, naming group-overview origins.
 */
package com.zalnenor.tww.eight.ui.community.forum.group_overview

enum class GroupOverviewOrigin {
    Groups,
    Profile
}
