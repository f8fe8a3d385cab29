package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.CampaignScreenVariant
import com.zalnenor.tww.eight.models.IapType
import com.zalnenor.tww.eight.models.OnboardingFlow

interface FirebaseRemoteConfigManager {

    val onboardingFlow: OnboardingFlow

    /**
     * Null when no code is configured.
     */
    val debugCode: String?

    val babyMonitorConstruction: Boolean

    fun getCampaignScreenVariant(): CampaignScreenVariant

    /**
     * The discounted in-app purchase offered to the stored campaign, or null.
     */
    fun getDiscountIAPToShow(): DiscountIAP?
}

data class DiscountIAP(val iapAndroid: String?, val iapType: IapType?)
