/*
 * Drives a campaign purchase screen. It loads a discounted offer chosen by remote config together
 * with the matching full-price product, and exposes loading, purchase, navigation and
 * screen-variant state through LiveData. It also acts as its own billing listener. querySkuDetails
 * must end in SuccessOffer before purchase can work, because only that path stores the product
 * details the flow uses. Billing callbacks move the purchase state to Success, Idle or Error, and
 * a success triggers an access check, while a separate polling loop re-checks access.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.app.Activity
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.BillingListener
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.NewBillingManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.models.CampaignScreenVariant
import com.zalnenor.tww.eight.models.IapType
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InAppPurchaseCampaignViewModel @Inject constructor(
    private val billingManager: NewBillingManager,
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val accessManager: AccessManager,
    private val loginCreateAccountManager: LoginCreateAccountManager,
) : BaseViewModel(Dispatchers.Default), BillingListener {

    /**
     * Starts as Loading so the screen shows progress before querySkuDetails runs; it moves to
     * SuccessOffer or Error once the offer query ends.
     */
    private val _queryState = MutableLiveData<QueryNetworkState>(QueryNetworkState.Loading)
    val queryState: LiveData<QueryNetworkState> = _queryState

    private val _purchaseState = MutableLiveData<PurchaseNetworkState>(PurchaseNetworkState.Idle)
    val purchaseState: LiveData<PurchaseNetworkState> = _purchaseState

    /**
     * Null means no pending navigation; resetNavigation puts it back to null after the screen has
     * acted on a value.
     */
    private val _forwardNavigation = MutableLiveData<ForwardNavigation?>(null)
    val forwardNavigation: LiveData<ForwardNavigation?> = _forwardNavigation

    /**
     * Holds VariantA until getOfferVariant posts the remote-config value.
     */
    private val _variantState = MutableLiveData<CampaignScreenVariant>(CampaignScreenVariant.VariantA)
    val variantState: LiveData<CampaignScreenVariant> = _variantState

    /**
     * Set only after both the offer and the full-app product were found, so a non-null value means
     * the offer screen had both prices.
     */
    private var productDetails: ProductDetails? = null

    /**
     * Fails early with an Error state when the offer query has not succeeded. Otherwise it posts
     * Loading and hands the flow to the billing manager with this view model as listener, so the
     * result arrives through the callbacks below.
     */
    fun purchase(activity: Activity) {
        val productId = productDetails?.productId
        if (productId == null) {
            Log.e(TAG, "Product SKU invalid")
            _purchaseState.postValue(PurchaseNetworkState.Error("Product invalid"))
            return
        }
        _purchaseState.postValue(PurchaseNetworkState.Loading)

        productDetails?.let {
            billingManager.launchPurchaseFlow(
                it,
                activity,
                this
            )
        }
    }

    override fun onPurchaseCompleted(purchase: Purchase) {
        viewModelScope.launch {
            // The flag is stored before Success is posted and access is recomputed.
            sharedPreferenceManager.setCanShowSubscriptionWillExpire(true)
            _purchaseState.postValue(PurchaseNetworkState.Success)
            accessManager.decideUserAccess()
        }

    }

    override fun onPurchaseCancelled() {
        _purchaseState.postValue(PurchaseNetworkState.Idle)
    }

    override fun onPurchaseFailed(reason: String) {
        // Keeps the first error reason rather than replacing it with a later failure report.
        if (_purchaseState.value !is PurchaseNetworkState.Error)
            _purchaseState.postValue(PurchaseNetworkState.Error(reason))
    }

    /**
     * The connection is started before the query, in the same coroutine.
     */
    fun querySkuDetails(activity: Activity) = scope.launch {
        _queryState.postValue(QueryNetworkState.Loading)
        billingManager.startConnection(activity)
        querySkuDetailsForIAP()
    }

    fun navigateForward(fromLogin: Boolean) = scope.launch {
        val isLoggedIn = loginCreateAccountManager.isSignedIn()

        // Signed-in users go to Main even when fromLogin is true; fromLogin only matters for a
        // signed-out user, giving Restart instead of CreateAccount.
        val forwardNavigation = when{
            isLoggedIn -> ForwardNavigation.Main
            fromLogin -> ForwardNavigation.Restart
            else -> ForwardNavigation.CreateAccount
        }

        _forwardNavigation.postValue(forwardNavigation)
    }

    fun getOfferVariant() = scope.launch {
        val variant = remoteConfigManager.getCampaignScreenVariant()
        _variantState.postValue(variant)
    }

    fun endBillingConnection() {
        billingManager.endConnection()
    }

    fun resetNavigation() {
        _forwardNavigation.postValue(null)
    }

    /**
     * A missing offer, SKU id or type each ends in offerNotFound and leaves productDetails
     * unchanged.
     */
    private suspend fun querySkuDetailsForIAP() {
        val offer = remoteConfigManager.getDiscountIAPToShow()

        if (offer == null) {
            offerNotFound()
            return
        }

        val offerSkuId = offer.iapAndroid

        if (offerSkuId == null) {
            offerNotFound()
            return
        }

        val offerType = offer.iapType

        if (offerType == null) {
            offerNotFound()
            return
        }

        // The offer type picks both the billing product type and the full-price SKU. For example,
        // SUBSCRIPTION queries "subs" for the monthly full-app SKU, and the offer SKU is queried
        // with that same type.
        val (productTypeFullSub, fullAppSkuId) = when (offerType) {
            IapType.SUBSCRIPTION -> "subs" to "full_app_sub_1_month"
            IapType.PURCHASE -> "inapp" to "full_app_all_leaps"
        }

        val fullAppSkuDetails = billingManager
            .queryProductDetails(
                skuList = listOf(fullAppSkuId),
                productTypeFullSub
            )
            .getOrNull()
            ?.firstOrNull {
                it.productId == fullAppSkuId
            }

        val offerSkuDetailsResult = billingManager
            .queryProductDetails(
                skuList = listOf(offerSkuId),
                productTypeFullSub
            )

        val offerSkuDetails = offerSkuDetailsResult
            .getOrNull()
            ?.firstOrNull {
                it.productId == offerSkuId
            }

        // Only the offer query's exception is passed on; when just the full-app product is
        // missing, the generic not-found message is used instead.
        if (offerSkuDetails == null || fullAppSkuDetails == null) {
            offerNotFound(offerSkuDetailsResult.exceptionOrNull())
            return
        }

        this.productDetails = offerSkuDetails

        _queryState.postValue(
            QueryNetworkState.SuccessOffer(
                offerType,
                fullAppSkuDetails,
                offerSkuDetails
            )
        )
    }

    private fun offerNotFound(exception: Throwable? = null) {
        val queryNetworkError = NetworkError.parse(
            exception ?: Exception("Offer SKU/Product details not found")
        )
        Log.e(TAG, "Query offer SKU Failed", exception)

        // Every failure path also clears the stored campaign.
        sharedPreferenceManager.setCampaign(null)

        _queryState.postValue(QueryNetworkState.Error(queryNetworkError))
    }

    companion object {
        private const val TAG = "IAP"
    }

    fun checkSubscriptionStatus() {
        viewModelScope.launch {
            // Repeats every five seconds until viewModelScope is cancelled, skipping the access
            // check while a query or purchase is Loading. A cancellation thrown by delay is caught
            // below, and the isActive test then ends the loop.
            while (this.isActive) {
                try {
                    if (queryState.value != QueryNetworkState.Loading && purchaseState.value != PurchaseNetworkState.Loading)
                        accessManager.decideUserAccess()
                    delay(5000) // Delay for 5 seconds
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
