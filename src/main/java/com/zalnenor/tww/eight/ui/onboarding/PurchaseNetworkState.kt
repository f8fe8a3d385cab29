/*
 * Tracks purchase progress for the campaign screen; Error keeps a reason text.
 */
package com.zalnenor.tww.eight.ui.onboarding

sealed class PurchaseNetworkState {
    object Idle : PurchaseNetworkState()
    object Loading : PurchaseNetworkState()
    object Success : PurchaseNetworkState()
    data class Error(val reason: String) : PurchaseNetworkState()
}
