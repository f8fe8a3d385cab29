/*
 * Wraps the leap block dialog layout: a FrameLayout root with a close ImageView, a FrameLayout
 * named leap_block_container and a LockableNestedScrollView. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one it cannot find, so every field of a holder it returns
 * is set.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.LockableNestedScrollView;

public final class FragmentDialogLeapBlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout leapBlockContainer;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  private FragmentDialogLeapBlockBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnClose, @NonNull FrameLayout leapBlockContainer,
      @NonNull LockableNestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.leapBlockContainer = leapBlockContainer;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLeapBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached inflate with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeapBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view. The addView below is the single point where it joins
    // parent, and it throws if the flag is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_leap_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeapBlockBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_close, leap_block_container, nested_scroll_view, and id is set before each
    // lookup. A layout lacking only the scroll view is therefore reported under
    // nested_scroll_view.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leap_block_container;
      FrameLayout leapBlockContainer = ViewBindings.findChildViewById(rootView, id);
      if (leapBlockContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // The found view must be a LockableNestedScrollView. A different type at this id fails when
      // the result is assigned, not with the missing-view message.
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast only at construction, so a non-FrameLayout root passes all child checks
      // and then throws ClassCastException.
      return new FragmentDialogLeapBlockBinding((FrameLayout) rootView, btnClose, leapBlockContainer,
          nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
