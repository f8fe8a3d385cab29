/*
 * Runs the campaign offer screen, driven by InAppPurchaseCampaignViewModel. onViewCreated attaches
 * observers for the screen variant, the product query, the purchase and the forward destination,
 * then starts the variant lookup, the product query and the subscription check. A finished
 * purchase and the back button both call navigateForward. The destination it publishes is acted on
 * once: the fragment starts the matching activity and finishes its own.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.android.billingclient.api.ProductDetails
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentInAppPurchaseCampaignBinding
import com.zalnenor.tww.eight.models.CampaignScreenVariant
import com.zalnenor.tww.eight.ui.MainActivity
import com.zalnenor.tww.eight.ui.account.CreateAccountActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.util.formatPriceWithCurrency
import com.zalnenor.tww.eight.util.price
import com.zalnenor.tww.eight.util.priceCurrencyCode

/**
 * The discounted offer of the stored campaign. Leaving it, or buying it, goes forward as the view
 * model decides.
 */
class InAppPurchaseCampaignFragment : BaseFragment<FragmentInAppPurchaseCampaignBinding>() {

    private val viewModel: InAppPurchaseCampaignViewModel by viewModels()

    /**
     * The flag is read from the arguments on each use and throws if the fragment was created
     * without them.
     */
    private val fromLogin get() = requireArguments().getBoolean(FROM_LOGIN)

    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
        FragmentInAppPurchaseCampaignBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A variant other than A or B hides both circles.
        viewModel.variantState.observe(viewLifecycleOwner) { variant ->
            binding.redCircleA.isVisible = variant == CampaignScreenVariant.VariantA
            binding.redCircleB.isVisible = variant == CampaignScreenVariant.VariantB
        }
        viewModel.queryState.observe(viewLifecycleOwner) { state ->
            binding.offerLoading.isVisible = state == QueryNetworkState.Loading
            binding.offerContent.isVisible = state is QueryNetworkState.SuccessOffer
            when (state) {
                is QueryNetworkState.SuccessOffer -> {
                    // The full and discounted prices come from separate ProductDetails, and either
                    // is blank when its price is missing.
                    binding.offerPrice.text = state.offerDetails.priceText()
                    binding.originalPrice.text = state.fullAppDetails.priceText()
                }
                is QueryNetworkState.Error -> showError()
                QueryNetworkState.Loading -> Unit
            }
        }
        viewModel.purchaseState.observe(viewLifecycleOwner) { state ->
            binding.purchaseButton.isEnabled = state != PurchaseNetworkState.Loading
            when (state) {
                PurchaseNetworkState.Success -> viewModel.navigateForward(fromLogin)
                is PurchaseNetworkState.Error -> showError()
                PurchaseNetworkState.Idle, PurchaseNetworkState.Loading -> Unit
            }
        }
        viewModel.forwardNavigation.observe(viewLifecycleOwner) { forward ->
            forward ?: return@observe
            // The destination is cleared before acting on it, so an observer attached again after
            // recreation does not repeat the navigation.
            viewModel.resetNavigation()
            goForward(forward)
        }
        binding.purchaseButton.setOnClickListener { viewModel.purchase(requireActivity()) }
        // Back does not pop this screen; it asks for the same forward destination as a finished
        // purchase.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.navigateForward(fromLogin)
        }

        viewModel.getOfferVariant()
        viewModel.querySkuDetails(requireActivity())
        viewModel.checkSubscriptionStatus()
    }

    private fun goForward(forward: ForwardNavigation) {
        val context = requireContext()
        startActivity(
            when (forward) {
                // The home under the offer comes forward: one home remains.
                ForwardNavigation.Main -> Intent(context, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                ForwardNavigation.CreateAccount -> CreateAccountActivity.intent(context)
                // Restart drops the whole task and begins again from the splash screen in a new
                // one.
                ForwardNavigation.Restart -> Intent(context, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        )
        // Every destination leaves this activity finished behind it.
        requireActivity().finish()
    }

    private fun showError() {
        Toast.makeText(requireContext(), R.string.error_try_again, Toast.LENGTH_LONG).show()
    }

    private fun ProductDetails.priceText() =
        price()?.let { formatPriceWithCurrency(it, priceCurrencyCode()!!) }

    override fun onDestroy() {
        // The billing connection is ended before the fragment's own teardown.
        viewModel.endBillingConnection()
        super.onDestroy()
    }

    companion object {
        /**
         * The key is public because the hosting activity uses it for the argument.
         */
        const val FROM_LOGIN = "fromLogin"
    }
}
