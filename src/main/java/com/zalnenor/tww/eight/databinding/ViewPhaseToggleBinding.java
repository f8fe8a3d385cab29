/*
 * Binds a phase toggle whose views are inflated straight into a caller-supplied parent, which then
 * becomes the binding root, so the root is a plain View and there is no parent-less inflate. bind
 * requires five descendants: the current-state indicator FrameLayout and its ShapeableImageView
 * background, the fussy and skills ImageViews, and the toggle background FrameLayout. They are
 * checked in alphabetical field order and the first missing one is reported.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnenor.tww.eight.R;

public final class ViewPhaseToggleBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent; through bind it is whatever view was passed,
   * uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout currentStateIndicator;

  /**
   * A Material ShapeableImageView, so the layout must declare that class under this ID for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView currentStateIndicatorBackground;

  @NonNull
  public final ImageView fussy;

  @NonNull
  public final FrameLayout phaseToggleBackground;

  @NonNull
  public final ImageView skills;

  private ViewPhaseToggleBinding(@NonNull View rootView,
      @NonNull FrameLayout currentStateIndicator,
      @NonNull ShapeableImageView currentStateIndicatorBackground, @NonNull ImageView fussy,
      @NonNull FrameLayout phaseToggleBackground, @NonNull ImageView skills) {
    this.rootView = rootView;
    this.currentStateIndicator = currentStateIndicator;
    this.currentStateIndicatorBackground = currentStateIndicatorBackground;
    this.fussy = fussy;
    this.phaseToggleBackground = phaseToggleBackground;
    this.skills = skills;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhaseToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the views are added to it and it is what bind searches. A null
    // parent is rejected with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent, so no addView follows.
    inflater.inflate(R.layout.view_phase_toggle, parent);
    // The parent, not a view from the layout, is passed on, so the lookups cover all of its
    // children, including ones it already had.
    return bind(parent);
  }

  @NonNull
  public static ViewPhaseToggleBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.currentStateIndicator;
      FrameLayout currentStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (currentStateIndicator == null) {
        break missingId;
      }

      id = R.id.currentStateIndicatorBackground;
      ShapeableImageView currentStateIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (currentStateIndicatorBackground == null) {
        break missingId;
      }

      id = R.id.fussy;
      ImageView fussy = ViewBindings.findChildViewById(rootView, id);
      if (fussy == null) {
        break missingId;
      }

      id = R.id.phaseToggleBackground;
      FrameLayout phaseToggleBackground = ViewBindings.findChildViewById(rootView, id);
      if (phaseToggleBackground == null) {
        break missingId;
      }

      id = R.id.skills;
      ImageView skills = ViewBindings.findChildViewById(rootView, id);
      if (skills == null) {
        break missingId;
      }

      return new ViewPhaseToggleBinding(rootView, currentStateIndicator,
          currentStateIndicatorBackground, fussy, phaseToggleBackground, skills);
    }
    // For example, a layout without the fussy image stops at the third check with id set to
    // R.id.fussy, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
