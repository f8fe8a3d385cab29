package com.zalnenor.tww.eight.ui.onboarding

/**
 * months is the period one price pays for: the monthly subscription, or the one-time purchase
 * that covers every leap (the first 20 months).
 */
enum class SubscriptionOption(val months: Int) {
    ONE_MONTH(1),
    ALL_LEAPS(20),
    ;

    companion object {
        fun pricePerYear(option: SubscriptionOption, price: Double): Double = price / option.months * 12
    }
}
