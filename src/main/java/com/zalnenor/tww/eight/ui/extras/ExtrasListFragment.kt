/*
 * Shows the extra products from ExtraProducts.extraProductsDefault in a two-column grid and reacts
 * to taps on them. A tap on an item that has a sku asks billingManager.hasAccess about that sku.
 * If access is granted, the matching screen opens for the product's type. Otherwise the product's
 * pressed event is logged and SubscriptionActivity is launched. Taps on items whose sku is null do
 * nothing.
 */
package com.zalnenor.tww.eight.ui.extras

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.data.ExtraProducts
import com.zalnenor.tww.eight.databinding.FragmentExtrasListBinding
import com.zalnenor.tww.eight.managers.BillingManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.LocaleManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.models.AudioMode
import com.zalnenor.tww.eight.models.ExtraProduct
import com.zalnenor.tww.eight.models.ExtraProductType
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.extras.audio.AudioActivity
import com.zalnenor.tww.eight.ui.extras.audiobook.AudioBookActivity
import com.zalnenor.tww.eight.ui.extras.baby_monitor.MonitorActivity
import com.zalnenor.tww.eight.ui.extras.ebook.EbookActivity
import com.zalnenor.tww.eight.ui.extras.subscription.SubscriptionActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class ExtrasListFragment : BaseFragment<FragmentExtrasListBinding>() {

    /**
     * Hilt fills these injected fields when the fragment attaches, so they must not be read before
     * then.
     */
    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var firebaseRemoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var localeManager: LocaleManager

    override fun setBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentExtrasListBinding =
        FragmentExtrasListBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeView()
    }

    private fun initializeView() {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)

        // Two columns per row, with the span size of each position decided by the lookup below.
        val gridLayoutManager = GridLayoutManager(context, 2)
        // The item at position 2 takes the full row width
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, positions 0 and 1 share the first row, position 2 fills the second row
            // alone, and positions 3 and 4 share the third row.
            override fun getSpanSize(position: Int): Int =
                if (position == 2) 2 else 1
        }

        // The pixel margin and the layout direction from localeManager are passed, so the
        // decoration can place spacing for right-to-left locales.
        val decoration = ExtrasDecoration(
            resources.getDimensionPixelOffset(R.dimen.recycler_view_extras_margin),
            localeManager.isRTL()
        )
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.layoutManager = gridLayoutManager
        // The adapter gets the remote config manager and a click callback, which sends each tapped
        // product to onExtraTapped.
        binding.recyclerView.adapter = ExtrasAdapter(
            ExtraProducts.extraProductsDefault,
            firebaseRemoteConfigManager
        ) { extraProduct ->
            onExtraTapped(extraProduct)
        }
    }

    private fun onExtraTapped(extraProduct: ExtraProduct) {
        checkPurchase(extraProduct)
    }

    /**
     * The coroutine is tied to the view lifecycle, so it is cancelled when the view is destroyed.
     */
    private fun checkPurchase(extraProduct: ExtraProduct) {
        (extraProduct.sku)?.let { currentSku ->
            viewLifecycleOwner.lifecycleScope.launch {
                billingManager.hasAccess(currentSku) { hasAccess ->
                    (activity)?.runOnUiThread {
                        if (hasAccess) {
                            navigateToExtraPremium(extraProduct)
                        } else {
                            // A product with no analytics key still opens the subscription screen,
                            // only without logging.
                            extraProduct.analyticsPressedKey?.let { analyticsPressedKey ->
                                firebaseAnalyticsManager.log(
                                    analyticsPressedKey
                                )
                            }
                            // A null context means the fragment is detached, so nothing is
                            // launched.
                            context?.let {
                                purchaseSubscription.launch(
                                    Intent(it, SubscriptionActivity::class.java)
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is registered in a property initializer so registration happens during fragment
     * creation, which the Activity Result API requires before the fragment is started. The
     * returned result is ignored.
     */
    private val purchaseSubscription =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        }

    private fun navigateToExtraPremium(extraProduct: ExtraProduct) {
        // Each branch logs a fixed event name and then starts the screen for that type. The
        // context, which may be null, is passed on unchanged.
        when (extraProduct.type) {
            ExtraProductType.Music -> {
                firebaseAnalyticsManager.log("ex_audio_player_opened")
                AudioActivity.start(context, AudioMode.Local)
            }
            ExtraProductType.AudioBook -> {
                firebaseAnalyticsManager.log("ex_audio_book_opened")
                AudioBookActivity.start(context)
            }
            ExtraProductType.BabyMonitor -> {
                firebaseAnalyticsManager.log("ex_baby_monitor_opened")
                MonitorActivity.start(context)
            }
            ExtraProductType.EBook -> {
                firebaseAnalyticsManager.log("ex_ebook_opened")
                EbookActivity.show(context)
            }
        }
    }
}
