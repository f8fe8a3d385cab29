/*
 * Fills the four dependency fields of a StationSelectionFragment from javax.inject providers under
 * Dagger's MembersInjector contract. The providers are fixed at construction, and each
 * injectMembers call pulls one value from each and passes it to the matching static setter. Unlike
 * the activity injectors, this one involves no base-class injector, so all four fields, including
 * the shared-preference one, are set by this class.
 */
package com.zalnenor.tww.eight.ui.extras.baby_monitor;

import com.zalnenor.tww.eight.managers.AccessManager;
import com.zalnenor.tww.eight.managers.BabyMonitorManager;
import com.zalnenor.tww.eight.managers.FlavorManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("MissingJavadoc")
public final class StationSelectionFragment_MembersInjector
    implements MembersInjector<StationSelectionFragment> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  private final Provider<BabyMonitorManager> babyMonitorManagerProvider;

  private final Provider<FlavorManager> flavorManagerProvider;

  private final Provider<AccessManager> accessManagerProvider;

  /**
   * Keeps the providers as given; none is queried until injectMembers runs, and a null one fails
   * only then, with a NullPointerException.
   */
  public StationSelectionFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<BabyMonitorManager> babyMonitorManagerProvider,
      Provider<FlavorManager> flavorManagerProvider,
      Provider<AccessManager> accessManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
    this.babyMonitorManagerProvider = babyMonitorManagerProvider;
    this.flavorManagerProvider = flavorManagerProvider;
    this.accessManagerProvider = accessManagerProvider;
  }

  public static MembersInjector<StationSelectionFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider,
      Provider<BabyMonitorManager> babyMonitorManagerProvider,
      Provider<FlavorManager> flavorManagerProvider,
      Provider<AccessManager> accessManagerProvider) {
    return new StationSelectionFragment_MembersInjector(
      sharedPreferenceManagerProvider, babyMonitorManagerProvider, flavorManagerProvider, accessManagerProvider);
  }

  /**
   * Queries the providers in the order shared preferences, baby monitor, flavor, access, and
   * assigns each value before asking for the next, so a throwing get() leaves the later fields
   * unset.
   */
  @Override
  public void injectMembers(StationSelectionFragment instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
    injectBabyMonitorManager(instance, babyMonitorManagerProvider.get());
    injectFlavorManager(instance, flavorManagerProvider.get());
    injectAccessManager(instance, accessManagerProvider.get());
  }

  /**
   * Each setter assigns its field directly with no null check, which requires the field to be
   * visible from this package.
   */
  public static void injectSharedPreferenceManager(StationSelectionFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectBabyMonitorManager(StationSelectionFragment instance,
      BabyMonitorManager babyMonitorManager) {
    instance.babyMonitorManager = babyMonitorManager;
  }

  public static void injectFlavorManager(StationSelectionFragment instance,
      FlavorManager flavorManager) {
    instance.flavorManager = flavorManager;
  }

  public static void injectAccessManager(StationSelectionFragment instance,
      AccessManager accessManager) {
    instance.accessManager = accessManager;
  }
}
