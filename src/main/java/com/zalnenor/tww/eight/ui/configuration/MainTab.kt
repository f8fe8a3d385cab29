/*
 * Lists the app's main sections, each with a string resource for its title and a factory that
 * builds its fragment. The enum order is the tab order wherever a provider takes values() as is.
 */
package com.zalnenor.tww.eight.ui.configuration

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.ui.community.CommunityFragment
import com.zalnenor.tww.eight.ui.current_week.CurrentWeekFragment
import com.zalnenor.tww.eight.ui.diary.overview.DiaryOverviewFragment
import com.zalnenor.tww.eight.ui.extras.ExtrasListFragment
import com.zalnenor.tww.eight.ui.settings.SettingsFragment

/**
 * createFragment is a lambda, so each call builds a new fragment instead of sharing one instance.
 */
enum class MainTab(@StringRes val title: Int, val createFragment: () -> Fragment) {
    CurrentWeek(R.string.tab_current_week, { CurrentWeekFragment() }),
    Diary(R.string.tab_diary, { DiaryOverviewFragment() }),
    Community(R.string.tab_community, { CommunityFragment() }),
    Extras(R.string.tab_extras, { ExtrasListFragment() }),
    Settings(R.string.tab_settings, { SettingsFragment() }),
}
