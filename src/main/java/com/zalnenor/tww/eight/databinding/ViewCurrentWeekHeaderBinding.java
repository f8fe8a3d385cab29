/*
 * Gives typed access to the current-week header's two PhaseInfoView panels and its PhaseToggle.
 * inflate adds the layout's views directly into a required parent and binds against that parent,
 * so the caller's view group becomes the root. bind throws, naming the first child id it cannot
 * find.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.ui.current_week.PhaseInfoView;
import com.zalnenor.tww.eight.ui.current_week.PhaseToggle;

public final class ViewCurrentWeekHeaderBinding implements ViewBinding {
  /**
   * The view the children were found under. After inflate this is the caller's parent, not a view
   * built from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final PhaseInfoView fussyInfo;

  @NonNull
  public final PhaseToggle phaseToggle;

  @NonNull
  public final PhaseInfoView skillsInfo;

  private ViewCurrentWeekHeaderBinding(@NonNull View rootView, @NonNull PhaseInfoView fussyInfo,
      @NonNull PhaseToggle phaseToggle, @NonNull PhaseInfoView skillsInfo) {
    this.rootView = rootView;
    this.fussyInfo = fussyInfo;
    this.phaseToggle = phaseToggle;
    this.skillsInfo = skillsInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurrentWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is added into parent rather than built as a free-standing root, so a null parent
    // fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_current_week_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCurrentWeekHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out of this block leaves it on the missing
    // child. For example, if phase_toggle is absent, the message names phase_toggle and
    // skills_info is never checked.
    missingId: {
      id = R.id.fussy_info;
      PhaseInfoView fussyInfo = ViewBindings.findChildViewById(rootView, id);
      if (fussyInfo == null) {
        break missingId;
      }

      id = R.id.phase_toggle;
      PhaseToggle phaseToggle = ViewBindings.findChildViewById(rootView, id);
      if (phaseToggle == null) {
        break missingId;
      }

      id = R.id.skills_info;
      PhaseInfoView skillsInfo = ViewBindings.findChildViewById(rootView, id);
      if (skillsInfo == null) {
        break missingId;
      }

      return new ViewCurrentWeekHeaderBinding(rootView, fussyInfo, phaseToggle, skillsInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
