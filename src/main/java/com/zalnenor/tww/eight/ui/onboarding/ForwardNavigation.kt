/*
 * Lists where the campaign screen goes next; InAppPurchaseCampaignFragment maps each value to an
 * activity.
 */
package com.zalnenor.tww.eight.ui.onboarding

enum class ForwardNavigation {
    Main,
    Restart,
    CreateAccount,
}
