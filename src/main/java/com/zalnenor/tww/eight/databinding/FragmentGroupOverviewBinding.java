/*
 * Binds the views of the group overview layout: a SwipeRefreshLayout root, a nested full-screen
 * error binding, a RecyclerView and a SectionHeaderLayout. Callers either inflate the layout,
 * which hands the new root to bind, or call bind on a root they already hold. bind looks up each
 * required child by id in a fixed order. It either returns a binding with every field set or
 * throws, naming the first id it could not find.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.zalnenor.tww.eight.R;

public final class FragmentGroupOverviewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewFullScreenErrorBinding error;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final SwipeRefreshLayout overviewSwipeRefresh;

  @NonNull
  public final RecyclerView postRecycler;

  @NonNull
  public final SectionHeaderLayout sectionHeaderLayout;

  private FragmentGroupOverviewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewFullScreenErrorBinding error,
      @NonNull SwipeRefreshLayout overviewSwipeRefresh, @NonNull RecyclerView postRecycler,
      @NonNull SectionHeaderLayout sectionHeaderLayout) {
    this.rootView = rootView;
    this.error = error;
    this.overviewSwipeRefresh = overviewSwipeRefresh;
    this.postRecycler = postRecycler;
    this.sectionHeaderLayout = sectionHeaderLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so that attaching is done by addView below. parent is still
    // given so the inflater can build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_group_overview, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupOverviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error child is passed to ViewFullScreenErrorBinding.bind, and the error field stores
      // the resulting binding rather than the raw view.
      ViewFullScreenErrorBinding binding_error = ViewFullScreenErrorBinding.bind(error);

      SwipeRefreshLayout overviewSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.post_recycler;
      RecyclerView postRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postRecycler == null) {
        break missingId;
      }

      id = R.id.section_header_layout;
      SectionHeaderLayout sectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderLayout == null) {
        break missingId;
      }

      return new FragmentGroupOverviewBinding((SwipeRefreshLayout) rootView, binding_error,
          overviewSwipeRefresh, postRecycler, sectionHeaderLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if post_recycler is
    // missing, the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
