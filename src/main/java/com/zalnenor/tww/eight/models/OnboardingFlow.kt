package com.zalnenor.tww.eight.models

/**
 * FlowB lets a user with a baby use the app without an account or a subscription prompt at start.
 */
enum class OnboardingFlow {
    FlowA,
    FlowB,
}
