/*
 * Wraps the plain extra card layout: an icon, a title, a label and a FrameLayout under a root
 * ConstraintLayout, without the description view that the baby monitor and back-to-you cards
 * carry. bind resolves the four children in order and returns only when all exist; otherwise the
 * ID left in id becomes the resource name in a thrown NullPointerException.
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

public final class ItemExtraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final FrameLayout viewLayout;

  private ItemExtraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView extraIcon,
      @NonNull TextView extraTitle, @NonNull TextView viewLabel, @NonNull FrameLayout viewLayout) {
    this.rootView = rootView;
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
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is left to addView below, so the parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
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

      // Reaching here means icon and title were found; if the label is missing, the message names
      // view_label.
      id = R.id.view_label;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      id = R.id.view_layout;
      // The found view is cast to FrameLayout on assignment, so an ID bound to another view type
      // throws ClassCastException here.
      FrameLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemExtraBinding((ConstraintLayout) rootView, extraIcon, extraTitle, viewLabel,
          viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
