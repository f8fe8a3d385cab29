/*
 * Binds the activity_baby_monitor_tour layout, which holds a close image, a next button, a step
 * title and a ViewPager2 under a ConstraintLayout root. The inflate methods inflate the layout and
 * pass it to bind. bind checks each required view by ID and either builds the object or throws,
 * naming the first view that is missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenor.tww.eight.R;

public final class ActivityBabyMonitorTourBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so any other root type fails with a
   * ClassCastException after all the lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBabyMonitorTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull Button btnNext, @NonNull TextView stepTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.stepTitle = stepTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyMonitorTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyMonitorTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Adding the view to it is done by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_baby_monitor_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyMonitorTourBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, starting with btn_close, so when several views are missing
    // the error names the earliest of them.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBabyMonitorTourBinding((ConstraintLayout) rootView, btnClose, btnNext,
          stepTitle, viewPager);
    }
    // getResourceName turns the numeric ID into its resource name; for example, a missing
    // view_pager yields a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
