/*
 * Implements the memberless AppReferrerService and only keeps the context, preferences, analytics
 * and flavor managers it is given.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context

class AppReferrerServiceImpl(
    private val context: Context,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val flavorManager: FlavorManager,
) : AppReferrerService
