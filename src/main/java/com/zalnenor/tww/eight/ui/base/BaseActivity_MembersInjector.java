/*
 * Assigns each injected BaseActivity field directly, one static method per field, without checking
 * for null.
 */
package com.zalnenor.tww.eight.ui.base;

import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager;
import com.zalnenor.tww.eight.managers.PaidAppManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;

/**
 * Static setters for BaseActivity's fields, called by the MembersInjector of each activity that
 * extends it.
 */
public final class BaseActivity_MembersInjector {
  /**
   * Private, so the class is used only through its static methods.
   */
  private BaseActivity_MembersInjector() {
  }

  public static void injectSharedPreferenceManager(BaseActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }

  public static void injectRemoteConfigManager(BaseActivity instance,
      FirebaseRemoteConfigManager remoteConfigManager) {
    instance.remoteConfigManager = remoteConfigManager;
  }

  public static void injectPaidAppManager(BaseActivity instance, PaidAppManager paidAppManager) {
    instance.paidAppManager = paidAppManager;
  }
}
