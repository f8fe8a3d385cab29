/*
 * Wraps a view tree built from the row_leap_phase_not_in_leap layout and exposes its single
 * future-leap warning text. bind checks that one id and builds the binding, and the inflate
 * overloads create the tree and delegate to bind.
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

public final class RowLeapPhaseNotInLeapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView futureLeapWarning;

  private RowLeapPhaseNotInLeapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView futureLeapWarning) {
    this.rootView = rootView;
    this.futureLeapWarning = futureLeapWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeapPhaseNotInLeapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeapPhaseNotInLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_leap_phase_not_in_leap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeapPhaseNotInLeapBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any break means future_leap_warning was not found, so that is the name
    // the exception reports.
    missingId: {
      id = R.id.future_leap_warning;
      TextView futureLeapWarning = ViewBindings.findChildViewById(rootView, id);
      if (futureLeapWarning == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and fails with ClassCastException if the
      // layout's top element is of another type.
      return new RowLeapPhaseNotInLeapBinding((LinearLayout) rootView, futureLeapWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
