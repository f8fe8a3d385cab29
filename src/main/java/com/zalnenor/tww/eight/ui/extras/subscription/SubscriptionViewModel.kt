/*
 * Fetches the store's details for the two subscription products and launches the purchase of one
 * of them, acting itself as the BillingListener of that flow. The screen reads options, error and
 * purchased. A missing product or a failed query or purchase ends up in error.
 */
package com.zalnenor.tww.eight.ui.extras.subscription

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zalnenor.tww.eight.managers.BillingListener
import com.zalnenor.tww.eight.managers.NewBillingManager
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubscriptionViewModel @Inject constructor(
    private val billingManager: NewBillingManager,
) : BaseViewModel(Dispatchers.Main), BillingListener {

    /**
     * The store's details of SKUS, in that order; empty until the store answered.
     */
    private val _options = MutableLiveData<List<ProductDetails>>(emptyList())
    val options: LiveData<List<ProductDetails>> = _options

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    private val _purchased = MutableLiveData(false)
    val purchased: LiveData<Boolean> = _purchased

    fun queryOptions(activity: Activity) = scope.launch {
        billingManager.startConnection(activity)
        // Details come back in SKUS order with unknown products dropped, so if the first product
        // is missing the second moves to index 0. A failure without a message sets error to null.
        billingManager.queryProductDetails(SKUS, BillingClient.ProductType.SUBS)
            .onSuccess { details -> _options.value = SKUS.mapNotNull { sku -> details.firstOrNull { it.productId == sku } } }
            .onFailure { _error.value = it.message }
    }

    fun purchase(option: Int, activity: Activity) {
        val details = _options.value?.getOrNull(option)
        // Covers a purchase before the store answered and an index past the list.
        if (details == null) {
            onPurchaseFailed(PRODUCT_UNAVAILABLE)
            return
        }
        billingManager.launchPurchaseFlow(details, activity, this)
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        _purchased.postValue(true)
    }

    /**
     * A cancelled purchase changes no state, so the screen stays open.
     */
    override fun onPurchaseCancelled() = Unit

    override fun onPurchaseFailed(reason: String) {
        _error.postValue(reason)
    }

    override fun onCleared() {
        billingManager.endConnection()
        super.onCleared()
    }

    companion object {
        val SKUS = listOf("extras_subscription_1_month", "extras_subscription_3_months")
        private const val PRODUCT_UNAVAILABLE = "Product unavailable"
    }
}
