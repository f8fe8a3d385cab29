/*
 * Gives typed, non-null references to the ten identified child views of the fragment_leap_chart
 * layout and to its FrameLayout root. Both inflate overloads end in bind, and callers that already
 * have an inflated root can call bind directly. bind resolves every child before the private
 * constructor runs, so an instance exists only when all ten were found; otherwise it throws. All
 * fields are final and set once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.ui.current_week.CurrentWeekHeader;
import com.zalnenor.tww.eight.views.LockableNestedScrollView;

public final class FragmentLeapChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnLegenda;

  @NonNull
  public final TextView btnShowDates;

  @NonNull
  public final CurrentWeekHeader currentWeekHeader;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final RecyclerView leapChart;

  @NonNull
  public final ConstraintLayout leapChartContainer;

  @NonNull
  public final TextView leapTitle;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final ImageView topGradient;

  /**
   * Stores the references without checks; being private, it is reached only from bind, which has
   * already rejected every null lookup.
   */
  private FragmentLeapChartBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnLegenda, @NonNull TextView btnShowDates,
      @NonNull CurrentWeekHeader currentWeekHeader, @NonNull ConstraintLayout headerView,
      @NonNull RecyclerView leapChart, @NonNull ConstraintLayout leapChartContainer,
      @NonNull TextView leapTitle, @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull ImageView topGradient) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLegenda = btnLegenda;
    this.btnShowDates = btnShowDates;
    this.currentWeekHeader = currentWeekHeader;
    this.headerView = headerView;
    this.leapChart = leapChart;
    this.leapChartContainer = leapChartContainer;
    this.leapTitle = leapTitle;
    this.nestedScrollView = nestedScrollView;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeapChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-specific layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeapChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets LayoutInflater build layout params
    // for that parent without adding the view; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_leap_chart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException; the view is added before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeapChartBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this block past the constructor call, leaving id set to the id
    // that was being searched for.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and yields null when no view carries the id.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_legenda;
      TextView btnLegenda = ViewBindings.findChildViewById(rootView, id);
      if (btnLegenda == null) {
        break missingId;
      }

      id = R.id.btn_show_dates;
      TextView btnShowDates = ViewBindings.findChildViewById(rootView, id);
      if (btnShowDates == null) {
        break missingId;
      }

      id = R.id.current_week_header;
      CurrentWeekHeader currentWeekHeader = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekHeader == null) {
        break missingId;
      }

      id = R.id.header_view;
      ConstraintLayout headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.leap_chart;
      RecyclerView leapChart = ViewBindings.findChildViewById(rootView, id);
      if (leapChart == null) {
        break missingId;
      }

      id = R.id.leap_chart_container;
      ConstraintLayout leapChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (leapChartContainer == null) {
        break missingId;
      }

      id = R.id.leap_title;
      TextView leapTitle = ViewBindings.findChildViewById(rootView, id);
      if (leapTitle == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      ImageView topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new FragmentLeapChartBinding((FrameLayout) rootView, btnClose, btnLegenda,
          btnShowDates, currentWeekHeader, headerView, leapChart, leapChartContainer, leapTitle,
          nestedScrollView, topGradient);
    }
    // Reached only by a break: if btn_close is found but btn_legenda is not, id still equals
    // R.id.btn_legenda, and getResourceName turns it into a name of the form
    // package:id/btn_legenda for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
