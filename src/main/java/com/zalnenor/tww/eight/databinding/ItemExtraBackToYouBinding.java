/*
 * Wraps the back-to-you extra card layout, exposing a description, an icon, a title, a label and a
 * FrameLayout under the root ConstraintLayout. inflate creates the view tree and hands it to bind,
 * which checks each child ID in order and builds the object only when none is null. The first
 * missing ID is turned into a resource name and thrown as a NullPointerException, so no partially
 * bound instance is returned.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemExtraBackToYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraDescription;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final FrameLayout viewLayout;

  private ItemExtraBackToYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraDescription, @NonNull ImageView extraIcon,
      @NonNull TextView extraTitle, @NonNull TextView viewLabel, @NonNull FrameLayout viewLayout) {
    this.rootView = rootView;
    this.extraDescription = extraDescription;
    this.extraIcon = extraIcon;
    this.extraTitle = extraTitle;
    this.viewLabel = viewLabel;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraBackToYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraBackToYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take the parent's layout
    // parameters without being added; addView then attaches only on request and fails if the
    // parent is null.
    View root = inflater.inflate(R.layout.item_extra_back_to_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraBackToYouBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order, so with both extra_description and view_label missing only
      // extra_description is reported.
      id = R.id.extra_description;
      TextView extraDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraDescription == null) {
        break missingId;
      }

      id = R.id.extra_icon;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.extra_title;
      TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraTitle == null) {
        break missingId;
      }

      id = R.id.view_label;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_layout;
      FrameLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemExtraBackToYouBinding((ConstraintLayout) rootView, extraDescription, extraIcon,
          extraTitle, viewLabel, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
