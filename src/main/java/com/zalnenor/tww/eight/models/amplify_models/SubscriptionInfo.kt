/*
 * Models subscription state as a sealed type: either not subscribed, or subscribed with a product,
 * an expiry, a renewal flag and a sharing role, and the remaining time is derived from the expiry.
 */
package com.zalnenor.tww.eight.models.amplify_models

import com.amplifyframework.core.model.temporal.Temporal
import java.util.concurrent.TimeUnit

sealed class SubscriptionInfo {

    /**
     * Null unless overridden, so NotSubscribed reports no time left.
     */
    open val timeLeft: TimeLeft? get() = null

    object NotSubscribed : SubscriptionInfo()

    /**
     * expirationDate is an ISO 8601 date-time; type is the purchased product.
     */
    data class Subscribed(
        val type: String?,
        val expirationDate: String?,
        val willRenew: Boolean,
        val sharedType: SharedSubscriptionType
    ) : SubscriptionInfo() {
        override val timeLeft: TimeLeft?
            get() = expirationDate?.let {
                val millis = Temporal.DateTime(it).toDate().time - System.currentTimeMillis()
                // Splits the time into whole days and leftover hours; 49.5 hours left gives 2 days
                // and 1 hour, and an expiry already past gives negative values.
                TimeLeft(TimeUnit.MILLISECONDS.toDays(millis), TimeUnit.MILLISECONDS.toHours(millis) % 24)
            }
    }

    data class TimeLeft(val days: Long, val hours: Long)

    companion object {
        fun isSubscribed(info: SubscriptionInfo?): Boolean = info is Subscribed
    }
}
