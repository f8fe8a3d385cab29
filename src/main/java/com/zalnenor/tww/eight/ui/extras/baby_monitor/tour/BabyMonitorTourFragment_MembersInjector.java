/*
 * Fills a BabyMonitorTourFragment's flavor and analytics fields from two javax.inject providers
 * kept since construction. Each injectMembers call asks both providers for a value, flavor first,
 * and assigns them through the static setters below.
 */
package com.zalnenor.tww.eight.ui.extras.baby_monitor.tour;

import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager;
import com.zalnenor.tww.eight.managers.FlavorManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingJavadoc")
public final class BabyMonitorTourFragment_MembersInjector
    implements MembersInjector<BabyMonitorTourFragment> {
  private final Provider<FlavorManager> flavorManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Keeps both providers without calling them or checking them for null.
   */
  public BabyMonitorTourFragment_MembersInjector(Provider<FlavorManager> flavorManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.flavorManagerProvider = flavorManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  public static MembersInjector<BabyMonitorTourFragment> create(
      Provider<FlavorManager> flavorManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new BabyMonitorTourFragment_MembersInjector(
      flavorManagerProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * If the flavor provider throws, the analytics field is never assigned, because the second get()
   * is not reached.
   */
  @Override
  public void injectMembers(BabyMonitorTourFragment instance) {
    injectFlavorManager(instance, flavorManagerProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Both setters write the field directly with no null check, so the target fields must be
   * reachable from this package.
   */
  public static void injectFlavorManager(BabyMonitorTourFragment instance,
      FlavorManager flavorManager) {
    instance.flavorManager = flavorManager;
  }

  public static void injectFirebaseAnalyticsManager(BabyMonitorTourFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }
}
