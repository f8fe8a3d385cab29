package com.zalnenor.tww.eight.ui.onboarding

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.CampaignScreenVariant
import com.zalnenor.tww.eight.ui.account.CreateAccountActivity
import com.zalnenor.tww.eight.ui.splash.SplashViewModel.Navigation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InAppPurchaseCampaignTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    private val prefs get() = app.component.get(SharedPreferenceManager::class.java)

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun setRemoteConfig(values: Map<String, Any>) {
        val task = FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
        idleUntil { task.isComplete }
    }

    @After
    fun clearRemoteConfig() = setRemoteConfig(emptyMap())

    /** A stored baby with nothing paid: the start opens the offer. */
    private fun openOfferFromStart(): InAppPurchaseCampaignActivity {
        runBlocking {
            app.component.get(BabyDao::class.java)
                .insertBaby(Baby(name = "Mia", isSelected = true, isShared = null, isLegacy = false))
        }
        assertEquals(Navigation.SubscriptionFlow, AppStarter.start().decision)
        return Robolectric.buildActivity(InAppPurchaseCampaignActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
    }

    private val InAppPurchaseCampaignActivity.fragment
        get() = supportFragmentManager.findFragmentById(android.R.id.content) as InAppPurchaseCampaignFragment

    private val InAppPurchaseCampaignActivity.viewModel
        get() = ViewModelProvider(fragment)[InAppPurchaseCampaignViewModel::class.java]

    @Test
    fun withoutBillingTheOfferShowsItsErrorAndAPurchaseNeverCompletes() {
        AppStarter.prepareHost()
        prefs.setCampaign("spring")
        setRemoteConfig(mapOf("discount_iaps" to """{"spring":{"iapAndroid":"spring_offer","iapType":"SUBSCRIPTION"}}"""))
        val activity = openOfferFromStart()

        idleUntil { activity.viewModel.queryState.value is QueryNetworkState.Error }
        val binding = activity.fragment.binding
        assertEquals(View.GONE, binding.offerLoading.visibility)
        assertEquals(View.GONE, binding.offerContent.visibility)
        assertEquals(app.getString(R.string.error_try_again), ShadowToast.getTextOfLatestToast())
        // The campaign whose offer could not be loaded is dropped.
        assertNull(prefs.campaign)

        binding.purchaseButton.performClick()
        idleUntil { activity.viewModel.purchaseState.value is PurchaseNetworkState.Error }
        val access = app.component.get(AccessManager::class.java)
        runBlocking { access.decideUserAccess() }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(access.fullAccessLiveData.value!!)
    }

    @Test
    fun theVariantComesFromRemoteConfigAndLeavingGoesOnToAccountCreation() {
        AppStarter.prepareHost()
        setRemoteConfig(mapOf("campaign_screen_variant" to "VariantB"))
        val activity = openOfferFromStart()

        idleUntil { activity.viewModel.variantState.value == CampaignScreenVariant.VariantB }
        assertEquals(View.GONE, activity.fragment.binding.redCircleA.visibility)
        assertEquals(View.VISIBLE, activity.fragment.binding.redCircleB.visibility)

        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { activity.isFinishing }
        assertEquals(CreateAccountActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
