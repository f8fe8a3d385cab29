package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.network.amplify.VerificationContext

/**
 * Where a link the app was opened with leads.
 */
sealed class LinkedDestination {
    data class ShareCode(val code: String) : LinkedDestination()
    data class VerificationCode(val code: String, val context: VerificationContext) : LinkedDestination()
}
