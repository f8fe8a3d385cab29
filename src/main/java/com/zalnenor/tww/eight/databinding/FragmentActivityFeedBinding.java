/*
 * Binds the fragment_activity_feed layout, whose root is a SwipeRefreshLayout, to typed fields for
 * an empty-state TextView, an error LinearLayout, a RecyclerView, a progress indicator and a retry
 * button. Both inflate overloads funnel into bind. bind finds each child by id and builds the
 * instance only when every one is present. Otherwise it throws with the missing id's resource
 * name.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentActivityFeedBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout error;

  @NonNull
  public final RecyclerView feedRecyclerView;

  /**
   * Holds the same object as the private rootView, since bind assigns the root to both.
   */
  @NonNull
  public final SwipeRefreshLayout feedSwipeRefresh;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final PrimaryButton retryBtn;

  private FragmentActivityFeedBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView empty, @NonNull LinearLayout error, @NonNull RecyclerView feedRecyclerView,
      @NonNull SwipeRefreshLayout feedSwipeRefresh, @NonNull CircularProgressIndicator loading,
      @NonNull PrimaryButton retryBtn) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.feedRecyclerView = feedRecyclerView;
    this.feedSwipeRefresh = feedSwipeRefresh;
    this.loading = loading;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; attaching happens through addView, so
   * bind gets the layout root. Passing attachToParent true with a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order empty, error, feed_recycler_view, loading, retry_btn. When more than
   * one is missing, the first in that order is named.
   */
  @NonNull
  public static FragmentActivityFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.error;
      LinearLayout error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.feed_recycler_view;
      RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedRecyclerView == null) {
        break missingId;
      }

      // The swipe-refresh view is the root itself, so it is taken by casting instead of by lookup,
      // and id is not updated for it. A root of another type fails here with ClassCastException
      // rather than the missing-view exception.
      SwipeRefreshLayout feedSwipeRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      PrimaryButton retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded; the root is passed twice, as rootView
      // and as feedSwipeRefresh.
      return new FragmentActivityFeedBinding((SwipeRefreshLayout) rootView, empty, error,
          feedRecyclerView, feedSwipeRefresh, loading, retryBtn);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
