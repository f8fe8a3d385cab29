/*
 * Declares the one call that fills a DiarySkillTutorialFragment's injected fields.
 */
package com.zalnenor.tww.eight.ui.diary.skills;

public interface DiarySkillTutorialFragment_GeneratedInjector {
  void injectDiarySkillTutorialFragment(DiarySkillTutorialFragment diarySkillTutorialFragment);
}
