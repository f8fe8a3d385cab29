/*
 * Gives typed, non-null references to the nine identified children of the fragment_leap_overview
 * layout, including a CardView toolbar, two LinearLayout buttons and a RecyclerView, plus its
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves all nine ids in order and constructs the binding only when none is missing, throwing
 * otherwise.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentLeapOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView btnAlarm;

  @NonNull
  public final LinearLayout btnLeapChart;

  @NonNull
  public final LinearLayout btnLeapInfo;

  @NonNull
  public final ImageView leapIcon;

  @NonNull
  public final TextView leapTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CardView toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Reached only from bind, so each argument has already been found in the tree under rootView.
   */
  private FragmentLeapOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ImageView btnAlarm,
      @NonNull LinearLayout btnLeapChart, @NonNull LinearLayout btnLeapInfo,
      @NonNull ImageView leapIcon, @NonNull TextView leapTitle, @NonNull RecyclerView recyclerView,
      @NonNull CardView toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.btnAlarm = btnAlarm;
    this.btnLeapChart = btnLeapChart;
    this.btnLeapInfo = btnLeapInfo;
    this.leapIcon = leapIcon;
    this.leapTitle = leapTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeapOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeapOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent while
    // keeping the inflated view as the return value.
    View root = inflater.inflate(R.layout.fragment_leap_overview, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the view is attached before bind checks its children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeapOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Each step below first sets id and then looks it up, so after any break id names the view
    // that was not found.
    missingId: {
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.btn_alarm;
      ImageView btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btn_leap_chart;
      LinearLayout btnLeapChart = ViewBindings.findChildViewById(rootView, id);
      if (btnLeapChart == null) {
        break missingId;
      }

      id = R.id.btn_leap_info;
      LinearLayout btnLeapInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLeapInfo == null) {
        break missingId;
      }

      // leap_icon and leap_title are searched after the two buttons; with btn_leap_info and
      // leap_icon both absent, the message names btn_leap_info only.
      id = R.id.leap_icon;
      ImageView leapIcon = ViewBindings.findChildViewById(rootView, id);
      if (leapIcon == null) {
        break missingId;
      }

      id = R.id.leap_title;
      TextView leapTitle = ViewBindings.findChildViewById(rootView, id);
      if (leapTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all lookups succeeded.
      return new FragmentLeapOverviewBinding((ConstraintLayout) rootView, arrowIcon, btnAlarm,
          btnLeapChart, btnLeapInfo, leapIcon, leapTitle, recyclerView, toolbar, toolbarTitle);
    }
    // getResourceName yields the package:id/entry form, so a missing toolbar_title produces a
    // message ending in id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
