/*
 * Gives typed access to the leave group confirmation dialog's views: the FrameLayout root (also
 * exposed as background), a title, a body text, a secondary cancel button and a primary confirm
 * button. The inflate overloads inflate the layout and pass the root to bind. bind checks the four
 * children in order and throws a NullPointerException with the resource name of the first missing
 * one, so a holder is only returned when the layout has them all.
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

public final class FragmentDialogLeaveGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind gets it by casting the root rather than by a
   * child lookup.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView body;

  @NonNull
  public final SecondaryButton cancelButton;

  @NonNull
  public final PrimaryButton confirmButton;

  @NonNull
  public final TextView title;

  private FragmentDialogLeaveGroupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull TextView body,
      @NonNull SecondaryButton cancelButton, @NonNull PrimaryButton confirmButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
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
  public static FragmentDialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. The view is added solely by addView, which
    // throws for attachToParent true with a null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_leave_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLeaveGroupBinding bind(@NonNull View rootView) {
    // Casting the root first turns a wrong root type into a ClassCastException before any child
    // lookup.
    FrameLayout background = (FrameLayout) rootView;

    int id;
    // The lookups run body, cancel_button, confirm_button, title, and id is updated before each
    // one. With confirm_button and title both missing, the break at confirm_button fires first and
    // names it.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel_button;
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

      return new FragmentDialogLeaveGroupBinding((FrameLayout) rootView, background, body,
          cancelButton, confirmButton, title);
    }
    // Uses the resource name of the id kept from the failed lookup so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
