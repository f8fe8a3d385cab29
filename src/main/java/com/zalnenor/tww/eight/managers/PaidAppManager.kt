/*
 * Declares the checks for paid-app ownership and subscription and the collected reasons;
 * decideOwnsPaidApp takes an optional Activity.
 */
package com.zalnenor.tww.eight.managers

import android.app.Activity

interface PaidAppManager {

    val ownsPaidAppReasons: List<OwnsPaidAppReason>

    suspend fun canShareBaby(): Boolean

    suspend fun decideOwnsPaidApp(on: Activity?)

    fun ownsPaidApp(): Boolean

    fun isPaidVariant(): Boolean

    suspend fun isSubscribedOrOwnsPaidApp(): Boolean
}
