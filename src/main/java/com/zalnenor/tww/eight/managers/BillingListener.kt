/*
 * Callbacks for the end of a purchase: completed with the Purchase, cancelled, or failed with a
 * reason text.
 */
package com.zalnenor.tww.eight.managers

import com.android.billingclient.api.Purchase

interface BillingListener {

    fun onPurchaseCompleted(purchase: Purchase)

    fun onPurchaseCancelled()

    fun onPurchaseFailed(reason: String)
}
