/*
 * Selects which of the two campaign screen variants, A or B, applies.
 */
package com.zalnenor.tww.eight.models

enum class CampaignScreenVariant {
    VariantA,
    VariantB,
}
