package com.zalnenor.tww.eight.ui.configuration

/**
 * The sections MainActivity shows, in order.
 */
interface TabsProvider {
    val tabs: List<MainTab>
}
