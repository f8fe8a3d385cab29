/*
 * Binds the leap dialog layout: a FrameLayout root holding a close ImageView and a FrameLayout
 * named leap_container. Both inflate overloads inflate the layout and then call bind. bind
 * resolves the two children and throws a NullPointerException naming the first one missing, so a
 * returned holder always has both.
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

public final class FragmentDialogLeapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout leapContainer;

  private FragmentDialogLeapBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull FrameLayout leapContainer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.leapContainer = leapContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLeapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the view is added once. A true flag with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_dialog_leap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeapBinding bind(@NonNull View rootView) {
    int id;
    // btn_close is checked before leap_container. If both are missing, only btn_close is named,
    // because id still holds it at the break.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leap_container;
      FrameLayout leapContainer = ViewBindings.findChildViewById(rootView, id);
      if (leapContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout, even
      // when both children were found.
      return new FragmentDialogLeapBinding((FrameLayout) rootView, btnClose, leapContainer);
    }
    // Maps the failing id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
