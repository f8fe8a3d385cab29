/*
 * Binds a survey panel: a ConstraintLayout root with a CardView, a description, a finished label,
 * a MinorButtonWithArrow start button and a title. bind resolves the five children in the order
 * card, desc, finished_label, start_button, title, and each lookup runs only if the previous one
 * succeeded. The first missing child ends the block and becomes a NullPointerException carrying
 * that child's resource name.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.MinorButtonWithArrow;

public final class ViewParentPanelSurveyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView finishedLabel;

  /**
   * Typed as MinorButtonWithArrow, so the view with the start_button ID must be that class; any
   * other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MinorButtonWithArrow startButton;

  @NonNull
  public final TextView title;

  private ViewParentPanelSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card,
      @NonNull TextView desc, @NonNull TextView finishedLabel,
      @NonNull MinorButtonWithArrow startButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.desc = desc;
    this.finishedLabel = finishedLabel;
    this.startButton = startButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParentPanelSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParentPanelSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the panel's own ConstraintLayout. The parent only shapes its
    // layout params and receives addView when attachToParent is true, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.view_parent_panel_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParentPanelSurveyBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.finished_label;
      TextView finishedLabel = ViewBindings.findChildViewById(rootView, id);
      if (finishedLabel == null) {
        break missingId;
      }

      id = R.id.start_button;
      MinorButtonWithArrow startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five children exist. The root is then cast to ConstraintLayout, so
      // any other root type throws ClassCastException.
      return new ViewParentPanelSurveyBinding((ConstraintLayout) rootView, card, desc, finishedLabel,
          startButton, title);
    }
    // Example: with card and desc present but finished_label missing, the block exits at the third
    // check and id holds R.id.finished_label, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
