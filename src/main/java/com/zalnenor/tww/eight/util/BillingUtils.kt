/*
 * Turns Play Billing product details into a display price. price and priceCurrencyCode read the
 * first pricing phase of the first subscription offer, or else the one-time purchase offer.
 * pricePerMonth divides that price by a month count and formats it with exactly two decimals, with
 * or without a currency.
 */
package com.zalnenor.tww.eight.util

import com.android.billingclient.api.ProductDetails
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

fun formatPrice(price: Double): String {
    val formatter = NumberFormat.getInstance(Locale.getDefault(Locale.Category.FORMAT))
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 2
    return formatter.format(price)
}

fun formatPriceWithCurrency(price: Double, currencyCode: String): String {
    val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
    formatter.currency = Currency.getInstance(currencyCode)
    formatter.maximumFractionDigits = 2
    formatter.minimumFractionDigits = 2
    return formatter.format(price)
}

/**
 * Returns an empty string when neither offer yields a price.
 */
fun ProductDetails.pricePerMonth(months: Int, withCurrency: Boolean): String =
    price()?.let {
        // For example, 59.99 over 12 months is about 4.999, which either formatter shows as 5.00.
        val pricePerMonth = it / months
        if(withCurrency) {
            formatPriceWithCurrency(pricePerMonth, this.priceCurrencyCode() ?: "")
        } else {
            formatPrice(pricePerMonth)
        }
    } ?: ""

fun ProductDetails.price(): Double? {
    val priceAmountMicros = subscriptionOfferDetails
        ?.firstOrNull()
        ?.pricingPhases
        ?.pricingPhaseList
        ?.firstOrNull()
        ?.priceAmountMicros
        ?: oneTimePurchaseOfferDetails?.priceAmountMicros
    // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
    return priceAmountMicros?.toDouble()?.div(1_000_000)
}

fun ProductDetails.priceCurrencyCode(): String? {
    val currencyCode = subscriptionOfferDetails
        ?.firstOrNull()
        ?.pricingPhases
        ?.pricingPhaseList
        ?.firstOrNull()
        ?.priceCurrencyCode
        ?: oneTimePurchaseOfferDetails?.priceCurrencyCode
    return currencyCode
}
