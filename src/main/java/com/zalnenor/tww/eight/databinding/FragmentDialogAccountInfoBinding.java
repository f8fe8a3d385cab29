/*
 * Binds the fragment_dialog_account_info layout: a FrameLayout root with a body text, a close
 * button and a title. The inflate overloads inflate without attaching, optionally add the root to
 * the parent, and pass it to bind. bind finds the three children or throws naming the first
 * missing one.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentDialogAccountInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind sets it from the root, so there is no separate background child
   * to find.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final PrimaryButton closeButton;

  @NonNull
  public final TextView title;

  private FragmentDialogAccountInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull TextView body,
      @NonNull PrimaryButton closeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root is the layout's top view; with attachToParent true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAccountInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a FrameLayout throws ClassCastException before
      // any child lookup.
      FrameLayout background = (FrameLayout) rootView;

      // Lookups go body, close_button, title; only the first missing one is reported.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_button;
      PrimaryButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogAccountInfoBinding((FrameLayout) rootView, background, body,
          closeButton, title);
    }
    // For a missing close_button the name ends in :id/close_button, giving a readable message
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
