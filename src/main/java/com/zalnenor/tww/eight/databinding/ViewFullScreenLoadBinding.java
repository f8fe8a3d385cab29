/*
 * Binds the full-screen loading layout, a FrameLayout root with no referenced children, so the
 * binding holds only that root and bind does no child lookups.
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

public final class ViewFullScreenLoadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewFullScreenLoadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFullScreenLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFullScreenLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The parent, which may be null,
    // only shapes its layout params, and addView on it runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_full_screen_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFullScreenLoadBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and be stored, since casting null
    // succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFullScreenLoadBinding((FrameLayout) rootView);
  }
}
