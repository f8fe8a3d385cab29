package com.zalnenor.tww.eight.models.amplify_models

/**
 * Owner: the user pays for the subscription it shares; Partner: the user gets it from the owner.
 */
enum class SharedSubscriptionType {
    Owner,
    Partner
}
