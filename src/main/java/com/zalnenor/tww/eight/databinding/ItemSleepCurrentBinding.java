/*
 * Holds the views of item_sleep_current: a remove image, nap time and title texts, and start and
 * end TimePickerView fields. inflate builds the layout and calls bind, which requires all five IDs
 * below the root and casts the root to ConstraintLayout only when building the binding. Unlike the
 * chart bindings, this one does not expose the root as a public field.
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
import com.zalnenor.tww.eight.views.TimePickerView;

public final class ItemSleepCurrentBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the root from outside.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView napTime;

  @NonNull
  public final TextView napTitle;

  /**
   * Typed as TimePickerView, so a view of another class under sleep_end_time fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final TimePickerView sleepEndTime;

  @NonNull
  public final TimePickerView sleepStartTime;

  private ItemSleepCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRemove,
      @NonNull TextView napTime, @NonNull TextView napTitle, @NonNull TimePickerView sleepEndTime,
      @NonNull TimePickerView sleepStartTime) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.napTime = napTime;
    this.napTitle = napTitle;
    this.sleepEndTime = sleepEndTime;
    this.sleepStartTime = sleepStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The view is added to it before bind runs,
   * so a failing bind leaves the view attached.
   */
  @NonNull
  public static ItemSleepCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sleep_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups run in the order btn_remove, nap_time, nap_title, sleep_end_time,
   * sleep_start_time, and the first absent ID is the one reported. A root that is not a ViewGroup
   * has no children to search, so it fails at btn_remove.
   */
  @NonNull
  public static ItemSleepCurrentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.nap_time;
      TextView napTime = ViewBindings.findChildViewById(rootView, id);
      if (napTime == null) {
        break missingId;
      }

      id = R.id.nap_title;
      TextView napTitle = ViewBindings.findChildViewById(rootView, id);
      if (napTitle == null) {
        break missingId;
      }

      id = R.id.sleep_end_time;
      TimePickerView sleepEndTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndTime == null) {
        break missingId;
      }

      id = R.id.sleep_start_time;
      TimePickerView sleepStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime == null) {
        break missingId;
      }

      // The root cast happens only here, so a ViewGroup root of the wrong class passes all five
      // lookups and then fails with ClassCastException.
      return new ItemSleepCurrentBinding((ConstraintLayout) rootView, btnRemove, napTime, napTitle,
          sleepEndTime, sleepStartTime);
    }
    // Maps the integer held in id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
