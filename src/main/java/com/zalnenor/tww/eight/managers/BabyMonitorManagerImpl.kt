/*
 * Its @Inject no-argument constructor lets AppComponent build it without any module method.
 */
package com.zalnenor.tww.eight.managers

import javax.inject.Inject

class BabyMonitorManagerImpl @Inject constructor() : BabyMonitorManager
