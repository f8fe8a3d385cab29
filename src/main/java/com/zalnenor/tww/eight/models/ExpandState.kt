/*
 * Two values recording whether something expandable is expanded or collapsed.
 */
package com.zalnenor.tww.eight.models

enum class ExpandState {
    Expanded,
    Collapsed,
}
