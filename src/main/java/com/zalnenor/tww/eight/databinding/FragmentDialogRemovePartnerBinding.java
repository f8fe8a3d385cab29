/*
 * Binds the remove-partner dialog layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind looks up each required child by ID in a fixed order and then calls
 * the private constructor. The result is a binding with every field set, or an exception naming
 * the first view that was not found. background and the root refer to the same FrameLayout object.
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

public final class FragmentDialogRemovePartnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentDialogRemovePartnerBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDialogRemovePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemovePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching here would
    // make inflate return the parent rather than the layout root that bind needs. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_remove_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemovePartnerBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a FrameLayout, and it does so before
    // any child lookup.
    FrameLayout background = (FrameLayout) rootView;
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed.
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

      return new FragmentDialogRemovePartnerBinding((FrameLayout) rootView, background, body,
          cancelButton, confirmButton, title);
    }
    // Turns the numeric ID into its resource name. If the cancel button is missing, for example,
    // the message ends with the package name followed by ":id/cancel_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
