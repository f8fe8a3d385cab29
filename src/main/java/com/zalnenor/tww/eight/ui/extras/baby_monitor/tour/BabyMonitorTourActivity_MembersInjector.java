/*
 * Fills the five dependency fields of a BabyMonitorTourActivity from javax.inject providers held
 * since construction. injectMembers first sets the three fields inherited from the base activity
 * through BaseActivity_MembersInjector, then the activity's own billing and flavor fields through
 * the static setters here. Each call asks every provider again, so repeated injection reflects
 * whatever the providers return at that time.
 */
package com.zalnenor.tww.eight.ui.extras.baby_monitor.tour;

import com.zalnenor.tww.eight.managers.BillingManager;
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager;
import com.zalnenor.tww.eight.managers.FlavorManager;
import com.zalnenor.tww.eight.managers.PaidAppManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;
import com.zalnenor.tww.eight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingJavadoc")
public final class BabyMonitorTourActivity_MembersInjector
    implements MembersInjector<BabyMonitorTourActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PaidAppManager> paidAppManagerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FlavorManager> flavorManagerProvider;

  /**
   * Stores the providers unchanged; their get() methods run only during injectMembers.
   */
  public BabyMonitorTourActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<PaidAppManager> paidAppManagerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<FlavorManager> flavorManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.paidAppManagerProvider = paidAppManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.flavorManagerProvider = flavorManagerProvider;
  }

  /**
   * Returns a fresh injector typed as the MembersInjector interface, passing the providers to the
   * constructor in the same order.
   */
  public static MembersInjector<BabyMonitorTourActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<PaidAppManager> paidAppManagerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<FlavorManager> flavorManagerProvider) {
    return new BabyMonitorTourActivity_MembersInjector(
      sharedPreferenceManagerProvider, remoteConfigManagerProvider, paidAppManagerProvider, billingManagerProvider, flavorManagerProvider);
  }

  /**
   * Values are fetched and assigned one at a time, base-class fields before the activity's own, so
   * if any get() throws, the later fields are left as they were.
   */
  @Override
  public void injectMembers(BabyMonitorTourActivity instance) {
    BaseActivity_MembersInjector.injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPaidAppManager(instance, paidAppManagerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectFlavorManager(instance, flavorManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must be non-private; public static access lets other code set
   * just this field without an injector instance.
   */
  public static void injectBillingManager(BabyMonitorTourActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectFlavorManager(BabyMonitorTourActivity instance,
      FlavorManager flavorManager) {
    instance.flavorManager = flavorManager;
  }
}
