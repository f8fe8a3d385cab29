/*
 * Holds the result of querying the campaign's products. SuccessOffer carries the IapType plus the
 * full-app and discounted ProductDetails, which the screen prices side by side.
 */
package com.zalnenor.tww.eight.ui.onboarding

import com.android.billingclient.api.ProductDetails
import com.zalnenor.tww.eight.models.IapType
import com.zalnenor.tww.eight.network.amplify.NetworkError

sealed class QueryNetworkState {
    object Loading : QueryNetworkState()
    data class Error(val error: NetworkError) : QueryNetworkState()
    data class SuccessOffer(
        val type: IapType,
        val fullAppDetails: ProductDetails,
        val offerDetails: ProductDetails,
    ) : QueryNetworkState()
}
