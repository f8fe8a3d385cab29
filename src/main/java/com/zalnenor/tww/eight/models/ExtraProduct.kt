package com.zalnenor.tww.eight.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * A product shown on the extras screen. Tapping it checks ownership of sku; a product without a
 * sku does nothing.
 */
@Parcelize
data class ExtraProduct(
    val type: ExtraProductType,
    @DrawableRes val backgroundResId: Int,
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    val sku: String?,
    val analyticsPressedKey: String?,
    val isPurchased: Boolean = false,
) : Parcelable
