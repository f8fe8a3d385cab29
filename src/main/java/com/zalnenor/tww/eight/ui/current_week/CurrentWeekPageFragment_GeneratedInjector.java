/*
 * Declares the one call that fills a CurrentWeekPageFragment's injected fields.
 */
package com.zalnenor.tww.eight.ui.current_week;

public interface CurrentWeekPageFragment_GeneratedInjector {
  void injectCurrentWeekPageFragment(CurrentWeekPageFragment currentWeekPageFragment);
}
