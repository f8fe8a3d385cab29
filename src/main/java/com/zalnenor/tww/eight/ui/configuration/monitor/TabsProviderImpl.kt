package com.zalnenor.tww.eight.ui.configuration.monitor

import com.zalnenor.tww.eight.ui.configuration.MainTab
import com.zalnenor.tww.eight.ui.configuration.TabsProvider

// The standalone monitor app has no current week; its section comes with the extras.
class TabsProviderImpl : TabsProvider {
    override val tabs = listOf(MainTab.Extras, MainTab.Settings)
}
