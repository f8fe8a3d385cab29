/*
 * Fills the dependency fields of a ParentMonitorActivity from thirteen javax.inject providers, as
 * Dagger's MembersInjector contract expects. The providers are captured once, through the
 * constructor or the static create factory, and never replaced. Each injectMembers call asks every
 * provider for a value and hands it to a static setter. The first three values go to fields
 * declared on the base activity through BaseActivity_MembersInjector. The other ten go to the
 * activity's own fields through the static inject methods below. Nothing is cached here, so each
 * injection call queries the providers anew.
 */
package com.zalnenor.tww.eight.ui.extras.baby_monitor;

import com.zalnenor.tww.eight.managers.BabyManager;
import com.zalnenor.tww.eight.managers.BabyMonitorManager;
import com.zalnenor.tww.eight.managers.BillingManager;
import com.zalnenor.tww.eight.managers.FileManager;
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager;
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager;
import com.zalnenor.tww.eight.managers.FlavorManager;
import com.zalnenor.tww.eight.managers.LocalNotificationsManager;
import com.zalnenor.tww.eight.managers.Logging;
import com.zalnenor.tww.eight.managers.PaidAppManager;
import com.zalnenor.tww.eight.managers.PlaylistManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;
import com.zalnenor.tww.eight.managers.TagManager;
import com.zalnenor.tww.eight.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the final provider references, so one injector can serve any number of
 * activities; each injectMembers call changes only the instance passed in.
 */
@SuppressWarnings("MissingJavadoc")
public final class ParentMonitorActivity_MembersInjector
    implements MembersInjector<ParentMonitorActivity> {
  /**
   * The thirteen provider fields are set once in the constructor and only read by injectMembers,
   * so no provider's get() runs before injection time.
   */
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<PaidAppManager> paidAppManagerProvider;

  private final Provider<PlaylistManager> playlistManagerProvider;

  private final Provider<LocalNotificationsManager> localNotificationsManagerProvider;

  private final Provider<BabyManager> babyManagerProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<TagManager> tagManagerProvider;

  private final Provider<BabyMonitorManager> babyMonitorManagerProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private final Provider<Logging> loggerProvider;

  private final Provider<FileManager> fileManagerProvider;

  private final Provider<FlavorManager> flavorManagerProvider;

  /**
   * Stores the providers as passed, without null checks, so a null provider surfaces only as a
   * NullPointerException when injectMembers reaches its get() call.
   */
  public ParentMonitorActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<PaidAppManager> paidAppManagerProvider,
      Provider<PlaylistManager> playlistManagerProvider,
      Provider<LocalNotificationsManager> localNotificationsManagerProvider,
      Provider<BabyManager> babyManagerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<BabyMonitorManager> babyMonitorManagerProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<Logging> loggerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FlavorManager> flavorManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.paidAppManagerProvider = paidAppManagerProvider;
    this.playlistManagerProvider = playlistManagerProvider;
    this.localNotificationsManagerProvider = localNotificationsManagerProvider;
    this.babyManagerProvider = babyManagerProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.babyMonitorManagerProvider = babyMonitorManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.loggerProvider = loggerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.flavorManagerProvider = flavorManagerProvider;
  }

  /**
   * Returns a new injector over the given providers, typed as the MembersInjector interface; the
   * arguments are passed to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ParentMonitorActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseRemoteConfigManager> remoteConfigManagerProvider,
      Provider<PaidAppManager> paidAppManagerProvider,
      Provider<PlaylistManager> playlistManagerProvider,
      Provider<LocalNotificationsManager> localNotificationsManagerProvider,
      Provider<BabyManager> babyManagerProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<BabyMonitorManager> babyMonitorManagerProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<Logging> loggerProvider,
      Provider<FileManager> fileManagerProvider,
      Provider<FlavorManager> flavorManagerProvider) {
    return new ParentMonitorActivity_MembersInjector(
      sharedPreferenceManagerProvider, remoteConfigManagerProvider, paidAppManagerProvider, playlistManagerProvider, localNotificationsManagerProvider, babyManagerProvider, billingManagerProvider, tagManagerProvider, babyMonitorManagerProvider, analyticsManagerProvider, loggerProvider, fileManagerProvider, flavorManagerProvider);
  }

  /**
   * Calls get() on each provider in the listed order and assigns the result, so any work a
   * provider does to build its value also happens in this order. Under the javax.inject contract,
   * whether a call yields a shared or a fresh object depends on how that provider is bound, not on
   * this code. If a get() throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(ParentMonitorActivity instance) {
    // The first three dependencies belong to the base activity, so they are set through
    // BaseActivity_MembersInjector's setters rather than through setters in this class.
    BaseActivity_MembersInjector.injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    BaseActivity_MembersInjector.injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
    BaseActivity_MembersInjector.injectPaidAppManager(instance, paidAppManagerProvider.get());
    // From here on, each value goes to a field declared on ParentMonitorActivity itself.
    injectPlaylistManager(instance, playlistManagerProvider.get());
    injectLocalNotificationsManager(instance, localNotificationsManagerProvider.get());
    injectBabyManager(instance, babyManagerProvider.get());
    injectBillingManager(instance, billingManagerProvider.get());
    injectTagManager(instance, tagManagerProvider.get());
    injectBabyMonitorManager(instance, babyMonitorManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
    injectFlavorManager(instance, flavorManagerProvider.get());
  }

  /**
   * Each static setter writes one field directly, so that field must not be private; because they
   * are public and static, other code can also use them to set a single field without building an
   * injector.
   */
  public static void injectPlaylistManager(ParentMonitorActivity instance,
      PlaylistManager playlistManager) {
    // Assigns whatever is passed, including null, with no check.
    instance.playlistManager = playlistManager;
  }

  public static void injectLocalNotificationsManager(ParentMonitorActivity instance,
      LocalNotificationsManager localNotificationsManager) {
    instance.localNotificationsManager = localNotificationsManager;
  }

  public static void injectBabyManager(ParentMonitorActivity instance, BabyManager babyManager) {
    instance.babyManager = babyManager;
  }

  public static void injectBillingManager(ParentMonitorActivity instance,
      BillingManager billingManager) {
    instance.billingManager = billingManager;
  }

  public static void injectTagManager(ParentMonitorActivity instance, TagManager tagManager) {
    instance.tagManager = tagManager;
  }

  public static void injectBabyMonitorManager(ParentMonitorActivity instance,
      BabyMonitorManager babyMonitorManager) {
    instance.babyMonitorManager = babyMonitorManager;
  }

  public static void injectAnalyticsManager(ParentMonitorActivity instance,
      FirebaseAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLogger(ParentMonitorActivity instance, Logging logger) {
    instance.logger = logger;
  }

  public static void injectFileManager(ParentMonitorActivity instance, FileManager fileManager) {
    instance.fileManager = fileManager;
  }

  public static void injectFlavorManager(ParentMonitorActivity instance,
      FlavorManager flavorManager) {
    instance.flavorManager = flavorManager;
  }
}
