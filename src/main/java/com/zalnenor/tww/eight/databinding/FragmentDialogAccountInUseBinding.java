/*
 * Binds the views of the fragment_dialog_account_in_use layout: a FrameLayout root holding a body
 * text, a title and two button views. The inflate overloads inflate the root detached, add it to
 * the parent when asked, and pass it to bind. bind looks up the four children by id, throws naming
 * the first one absent, and otherwise builds an immutable holder.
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
import com.zalnenor.tww.eight.views.buttons.SecondaryButton;

public final class FragmentDialogAccountInUseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * background is the root itself, not a child: bind assigns it from the cast root, so it and
   * getRoot refer to the same object.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView body1;

  @NonNull
  public final SecondaryButton cancelButton;

  @NonNull
  public final PrimaryButton confirmButton;

  @NonNull
  public final TextView title;

  private FragmentDialogAccountInUseBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull TextView body1,
      @NonNull SecondaryButton cancelButton, @NonNull PrimaryButton confirmButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.body1 = body1;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAccountInUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAccountInUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching, which needs
    // a non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_dialog_account_in_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAccountInUseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as background and is cast before any lookup, so a root that is not a
      // FrameLayout fails with ClassCastException before any missing-child check.
      FrameLayout background = (FrameLayout) rootView;

      // Children are checked in the order body1, cancel_button, confirm_button, title; the first
      // absent one is the id reported below.
      id = R.id.body1;
      TextView body1 = ViewBindings.findChildViewById(rootView, id);
      if (body1 == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // SecondaryButton and PrimaryButton are app classes; a view under these ids that has another
      // class fails the cast on assignment.
      SecondaryButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      PrimaryButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogAccountInUseBinding((FrameLayout) rootView, background, body1,
          cancelButton, confirmButton, title);
    }
    // Resolves id to its resource name, e.g. a missing cancel_button gives a name ending in
    // :id/cancel_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
