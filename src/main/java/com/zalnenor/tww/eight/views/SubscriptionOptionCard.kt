/*
 * Displays one subscription choice as a card. It shows a badge and a gray price background only
 * for ALL_LEAPS, a price whose last two characters are shrunk and raised, a per-year price line
 * and a month count. Callers fill the card through styleForOption with the option and its
 * ProductDetails. setOnClickListener sends taps on the card and on its radio button to one
 * callback, and setChecked only moves the radio button. If styling the price fails, the error goes
 * to Crashlytics and the plain price string is shown.
 */
package com.zalnenor.tww.eight.views

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.android.billingclient.api.ProductDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewSubscriptionOptionCardBinding
import com.zalnenor.tww.eight.ui.onboarding.SubscriptionOption
import com.zalnenor.tww.eight.util.HeightAdjustedSuperscriptSpan
import com.zalnenor.tww.eight.util.formatPrice
import com.zalnenor.tww.eight.util.price

@SuppressLint("SetTextI18n")
class SubscriptionOptionCard @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot set to true adds the layout as a child of this card, so nothing
     * else has to add it.
     */
    private val binding = ViewSubscriptionOptionCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Clips the children to the root's outline, so content at the corners follows the shape of
        // the background.
        binding.root.clipToOutline = true
    }

    fun styleForOption(option: SubscriptionOption, details: ProductDetails) {
        with(binding) {
            // The badge is hidden first so that a card styled again for another option drops the
            // badge. INVISIBLE still keeps its space in the layout.
            allLeaps.visibility = View.INVISIBLE
            if (option == SubscriptionOption.ALL_LEAPS) {
                allLeaps.visibility = View.VISIBLE
                priceContainer.background = ContextCompat.getDrawable(context, R.drawable.bg_gray_rounded_bottom_card)
            }

            val yearlyOffer = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            val oneTimeOffer = details.oneTimePurchaseOfferDetails
            val priceMicros = yearlyOffer?.priceAmountMicros ?: oneTimeOffer?.priceAmountMicros

            // When price() returns null, the price and per-year texts keep whatever they showed
            // before.
            details.price()?.let { price ->
                setSuperscriptFormatPrice(formatPrice(price))
                perYear.text = context.getString(
                    R.string.subscribe_purchase_item_yearly,
                    formatPrice(SubscriptionOption.pricePerYear(option, price))
                )
                // Pad single-line text so it always takes two lines
                perYear.post {
                    // The check runs in post, after layout, because lineCount reads 0 until the
                    // text has been laid out.
                    if (perYear.lineCount == 1) {
                        perYear.text = perYear.text.toString() + "\n"
                    }
                }
            }

            // For example, 12 months gives "12 " followed by the plural string that Resources
            // picks for the quantity 12.
            months.text =
                "${option.months} ${context.resources.getQuantityString(R.plurals.month, option.months)}"
        }
    }

    // Renders the last two characters of the price smaller and raised
    private fun setSuperscriptFormatPrice(priceString: String) {
        // The span start is lastIndex minus 1. For "$9.99" (length 5) that is 4 - 1 = 3, so both
        // spans cover [3, 5), which is "99".
        val superscriptExponentLength = 1
        val superscriptCharacterWeight = 0.5f
        val superscriptPlacement = priceString.lastIndex - superscriptExponentLength
        // A price of one character gives a start of -1, which setSpan rejects. The catch then
        // records the error and shows the unstyled string.
        try {
            with(
                SpannableStringBuilder(priceString).apply {
                    setSpan(
                        RelativeSizeSpan(superscriptCharacterWeight),
                        superscriptPlacement,
                        priceString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The superscript span gets 0.5 × 1.5 = 0.75.
                    setSpan(
                        HeightAdjustedSuperscriptSpan(superscriptCharacterWeight * 1.5f),
                        superscriptPlacement,
                        priceString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            ) {
                binding.price.text = this
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            binding.price.text = priceString
        }
    }

    /**
     * The radio button handles its own touches, so it needs its own listener; without it, a tap on
     * the button would not reach the callback.
     */
    fun setOnClickListener(callback: () -> Unit) {
        with(binding) {
            root.setOnClickListener { callback() }
            radioButton.setOnClickListener { callback() }
        }
    }

    /**
     * Only this card's button changes. Callers must uncheck the other cards themselves.
     */
    fun setChecked(isChecked: Boolean) {
        binding.radioButton.isChecked = isChecked
    }
}
