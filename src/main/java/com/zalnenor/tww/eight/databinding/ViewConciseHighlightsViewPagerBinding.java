/*
 * Inflates or wraps the view_concise_highlights_view_pager layout, exposing its LinearLayout root
 * with a TabLayout, a plain View and a ViewPager2. The inflate overloads create the tree and call
 * bind. bind resolves tab_layout, tab_tap_blocker and view_pager in that order, and builds the
 * binding only when all three are present. Otherwise it throws naming the first id it could not
 * find.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenor.tww.eight.R;

public final class ViewConciseHighlightsViewPagerBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so any view type under tab_tap_blocker is accepted.
   */
  @NonNull
  public final View tabTapBlocker;

  @NonNull
  public final ViewPager2 viewPager;

  private ViewConciseHighlightsViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull View tabTapBlocker, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabTapBlocker = tabTapBlocker;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConciseHighlightsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConciseHighlightsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than the parent. A true
    // attachToParent is applied by the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_concise_highlights_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConciseHighlightsViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that id. If tab_layout is found but
    // tab_tap_blocker is not, the message names tab_tap_blocker and view_pager is skipped.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_tap_blocker;
      View tabTapBlocker = ViewBindings.findChildViewById(rootView, id);
      if (tabTapBlocker == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewConciseHighlightsViewPagerBinding((LinearLayout) rootView, tabLayout,
          tabTapBlocker, viewPager);
    }
    // Only reached through a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
