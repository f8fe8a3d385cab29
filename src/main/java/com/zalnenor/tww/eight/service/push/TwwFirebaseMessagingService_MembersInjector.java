/*
 * Fills the five injected fields of a TwwFirebaseMessagingService from Dagger providers. The
 * providers are fixed when the injector is built, through the constructor or create. Each
 * injectMembers call asks every provider for a value afresh, so whether the service gets a shared
 * or a new instance depends on how each provider is bound.
 */
package com.zalnenor.tww.eight.service.push;

import com.zalnenor.tww.eight.managers.Logging;
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager;
import com.zalnenor.tww.eight.managers.UserManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwwFirebaseMessagingService_MembersInjector implements MembersInjector<TwwFirebaseMessagingService> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider;

  private final Provider<Logging> loggerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<RemoteNotificationsManager> remoteNotificationsManagerProvider;

  public TwwFirebaseMessagingService_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<Logging> loggerProvider, Provider<UserManager> userManagerProvider,
      Provider<RemoteNotificationsManager> remoteNotificationsManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.sharedPreferenceOldSixManagerProvider = sharedPreferenceOldSixManagerProvider;
    this.loggerProvider = loggerProvider;
    this.userManagerProvider = userManagerProvider;
    this.remoteNotificationsManagerProvider = remoteNotificationsManagerProvider;
  }

  /**
   * Only forwards to the constructor, and both take the providers in the same order. The two
   * SharedPreference providers have different types, so swapping them would not compile.
   */
  public static MembersInjector<TwwFirebaseMessagingService> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<Logging> loggerProvider, Provider<UserManager> userManagerProvider,
      Provider<RemoteNotificationsManager> remoteNotificationsManagerProvider) {
    return new TwwFirebaseMessagingService_MembersInjector(sharedPreferenceManagerProvider,
        sharedPreferenceOldSixManagerProvider, loggerProvider, userManagerProvider,
        remoteNotificationsManagerProvider);
  }

  @Override
  public void injectMembers(TwwFirebaseMessagingService instance) {
    // Each get() runs at injection time; a provider that throws here ends injectMembers before the
    // later fields are set.
    instance.sharedPreferenceManager = sharedPreferenceManagerProvider.get();
    instance.sharedPreferenceOldSixManager = sharedPreferenceOldSixManagerProvider.get();
    instance.logger = loggerProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.remoteNotificationsManager = remoteNotificationsManagerProvider.get();
  }
}
