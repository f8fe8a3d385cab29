/*
 * Fills the eight manager and logging fields of a CurrentWeekPageFragment from Dagger providers.
 * The constructor, or create, stores one Provider per field. injectMembers then asks each provider
 * for a value and passes it to the matching static inject method, which writes it straight onto
 * the fragment. The stored providers are the only state kept, so every injectMembers call runs
 * every provider's get again. The static setters can also be called on their own to write a single
 * field without any provider.
 */
package com.zalnenor.tww.eight.ui.current_week;

import com.zalnenor.tww.eight.managers.AccessManager;
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager;
import com.zalnenor.tww.eight.managers.FirebaseApiManager;
import com.zalnenor.tww.eight.managers.LeapsManager;
import com.zalnenor.tww.eight.managers.Logging;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager;
import com.zalnenor.tww.eight.managers.TagManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentWeekPageFragment_MembersInjector implements MembersInjector<CurrentWeekPageFragment> {
  /**
   * Providers are held instead of values, so nothing is resolved until injectMembers runs. All
   * eight are final and set once in the constructor.
   */
  private final Provider<LeapsManager> leapsManagerProvider;

  private final Provider<TagManager> tagManagerProvider;

  private final Provider<FirebaseAnalyticsManager> analyticsManagerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<FirebaseApiManager> firebaseApiManagerProvider;

  private final Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<Logging> loggingProvider;

  /**
   * Stores the providers without checking them for null. A null provider fails only later, with a
   * NullPointerException when injectMembers calls its get.
   */
  public CurrentWeekPageFragment_MembersInjector(Provider<LeapsManager> leapsManagerProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseApiManager> firebaseApiManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<AccessManager> accessManagerProvider, Provider<Logging> loggingProvider) {
    this.leapsManagerProvider = leapsManagerProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.firebaseApiManagerProvider = firebaseApiManagerProvider;
    this.sharedPreferenceOldSixManagerProvider = sharedPreferenceOldSixManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
    this.loggingProvider = loggingProvider;
  }

  /**
   * Static factory that passes the providers to the constructor in the same order. Each parameter
   * has a distinct type, so two providers cannot be swapped by mistake.
   */
  public static MembersInjector<CurrentWeekPageFragment> create(
      Provider<LeapsManager> leapsManagerProvider, Provider<TagManager> tagManagerProvider,
      Provider<FirebaseAnalyticsManager> analyticsManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<FirebaseApiManager> firebaseApiManagerProvider,
      Provider<SharedPreferenceOldSixManager> sharedPreferenceOldSixManagerProvider,
      Provider<AccessManager> accessManagerProvider, Provider<Logging> loggingProvider) {
    return new CurrentWeekPageFragment_MembersInjector(leapsManagerProvider, tagManagerProvider, analyticsManagerProvider, sharedPreferenceManagerProvider, firebaseApiManagerProvider, sharedPreferenceOldSixManagerProvider, accessManagerProvider, loggingProvider);
  }

  /**
   * Calls get on each provider in this fixed order: leaps, tag, analytics, shared preference,
   * Firebase API, SharedPreferenceOldSix, access, logging. Each result is assigned before the next
   * get runs. If a get throws, the fields assigned before it stay set and the later ones keep
   * their previous values. A null from a provider is stored as is. A null instance throws
   * NullPointerException in the first setter, after leapsManagerProvider.get has already run.
   */
  @Override
  public void injectMembers(CurrentWeekPageFragment instance) {
    injectLeapsManager(instance, leapsManagerProvider.get());
    injectTagManager(instance, tagManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectFirebaseApiManager(instance, firebaseApiManagerProvider.get());
    injectSharedPreferenceOldSixManager(instance, sharedPreferenceOldSixManagerProvider.get());
    injectAccessManager(instance, accessManagerProvider.get());
    injectLogging(instance, loggingProvider.get());
  }

  /**
   * Writes the field directly, so CurrentWeekPageFragment must declare leapsManager as
   * non-private; the same holds for every setter below. Any earlier value is overwritten.
   */
  public static void injectLeapsManager(CurrentWeekPageFragment instance,
      LeapsManager leapsManager) {
    instance.leapsManager = leapsManager;
  }

  public static void injectTagManager(CurrentWeekPageFragment instance, TagManager tagManager) {
    instance.tagManager = tagManager;
  }

  public static void injectAnalyticsManager(CurrentWeekPageFragment instance,
      FirebaseAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectSharedPreferenceManager(CurrentWeekPageFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectFirebaseApiManager(CurrentWeekPageFragment instance,
      FirebaseApiManager firebaseApiManager) {
    instance.firebaseApiManager = firebaseApiManager;
  }

  public static void injectSharedPreferenceOldSixManager(CurrentWeekPageFragment instance,
      SharedPreferenceOldSixManager sharedPreferenceOldSixManager) {
    instance.sharedPreferenceOldSixManager = sharedPreferenceOldSixManager;
  }

  public static void injectAccessManager(CurrentWeekPageFragment instance,
      AccessManager accessManager) {
    instance.accessManager = accessManager;
  }

  /**
   * injectMembers sets this field last, so once logging is assigned by that call, every other
   * field has been set in the same call.
   */
  public static void injectLogging(CurrentWeekPageFragment instance, Logging logging) {
    instance.logging = logging;
  }
}
