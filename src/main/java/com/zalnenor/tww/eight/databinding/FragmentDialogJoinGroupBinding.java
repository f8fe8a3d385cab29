/*
 * Holds the join group confirmation dialog's views: the FrameLayout root (also exposed as
 * background), a title, a body text, a secondary cancel button and a primary confirm button. The
 * inflate overloads inflate the layout and then call bind. bind can also take a root inflated
 * elsewhere from the same layout. It checks the four children in order and throws a
 * NullPointerException naming the first missing one, so every field of a returned holder is
 * non-null.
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

public final class FragmentDialogJoinGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, because bind takes it by casting the root itself instead of
   * finding a child.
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

  private FragmentDialogJoinGroupBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller gets a free-standing root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view joins it through addView alone, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_dialog_join_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogJoinGroupBinding bind(@NonNull View rootView) {
    // The cast comes before the child checks, so a root of the wrong type fails with
    // ClassCastException before any missing-view error.
    FrameLayout background = (FrameLayout) rootView;

    int id;
    // The lookups run body, cancel_button, confirm_button, title, with id reassigned before each.
    // A break leaves id naming the failing view: if cancel_button and title are both absent,
    // cancel_button is reported.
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

      return new FragmentDialogJoinGroupBinding((FrameLayout) rootView, background, body,
          cancelButton, confirmButton, title);
    }
    // Builds the exception text from the resource name of the id still held when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
