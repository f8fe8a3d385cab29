/*
 * Exposes the item_sleep layout's eight required children, two ImageViews and six TextViews, under
 * its ConstraintLayout root. Either inflate overload passes the new tree to bind, which searches
 * for each id in turn and then either builds the binding with every view present or throws, naming
 * the first absent one. The binding holds no state beyond these final references, so a different
 * view tree needs its own bind call.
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

public final class ItemSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final TextView napTime;

  @NonNull
  public final TextView napTitle;

  @NonNull
  public final TextView sleepEndLabel;

  @NonNull
  public final TextView sleepEndTitle;

  @NonNull
  public final TextView sleepStartLabel;

  @NonNull
  public final TextView sleepStartTitle;

  @NonNull
  public final ImageView timeSeparator;

  private ItemSleepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRemove,
      @NonNull TextView napTime, @NonNull TextView napTitle, @NonNull TextView sleepEndLabel,
      @NonNull TextView sleepEndTitle, @NonNull TextView sleepStartLabel,
      @NonNull TextView sleepStartTitle, @NonNull ImageView timeSeparator) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.napTime = napTime;
    this.napTitle = napTitle;
    this.sleepEndLabel = sleepEndLabel;
    this.sleepEndTitle = sleepEndTitle;
    this.sleepStartLabel = sleepStartLabel;
    this.sleepStartTitle = sleepStartTitle;
    this.timeSeparator = timeSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, the view bind expects to
    // cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Check order follows the constructor's parameter order; with nap_time and time_separator both
    // absent, the error names R.id.nap_time and the remaining six lookups are skipped.
    missingId: {
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, R.id.btn_remove);
      if (btnRemove == null) {
        id = R.id.btn_remove;
        break missingId;
      }

      TextView napTime = ViewBindings.findChildViewById(rootView, R.id.nap_time);
      if (napTime == null) {
        id = R.id.nap_time;
        break missingId;
      }

      TextView napTitle = ViewBindings.findChildViewById(rootView, R.id.nap_title);
      if (napTitle == null) {
        id = R.id.nap_title;
        break missingId;
      }

      TextView sleepEndLabel = ViewBindings.findChildViewById(rootView, R.id.sleep_end_label);
      if (sleepEndLabel == null) {
        id = R.id.sleep_end_label;
        break missingId;
      }

      TextView sleepEndTitle = ViewBindings.findChildViewById(rootView, R.id.sleep_end_title);
      if (sleepEndTitle == null) {
        id = R.id.sleep_end_title;
        break missingId;
      }

      // Each of the four start and end ids is required on its own, so a layout with the labels but
      // no titles still fails at sleep_end_title.
      TextView sleepStartLabel = ViewBindings.findChildViewById(rootView, R.id.sleep_start_label);
      if (sleepStartLabel == null) {
        id = R.id.sleep_start_label;
        break missingId;
      }

      TextView sleepStartTitle = ViewBindings.findChildViewById(rootView, R.id.sleep_start_title);
      if (sleepStartTitle == null) {
        id = R.id.sleep_start_title;
        break missingId;
      }

      ImageView timeSeparator = ViewBindings.findChildViewById(rootView, R.id.time_separator);
      if (timeSeparator == null) {
        id = R.id.time_separator;
        break missingId;
      }

      // Only reachable after all eight null checks passed, so every field is populated.
      return new ItemSleepBinding((ConstraintLayout) rootView, btnRemove, napTime, napTitle,
          sleepEndLabel, sleepEndTitle, sleepStartLabel, sleepStartTitle, timeSeparator);
    }
    // id holds the one lookup that failed, and getResourceName expands it to the full name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
