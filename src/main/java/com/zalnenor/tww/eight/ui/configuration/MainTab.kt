package com.zalnenor.tww.eight.ui.configuration

import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.ui.current_week.CurrentWeekFragment

enum class MainTab(val createFragment: () -> Fragment) {
    CurrentWeek({ CurrentWeekFragment() }),
}
