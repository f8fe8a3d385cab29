/*
 * Fills the two manager fields of a DiarySkillTutorialFragment from Dagger providers that are
 * stored at construction. injectMembers calls leapsManagerProvider.get first and writes the
 * result, then does the same for the shared preference manager. The static setters write one field
 * each and can be used without providers.
 */
package com.zalnenor.tww.eight.ui.diary.skills;

import com.zalnenor.tww.eight.managers.LeapsManager;
import com.zalnenor.tww.eight.managers.SharedPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiarySkillTutorialFragment_MembersInjector implements MembersInjector<DiarySkillTutorialFragment> {
  private final Provider<LeapsManager> leapsManagerProvider;

  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  /**
   * Stores the providers unchecked; a null provider fails only when injectMembers calls get on it.
   */
  public DiarySkillTutorialFragment_MembersInjector(
      Provider<LeapsManager> leapsManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.leapsManagerProvider = leapsManagerProvider;
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<DiarySkillTutorialFragment> create(
      Provider<LeapsManager> leapsManagerProvider,
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new DiarySkillTutorialFragment_MembersInjector(leapsManagerProvider, sharedPreferenceManagerProvider);
  }

  /**
   * If the second get throws, leapsManager is already set while sharedPreferenceManager keeps its
   * earlier value. A null instance fails with NullPointerException in the first setter.
   */
  @Override
  public void injectMembers(DiarySkillTutorialFragment instance) {
    injectLeapsManager(instance, leapsManagerProvider.get());
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectLeapsManager(DiarySkillTutorialFragment instance,
      LeapsManager leapsManager) {
    instance.leapsManager = leapsManager;
  }

  public static void injectSharedPreferenceManager(DiarySkillTutorialFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
