/*
 * Shows two subscription options, marks the selected one and sends its index to
 * SubscriptionViewModel on Buy now. The index is both the position of the price label and of the
 * product in options, so 0 is the one-month offer and 1 the three-month offer. Prices, errors and
 * a finished purchase come back through the view model.
 */
package com.zalnenor.tww.eight.ui.extras.subscription

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentDialogSubscriptionBinding
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.util.formatPriceWithCurrency
import com.zalnenor.tww.eight.util.price
import com.zalnenor.tww.eight.util.priceCurrencyCode

/**
 * Offers the extras subscription for one or three months and buys the chosen one through the
 * store. A completed purchase ends the screen with RESULT_OK.
 */
class SubscriptionActivity : BaseActivity() {

    private val viewModel: SubscriptionViewModel by viewModels()

    private lateinit var binding: FragmentDialogSubscriptionBinding

    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDialogSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            extrasBillingFirstMonthNumber.text = "1"
            extrasBillingThirdMonthNumber.text = "3"
            extrasBillingFirstMonth.setOnClickListener { select(0) }
            extrasBillingThirdMonth.setOnClickListener { select(1) }
            extrasBuyNowButton.setOnClickListener { viewModel.purchase(selected, this@SubscriptionActivity) }
            closeButton.setOnClickListener { finish() }
        }
        // Sets the checkmarks to match the default selection of 0.
        select(0)

        // A label stays empty when the option at its index or its price is missing, and a missing
        // currency code is passed on as an empty string.
        viewModel.options.observe(this) { options ->
            listOf(binding.extrasBillingFirstPrice, binding.extrasBillingThirdPrice).forEachIndexed { index, label ->
                label.text = options.getOrNull(index)?.let { details ->
                    details.price()?.let { formatPriceWithCurrency(it, details.priceCurrencyCode() ?: "") }
                }.orEmpty()
            }
        }
        // Any non-null error shows the same message, whatever its text, and null is ignored.
        viewModel.error.observe(this) { error ->
            error?.let { Toast.makeText(this, R.string.extras_billing_unavailable, Toast.LENGTH_LONG).show() }
        }
        viewModel.purchased.observe(this) { purchased ->
            if (purchased) {
                setResult(RESULT_OK)
                finish()
            }
        }
        viewModel.queryOptions(this)
    }

    private fun select(option: Int) {
        selected = option
        // INVISIBLE rather than GONE keeps the unselected checkbox's space, so the layout does not
        // shift.
        binding.extrasBillingFirstCheckbox.visibility = if (option == 0) View.VISIBLE else View.INVISIBLE
        binding.extrasBillingThirdCheckbox.visibility = if (option == 1) View.VISIBLE else View.INVISIBLE
    }
}
