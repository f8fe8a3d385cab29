/*
 * Reads the app's Remote Config switches, each under its own key from the companion object, and
 * falls back to a fixed default when the value is missing or not recognised. Construction starts
 * one fetch-and-activate whose outcome is only logged. Values are read again on every access, so
 * they change once activation completes. The discount offer also depends on the campaign stored in
 * SharedPreferenceManager.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.zalnenor.tww.eight.models.CampaignScreenVariant
import com.zalnenor.tww.eight.models.OnboardingFlow

/**
 * Reads the activated Remote Config values. Until a fetch succeeds (for example offline), every
 * key reads as missing and the defaults below apply.
 */
class FirebaseRemoteConfigManagerImpl(
    private val remoteConfig: FirebaseRemoteConfig,
    private val logging: Logging,
    private val gson: Gson,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val context: Context,
) : FirebaseRemoteConfigManager {

    init {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            logging.log(TAG, "fetchAndActivate success: ${it.isSuccessful}")
        }
    }

    /**
     * Matching is by exact, case-sensitive enum name; an empty or unknown value gives FlowA.
     */
    override val onboardingFlow: OnboardingFlow
        get() = OnboardingFlow.entries.firstOrNull { it.name == remoteConfig.getString(KEY_ONBOARDING_FLOW) }
            ?: OnboardingFlow.FlowA

    override val debugCode: String?
        get() = remoteConfig.getString(KEY_DEBUG_CODE).ifEmpty { null }

    /**
     * An unset key reads as false.
     */
    override val babyMonitorConstruction: Boolean
        get() = remoteConfig.getBoolean(KEY_BABY_MONITOR_CONSTRUCTION)

    override fun getCampaignScreenVariant(): CampaignScreenVariant =
        CampaignScreenVariant.entries.firstOrNull { it.name == remoteConfig.getString(KEY_CAMPAIGN_SCREEN_VARIANT) }
            ?: CampaignScreenVariant.VariantA

    override fun getDiscountIAPToShow(): DiscountIAP? {
        val campaign = sharedPreferenceManager.campaign ?: return null
        // ifEmpty returns from the whole function, so an unset key yields null without parsing.
        val json = remoteConfig.getString(KEY_DISCOUNT_IAPS).ifEmpty { return null }
        return try {
            // The anonymous TypeToken keeps the generic map type, which a plain class literal
            // would lose to erasure.
            val type = object : TypeToken<Map<String, DiscountIAP>>() {}.type
            // Example: with campaign "campaignA" and
            // {"campaignA":{"iapAndroid":"p1","iapType":"PURCHASE"}}, the result is
            // DiscountIAP("p1", PURCHASE); a campaign not in the map, or a JSON null, gives null.
            gson.fromJson<Map<String, DiscountIAP>>(json, type)?.get(campaign)
        } catch (e: JsonParseException) {
            logging.log(TAG, "Invalid $KEY_DISCOUNT_IAPS: ${e.message}")
            null
        }
    }

    companion object {
        private const val TAG = "RemoteConfig"
        private const val KEY_ONBOARDING_FLOW = "onboarding_flow"
        private const val KEY_DEBUG_CODE = "debug_code"
        private const val KEY_BABY_MONITOR_CONSTRUCTION = "baby_monitor_construction"
        private const val KEY_CAMPAIGN_SCREEN_VARIANT = "campaign_screen_variant"

        // JSON object from campaign name to {"iapAndroid": <product id>, "iapType": "SUBSCRIPTION"|"PURCHASE"}.
        private const val KEY_DISCOUNT_IAPS = "discount_iaps"
    }
}
