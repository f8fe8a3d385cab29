/*
 * Holds typed references to the selection icon, subtitle and title of the
 * item_parent_notification_timer layout under a ConstraintLayout root. inflate makes the views
 * from the layout resource and hands the root to bind, which checks icon_selected, subtitle and
 * title in that order and throws a NullPointerException for the first one missing.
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

public final class ItemParentNotificationTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ItemParentNotificationTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconSelected, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentNotificationTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentNotificationTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parent_notification_timer, parent, false);
    // The root is only added to parent after inflation, and bind runs on the root either way, so
    // the binding never points at the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentNotificationTimerBinding bind(@NonNull View rootView) {
    // For example, if icon_selected is present but subtitle is not, id is left at R.id.subtitle,
    // the message names subtitle, and title is never searched.
    int id;
    missingId: {
      id = R.id.icon_selected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemParentNotificationTimerBinding((ConstraintLayout) rootView, iconSelected,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout without the
    // expected id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
