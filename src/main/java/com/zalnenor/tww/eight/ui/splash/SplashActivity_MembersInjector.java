/*
 * Supplies a SplashActivity's injected fields from six Providers, which the constructor or create
 * stores. injectMembers takes one instance from each provider and assigns it. The first three go
 * to inherited fields through BaseActivity_MembersInjector's static setters. The last three go
 * through this class's own static setters, which write directly to fields of the activity.
 * Providers are queried on every injectMembers call, so whether two activities share an instance
 * depends on how each provider is bound.
 */
package com.zalnenor.tww.eight.ui.splash;

import com.zalnenor.tww.eight.managers.AppReferrerService;
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager;
import com.zalnenor.tww.eight.managers.PaidAppManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager;
import com.zalnenor.tww.eight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PaidAppManager> paidAppManagerProvider;

  private final Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider;

  private final Provider<AppReferrerService> appReferrerServiceProvider;

  /**
   * Second provider of the same type as remoteConfigManagerProvider: one fills the inherited
   * remoteConfigManager field, this one fills SplashActivity's own firebaseRemoteConfigManager
   * field, and they may or may not yield the same object.
   */
  private final Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider;

  public SplashActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<PaidAppManager> paidAppManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<AppReferrerService> appReferrerServiceProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.paidAppManagerProvider = paidAppManagerProvider;
    this.sharedPreferenceOldSixManagerProvider = sharedPreferenceOldSixManagerProvider;
    this.appReferrerServiceProvider = appReferrerServiceProvider;
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
  }

  /**
   * Arguments keep the constructor's order. Two of them share the type
   * FirebaseRemoteConfigManager, so swapping them still compiles but crosses which field each
   * provider fills.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<PaidAppManager> paidAppManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<AppReferrerService> appReferrerServiceProvider,
      Provider<FirebaseRemoteConfigManager> firebaseRemoteConfigManagerProvider) {
    return new SplashActivity_MembersInjector(sharedPreferenceManagerProvider, remoteConfigManagerProvider, paidAppManagerProvider, sharedPreferenceOldSixManagerProvider, appReferrerServiceProvider, firebaseRemoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Inherited fields are set before the subclass's own fields, and get() is called exactly once
    // per provider per injection.
    BaseActivity_MembersInjector.injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPaidAppManager(instance, paidAppManagerProvider.get());
    injectSharedPreferenceOldSixManager(instance, sharedPreferenceOldSixManagerProvider.get());
    injectAppReferrerService(instance, appReferrerServiceProvider.get());
    injectFirebaseRemoteConfigManager(instance, firebaseRemoteConfigManagerProvider.get());
  }

  /**
   * These setters can also be called directly. Nothing is checked, so a null provider result is
   * stored as is.
   */
  public static void injectSharedPreferenceOldSixManager(SplashActivity instance,
      SharedPreferenceOldSixManager sharedPreferenceOldSixManager) {
    instance.sharedPreferenceOldSixManager = sharedPreferenceOldSixManager;
  }

  public static void injectAppReferrerService(SplashActivity instance,
      AppReferrerService appReferrerService) {
    instance.appReferrerService = appReferrerService;
  }

  public static void injectFirebaseRemoteConfigManager(SplashActivity instance,
      FirebaseRemoteConfigManager firebaseRemoteConfigManager) {
    instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
  }
}
