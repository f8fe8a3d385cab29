/*
 * Classifies an in-app purchase as a subscription or a plain purchase.
 */
package com.zalnenor.tww.eight.models

enum class IapType {
    SUBSCRIPTION,
    PURCHASE,
}
