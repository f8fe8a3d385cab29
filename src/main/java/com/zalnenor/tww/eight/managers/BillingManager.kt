package com.zalnenor.tww.eight.managers

interface BillingManager {

    /**
     * Answers whether the one-time product sku is owned. Any billing failure answers false.
     */
    fun hasAccess(sku: String, onResult: (Boolean) -> Unit)
}
