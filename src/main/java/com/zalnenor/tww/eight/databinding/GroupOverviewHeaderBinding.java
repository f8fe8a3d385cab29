/*
 * View binding for group_overview_header, a ConstraintLayout holding six required views:
 * emptyState, error, groupImage, groupName, joinPostBtn as a PrimaryButton and leaveBtn as a
 * SecondaryButton. emptyState and error are typed as plain View, so through this binding only View
 * methods are available on them. bind checks all six in declaration order. It throws a
 * NullPointerException naming the first absent ID, or otherwise returns the filled holder.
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
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.SecondaryButton;

public final class GroupOverviewHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View emptyState;

  @NonNull
  public final View error;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final PrimaryButton joinPostBtn;

  @NonNull
  public final SecondaryButton leaveBtn;

  private GroupOverviewHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View emptyState,
      @NonNull View error, @NonNull ImageView groupImage, @NonNull TextView groupName,
      @NonNull PrimaryButton joinPostBtn, @NonNull SecondaryButton leaveBtn) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.error = error;
    this.groupImage = groupImage;
    this.groupName = groupName;
    this.joinPostBtn = joinPostBtn;
    this.leaveBtn = leaveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupOverviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends only layout params here. When attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.group_overview_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupOverviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Worked case: if only error is missing, emptyState is found, id becomes R.id.error, that
      // lookup returns null, and the message names error.
      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.group_image;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.join_post_btn;
      // The view under this ID must be the custom button class. A plain Button there would fail
      // the cast on assignment with ClassCastException.
      PrimaryButton joinPostBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinPostBtn == null) {
        break missingId;
      }

      id = R.id.leave_btn;
      SecondaryButton leaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaveBtn == null) {
        break missingId;
      }

      // Seven arguments in constructor order. emptyState and error share the View type, so
      // swapping them would still compile.
      return new GroupOverviewHeaderBinding((ConstraintLayout) rootView, emptyState, error,
          groupImage, groupName, joinPostBtn, leaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
