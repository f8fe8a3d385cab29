/*
 * Binds the item_diary_filter_leap_selected layout to a leap_title TextView and an approval_icon
 * ImageView. inflate builds the tree and passes its root to bind. bind finds both views or throws
 * a NullPointerException naming the first missing one.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemDiaryFilterLeapSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView approvalIcon;

  @NonNull
  public final TextView leapTitle;

  private ItemDiaryFilterLeapSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView approvalIcon, @NonNull TextView leapTitle) {
    this.rootView = rootView;
    this.approvalIcon = approvalIcon;
    this.leapTitle = leapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryFilterLeapSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryFilterLeapSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, reaches bind; with attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_diary_filter_leap_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryFilterLeapSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.approval_icon;
      ImageView approvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvalIcon == null) {
        break missingId;
      }

      // Only reached when approval_icon was found, so a failure here always reports leap_title.
      id = R.id.leap_title;
      TextView leapTitle = ViewBindings.findChildViewById(rootView, id);
      if (leapTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDiaryFilterLeapSelectedBinding((ConstraintLayout) rootView, approvalIcon,
          leapTitle);
    }
    // Example: if approval_icon is absent, id is R.id.approval_icon and leap_title is never
    // searched, so the message names approval_icon even when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
