package com.zalnenor.tww.eight.managers

import android.app.Activity
import com.android.billingclient.api.ProductDetails

interface NewBillingManager {

    /**
     * Returns once the billing service answered, connected or not.
     */
    suspend fun startConnection(activity: Activity)

    fun endConnection()

    /**
     * The outcome is reported to listener.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails, activity: Activity, listener: BillingListener)

    suspend fun queryProductDetails(skuList: List<String>, productType: String): Result<List<ProductDetails>>
}
