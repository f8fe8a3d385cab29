/*
 * Binds the new-label layout, whose FrameLayout root is also exposed as newLabelLayout, so both
 * fields refer to the same view.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenor.tww.eight.R;

public final class ViewNewLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; it is a public field, while rootView is reached only through getRoot.
   */
  @NonNull
  public final FrameLayout newLabelLayout;

  private ViewNewLabelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout newLabelLayout) {
    this.rootView = rootView;
    this.newLabelLayout = newLabelLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_new_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNewLabelBinding bind(@NonNull View rootView) {
    // Checked by hand because the casts below let null through; without it the binding would hold
    // null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is taken as newLabelLayout directly, with no child lookup, so a root of any other
    // type fails here with ClassCastException.
    FrameLayout newLabelLayout = (FrameLayout) rootView;

    return new ViewNewLabelBinding((FrameLayout) rootView, newLabelLayout);
  }
}
