/*
 * Fills five fields of the list fragment from providers given at construction: billing, remote
 * config, preferences, analytics and locale. injectMembers runs the five static setters in that
 * fixed order and asks each provider once per call. The setters can also be called alone to set a
 * single field. Until injectMembers has run, this class has set none of the instance's fields.
 */
package com.zalnenor.tww.eight.ui.extras;

import com.zalnenor.tww.eight.managers.BillingManager;
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager;
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager;
import com.zalnenor.tww.eight.managers.LocaleManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingJavadoc")
public final class ExtrasListFragment_MembersInjector
    implements MembersInjector<ExtrasListFragment> {
  /**
   * Providers are stored, not their values, so each injection calls get anew, and the provider
   * decides whether that yields a new or a shared instance.
   */
  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public ExtrasListFragment_MembersInjector(
      Provider<BillingManager> billingManagerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<ExtrasListFragment> create(
      Provider<BillingManager> billingManagerProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    // Same as the constructor, with the arguments in the same order as the setters run in
    // injectMembers.
    return new ExtrasListFragment_MembersInjector(
      billingManagerProvider, firebaseRemoteConfigManagerProvider, sharedPreferenceManagerProvider,
      firebaseAnalyticsManagerProvider, localeManagerProvider);
  }

  @Override
  public void injectMembers(ExtrasListFragment instance) {
    // get is called here, at injection time, so a provider that throws ends injectMembers with the
    // earlier fields already set and the later ones not.
    injectBillingManager(instance, billingManagerProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  public static void injectBillingManager(ExtrasListFragment instance,
      BillingManager billingManager) {
    // Writes the field directly, so the field has to be reachable from this package; the value is
    // assigned as given, with no check for null.
    instance.billingManager = billingManager;
  }

  public static void injectFirebaseRemoteConfigManager(ExtrasListFragment instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }

  public static void injectSharedPreferenceManager(ExtrasListFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectFirebaseAnalyticsManager(ExtrasListFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectLocaleManager(ExtrasListFragment instance,
      LocaleManager localeManager) {
    // The last of the five setters in injectMembers, so any failure before it leaves the locale
    // field unset.
    instance.localeManager = localeManager;
  }
}
