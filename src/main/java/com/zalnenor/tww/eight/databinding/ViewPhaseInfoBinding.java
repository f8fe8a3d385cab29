/*
 * Binds a phase info row whose LinearLayout root also serves as phaseContainer, alongside three
 * required TextViews for indicator, time and type. bind takes the container from the root before
 * any lookup, then finds the three text views in that order and throws on the first missing one.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewPhaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, exposed publicly under the container name.
   */
  @NonNull
  public final LinearLayout phaseContainer;

  @NonNull
  public final TextView phaseIndicator;

  @NonNull
  public final TextView phaseTime;

  @NonNull
  public final TextView phaseType;

  private ViewPhaseInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout phaseContainer,
      @NonNull TextView phaseIndicator, @NonNull TextView phaseTime, @NonNull TextView phaseType) {
    this.rootView = rootView;
    this.phaseContainer = phaseContainer;
    this.phaseIndicator = phaseIndicator;
    this.phaseTime = phaseTime;
    this.phaseType = phaseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_phase_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container is taken from the root by cast before any lookup, so a root that is not a
   * LinearLayout fails with ClassCastException before children are searched.
   */
  @NonNull
  public static ViewPhaseInfoBinding bind(@NonNull View rootView) {
    // The root layout doubles as the phase container.
    LinearLayout phaseContainer = (LinearLayout) rootView;

    // Look up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Three lookups follow in field order; id is reassigned before each so that a break leaves
      // it on the one that failed.
      id = R.id.phase_indicator;
      TextView phaseIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phaseIndicator == null) {
        break missingId;
      }

      id = R.id.phase_time;
      TextView phaseTime = ViewBindings.findChildViewById(rootView, id);
      if (phaseTime == null) {
        break missingId;
      }

      id = R.id.phase_type;
      TextView phaseType = ViewBindings.findChildViewById(rootView, id);
      if (phaseType == null) {
        break missingId;
      }

      // rootView and phaseContainer receive the same object, cast twice.
      return new ViewPhaseInfoBinding((LinearLayout) rootView, phaseContainer, phaseIndicator,
          phaseTime, phaseType);
    }
    // Example: if phase_indicator and phase_time exist but phase_type does not, id is
    // R.id.phase_type and the message reads "Missing required view with ID:
    // <package>:id/phase_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
