/*
 * Inflates or wraps the view_activity_header layout, whose FrameLayout root holds a single
 * ImageButton. With only one child to find, bind checks close_button directly instead of using a
 * labeled block. It throws naming that id when it is absent.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewActivityHeaderBinding implements ViewBinding {
  /**
   * bind casts the root view to FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  private ViewActivityHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActivityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActivityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the header itself. The addView below performs
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_activity_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActivityHeaderBinding bind(@NonNull View rootView) {
    // The result is cast to ImageButton on assignment; a view of another type under close_button
    // throws ClassCastException.
    ImageButton closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
    if (closeButton == null) {
      // The resource name rather than the raw int goes into the message so the missing id can be
      // recognised.
      String missingId = rootView.getResources().getResourceName(R.id.close_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewActivityHeaderBinding((FrameLayout) rootView, closeButton);
  }
}
