/*
 * Pairs a reason for owning the paid app with a free-text detail.
 */
package com.zalnenor.tww.eight.managers

data class OwnsPaidAppReason(val type: OwnsPaidAppReasonType, val detail: String)

enum class OwnsPaidAppReasonType {
    CloudUserIsPaid,
    IsPaidApp,
    PaidAppIsInstalled,
    HasOldBackup,
    HasOldPref,
}
