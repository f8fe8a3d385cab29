/*
 * Tells the monitor-only build apart by whether its build flavor starts with "monitor".
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.BuildConfig

object FlavorManagerImpl : FlavorManager {

    override fun isStandaloneMonitorApp(): Boolean = BuildConfig.FLAVOR.startsWith("monitor")
}
