/*
 * Answers hasAccess with a fresh BillingClient on each call. It connects, queries the in-app
 * purchases, and reports whether any of them contains the sku and is PURCHASED. A failed setup, a
 * failed query or a disconnect answers false.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import javax.inject.Inject

class BillingManagerImpl @Inject constructor(
    private val context: Context,
) : BillingManager {

    override fun hasAccess(sku: String, onResult: (Boolean) -> Unit) {
        val client = BillingClient.newBuilder(context)
            .setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()

        client.startConnection(object : BillingClientStateListener {
            // Makes the first outcome the only one reported. A disconnect after the query has
            // answered, or any later callback, is ignored, and endConnection runs only once.
            private var answered = false

            private fun answer(hasAccess: Boolean) {
                if (answered) return
                answered = true
                // The connection is ended before onResult runs, so the caller gets the answer with
                // no client left open.
                client.endConnection()
                onResult(hasAccess)
            }

            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    answer(false)
                    return
                }
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
                client.queryPurchasesAsync(params) { queryResult, purchases ->
                    answer(
                        queryResult.responseCode == BillingClient.BillingResponseCode.OK &&
                            purchases.any {
                                // A pending purchase of the sku does not grant access; only the
                                // PURCHASED state does.
                                sku in it.products && it.purchaseState == Purchase.PurchaseState.PURCHASED
                            }
                    )
                }
            }

            override fun onBillingServiceDisconnected() {
                answer(false)
            }
        })
    }
}
