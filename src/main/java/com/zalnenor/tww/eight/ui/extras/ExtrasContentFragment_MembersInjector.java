/*
 * Fills the fragment's analytics and preference fields from two providers. injectMembers asks each
 * provider for a value once per call, analytics first, and assigns it straight into the field, so
 * those fields stay unset until it has run on the instance. The static inject methods set one
 * field alone, and create is the same as calling the constructor.
 */
package com.zalnenor.tww.eight.ui.extras;

import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingJavadoc")
public final class ExtrasContentFragment_MembersInjector
    implements MembersInjector<ExtrasContentFragment> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public ExtrasContentFragment_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<ExtrasContentFragment> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new ExtrasContentFragment_MembersInjector(
      firebaseAnalyticsManagerProvider, sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(ExtrasContentFragment instance) {
    // The providers are kept rather than their values, so every injection asks afresh, and whether
    // it gets a new or a shared instance is up to the provider.
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectFirebaseAnalyticsManager(ExtrasContentFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectSharedPreferenceManager(ExtrasContentFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
