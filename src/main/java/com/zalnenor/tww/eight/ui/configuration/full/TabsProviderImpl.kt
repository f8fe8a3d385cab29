/*
 * Offers every MainTab, in the enum's declaration order, as the sections to show.
 */
package com.zalnenor.tww.eight.ui.configuration.full

import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.ui.configuration.MainTab
import com.zalnenor.tww.eight.ui.configuration.TabsProvider

class TabsProviderImpl(
    private val preferenceManager: SharedPreferenceManager,
    private val remoteConfigManager: FirebaseRemoteConfigManager
) : TabsProvider {
    /**
     * The list is built once, when the instance is created, and is not rebuilt afterwards.
     */
    override val tabs = MainTab.values().toList()
}
