/*
 * Wraps one Google Play BillingClient for buying products and looking up their details.
 * startConnection must run first: it builds the client lazily and waits for setup, and
 * launchPurchaseFlow and queryProductDetails both refuse to work unless that client is ready.
 * Purchase results arrive later in onPurchasesUpdated, which passes them to the listener stored
 * when the flow was launched. endConnection drops both the client and the listener.
 */
package com.zalnenor.tww.eight.managers

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class NewBillingManagerImpl @Inject constructor(
    private val context: Context,
) : NewBillingManager, PurchasesUpdatedListener {

    /**
     * Null before the first startConnection and after endConnection.
     */
    private var billingClient: BillingClient? = null

    /**
     * Set only while a purchase flow is launched; while it is null, onPurchasesUpdated ignores
     * updates.
     */
    private var billingListener: BillingListener? = null

    override suspend fun startConnection(activity: Activity) {
        val client = billingClient ?: BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
            .also { billingClient = it }
        if (client.isReady) return

        // Either callback resumes without checking the response code, so a failed setup also
        // returns; callers find out when later calls see a client that is not ready. The isActive
        // checks stop a second callback, such as a disconnect after setup, from resuming the
        // continuation again.
        suspendCancellableCoroutine { continuation ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (continuation.isActive) continuation.resume(Unit)
                }

                override fun onBillingServiceDisconnected() {
                    if (continuation.isActive) continuation.resume(Unit)
                }
            })
        }
    }

    override fun endConnection() {
        billingClient?.endConnection()
        // A closed client cannot connect again, so the next startConnection builds a new one.
        billingClient = null
        billingListener = null
    }

    override fun launchPurchaseFlow(productDetails: ProductDetails, activity: Activity, listener: BillingListener) {
        // A missing or disconnected client is reported to the listener as "Billing unavailable"
        // instead of being thrown.
        val client = billingClient?.takeIf { it.isReady }
        if (client == null) {
            listener.onPurchaseFailed(BILLING_UNAVAILABLE)
            return
        }

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
        // Subscriptions are bought through an offer; the first one is the product's offer.
        productDetails.subscriptionOfferDetails?.firstOrNull()?.let {
            // One-time products have no subscription offers, so no token is set for them.
            productParams.setOfferToken(it.offerToken)
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams.build()))
            .build()

        // The listener has to be in place before launching, because the result comes back through
        // onPurchasesUpdated and not from this call.
        billingListener = listener
        val result = client.launchBillingFlow(activity, flowParams)
        // If the launch fails at once, the listener is cleared and the library's debug message is
        // reported.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            billingListener = null
            listener.onPurchaseFailed(result.debugMessage)
        }
    }

    override suspend fun queryProductDetails(skuList: List<String>, productType: String): Result<List<ProductDetails>> {
        val client = billingClient?.takeIf { it.isReady }
            ?: return Result.failure(Exception(BILLING_UNAVAILABLE))

        // Every id is queried with the same productType, so subscriptions and one-time products
        // need separate calls.
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(skuList.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(productType)
                    .build()
            })
            .build()

        // Any response code other than OK becomes a failure that carries the debug message; a
        // callback that arrives after cancellation is dropped.
        return suspendCancellableCoroutine { continuation ->
            client.queryProductDetailsAsync(params) { result, productDetails ->
                if (!continuation.isActive) return@queryProductDetailsAsync
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    continuation.resume(Result.success(productDetails))
                } else {
                    continuation.resume(Result.failure(Exception(result.debugMessage)))
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val listener = billingListener ?: return
        when (result.responseCode) {
            // Only completed purchases are acknowledged and reported, one call for each; pending
            // ones are skipped, and a null list reports nothing.
            BillingClient.BillingResponseCode.OK -> purchases
                ?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                ?.forEach {
                    acknowledge(it)
                    listener.onPurchaseCompleted(it)
                }
            BillingClient.BillingResponseCode.USER_CANCELED -> listener.onPurchaseCancelled()
            else -> listener.onPurchaseFailed(result.debugMessage)
        }
    }

    /**
     * Purchases that are not acknowledged within three days are refunded by Google Play.
     */
    private fun acknowledge(purchase: Purchase) {
        if (purchase.isAcknowledged) return
        val params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The acknowledgement's result is ignored, and nothing is sent once the client has been
        // released.
        billingClient?.acknowledgePurchase(params) { }
    }

    companion object {
        private const val BILLING_UNAVAILABLE = "Billing unavailable"
    }
}
