/*
 * Gives typed access to a LinearLayout header holding a title TextView and a sort TextButton. Both
 * inflate overloads build the layout, add it to a parent only on request, and hand the new root to
 * bind. bind finds each child by id or throws, naming the first one missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class ViewForumSortHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextButton sortByBtn;

  @NonNull
  public final TextView title;

  private ViewForumSortHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextButton sortByBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.sortByBtn = sortByBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForumSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built detached and stays that way until the caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForumSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the root. Attaching happens
    // once, below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_forum_sort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForumSortHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sort_by_btn;
      TextButton sortByBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortByBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type throws ClassCastException here, after
      // both children were already found.
      return new ViewForumSortHeaderBinding((LinearLayout) rootView, sortByBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
