package com.zalnenor.tww.eight.models.amplify_models

/**
 * popupIndex is the option's position in the two-option sort row: most first, least second.
 */
enum class ForumSortDirection(val popupIndex: Int) {
    Most(0),
    Least(1)
}
