/*
 * Binds the joined-groups layout, whose root is a SwipeRefreshLayout holding a browse
 * PrimaryButton, a browse tip LinearLayout, a group RecyclerView and a nested full-screen error
 * panel. inflate always ends in bind. bind finds each child once and wraps the error view in its
 * own binding. It also reuses the root itself as the swipe-refresh field instead of searching for
 * it.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentJoinedGroupsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PrimaryButton browseBtn;

  @NonNull
  public final LinearLayout browseTip;

  /**
   * A nested binding rather than a plain view, built during bind from the child whose id is error.
   */
  @NonNull
  public final ViewFullScreenErrorBinding error;

  @NonNull
  public final RecyclerView groupRecycler;

  /**
   * Refers to the same object that getRoot returns, since bind sets both from the root view.
   */
  @NonNull
  public final SwipeRefreshLayout groupsSwipeRefresh;

  private FragmentJoinedGroupsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PrimaryButton browseBtn, @NonNull LinearLayout browseTip,
      @NonNull ViewFullScreenErrorBinding error, @NonNull RecyclerView groupRecycler,
      @NonNull SwipeRefreshLayout groupsSwipeRefresh) {
    this.rootView = rootView;
    this.browseBtn = browseBtn;
    this.browseTip = browseTip;
    this.error = error;
    this.groupRecycler = groupRecycler;
    this.groupsSwipeRefresh = groupsSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinedGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_joined_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinedGroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Stops at the first missing child in the order browse_btn, browse_tip, error, group_recycler;
    // if only group_recycler is missing, id ends as R.id.group_recycler and the message names it.
    missingId: {
      id = R.id.browse_btn;
      PrimaryButton browseBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseBtn == null) {
        break missingId;
      }

      id = R.id.browse_tip;
      LinearLayout browseTip = ViewBindings.findChildViewById(rootView, id);
      if (browseTip == null) {
        break missingId;
      }

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Runs only after the error view was found, so a missing error id is reported by this
      // method's own message, not by the nested binding.
      ViewFullScreenErrorBinding binding_error = ViewFullScreenErrorBinding.bind(error);

      id = R.id.group_recycler;
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      // No lookup is done here: the swipe-refresh field is the root view itself, so this cast and
      // the one below throw ClassCastException if the root has another type.
      SwipeRefreshLayout groupsSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentJoinedGroupsBinding((SwipeRefreshLayout) rootView, browseBtn, browseTip,
          binding_error, groupRecycler, groupsSwipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
