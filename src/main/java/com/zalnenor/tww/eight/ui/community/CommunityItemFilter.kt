/*
 * Names which subset of community items a list shows, chosen by the polls screen's filter buttons.
 */
package com.zalnenor.tww.eight.ui.community

enum class CommunityItemFilter {
    None,
    New,
    Completed
}
