/*
 * Dagger members injector that fills three fields of an App instance. injectMembers takes one
 * object from each provider, in the order analytics manager, preference manager, logger, and
 * writes each one through a static helper. The static helpers can also be called on their own with
 * a ready value, which bypasses the providers entirely.
 */
package com.zalnenor.tww.eight;

import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager;
import com.zalnenor.tww.eight.managers.Logging;
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider;

  private final Provider<Logging> loggerProvider;

  public App_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<Logging> loggerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.sharedPreferenceOldSixManagerProvider = sharedPreferenceOldSixManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<App> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<Logging> loggerProvider) {
    return new App_MembersInjector(firebaseAnalyticsManagerProvider,
        sharedPreferenceOldSixManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() is called again on every injection, so the provider's scope decides whether App
    // receives a shared object or a fresh one.
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectSharedPreferenceOldSixManager(instance, sharedPreferenceOldSixManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The field is assigned directly, so App must keep it non-private and visible to this package
   * for this to compile.
   */
  public static void injectFirebaseAnalyticsManager(App instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectSharedPreferenceOldSixManager(App instance,
      SharedPreferenceOldSixManager sharedPreferenceOldSixManager) {
    instance.sharedPreferenceOldSixManager = sharedPreferenceOldSixManager;
  }

  public static void injectLogger(App instance, Logging logger) {
    instance.logger = logger;
  }
}
