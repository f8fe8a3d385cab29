/*
 * A BillingClient whose answers come from the shared owned list. ShadowBuilder hands it out in
 * place of the real client whenever owned is not empty. Connecting succeeds at once, and the
 * purchase query by params reports one purchase per owned product id. Every other call answers
 * BILLING_UNAVAILABLE or never calls its listener. A test sets owned before the app builds its
 * client, because owned is read at each build.
 */
package com.zalnenor.tww.eight.ui.extras

import android.app.Activity
import com.android.billingclient.api.*
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow

/**
 * The store's side in a test: while [owned] names products, every client the app builds is
 * connected and reports those as purchased, nothing else is served. With [owned] empty the app
 * gets the served billing client, which finds no store here.
 */
object OwnedStore : BillingClient() {
    /**
     * Product ids reported as purchased. Every client built while this is not empty shares it,
     * since OwnedStore is a single object.
     */
    var owned: List<String> = emptyList()

    private val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
    private val unavailable = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).build()

    /**
     * The listener is called on the calling thread before startConnection returns, so the app sees
     * a ready client at once.
     */
    override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
    /**
     * Each id becomes a Purchase built from a minimal JSON object naming that one product, so
     * owned = [a, b] gives two purchases.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
        listener.onQueryPurchasesResponse(ok, owned.map { Purchase("""{"productIds":["$it"],"purchaseState":1}""", "") })
    override fun isReady() = true
    override fun endConnection() = Unit
    override fun getConnectionState() = ConnectionState.CONNECTED

    /**
     * Feature checks, buying, acknowledging, consuming and product lookups all answer unavailable,
     * so a test can own products but never buy new ones.
     */
    override fun isFeatureSupported(feature: String) = unavailable
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = unavailable
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = unavailable
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = unavailable
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = unavailable
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = l.onAcknowledgePurchaseResponse(unavailable)
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = l.onConsumeResponse(unavailable, p.purchaseToken)
    /**
     * These listeners are never called.
     */
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = Unit
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = Unit
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = Unit
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = Unit
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = Unit
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) = l.onProductDetailsResponse(unavailable, mutableListOf())
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = l.onPurchaseHistoryResponse(unavailable, null)
    override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = l.onPurchaseHistoryResponse(unavailable, null)
    override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = l.onQueryPurchasesResponse(unavailable, mutableListOf())
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = l.onSkuDetailsResponse(unavailable, null)

    @Implements(BillingClient.Builder::class)
    class ShadowBuilder {
        @RealObject
        private lateinit var builder: BillingClient.Builder

        // Checked on each build. With owned empty, the real Builder.build runs through directlyOn;
        // otherwise the one shared OwnedStore is returned.
        @Implementation
        fun build(): BillingClient =
            if (owned.isEmpty()) Shadow.directlyOn(builder, BillingClient.Builder::class.java, "build") else OwnedStore
    }
}
