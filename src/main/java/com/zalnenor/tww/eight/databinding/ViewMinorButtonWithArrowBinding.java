/*
 * Binds a button whose layout root is itself an AppCompatButton with no referenced children, so
 * the binding only wraps that root.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zalnenor.tww.eight.R;

public final class ViewMinorButtonWithArrowBinding implements ViewBinding {
  /**
   * The button itself; getRoot returns it typed as AppCompatButton so callers need no cast.
   */
  @NonNull
  private final AppCompatButton rootView;

  private ViewMinorButtonWithArrowBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMinorButtonWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMinorButtonWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_minor_button_with_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMinorButtonWithArrowBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below, since casting null succeeds, so it is rejected here
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AppCompatButton.
    return new ViewMinorButtonWithArrowBinding((AppCompatButton) rootView);
  }
}
