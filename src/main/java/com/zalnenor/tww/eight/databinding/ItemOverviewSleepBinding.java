/*
 * Binds the item_overview_sleep layout, a ConstraintLayout root holding six text views for nap and
 * sleep start and end values and one separator image. inflate creates the tree from the layout
 * resource, optionally attaches it and hands it to bind. The constructor runs only once all seven
 * children are found, so each public field refers to a child view found under rootView.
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

public final class ItemOverviewSleepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Parameters come in the same order as the fields and as the lookups in bind, sorted by id name.
   */
  private ItemOverviewSleepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView napTime,
      @NonNull TextView napTitle, @NonNull TextView sleepEndLabel, @NonNull TextView sleepEndTitle,
      @NonNull TextView sleepStartLabel, @NonNull TextView sleepStartTitle,
      @NonNull ImageView timeSeparator) {
    this.rootView = rootView;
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
  public static ItemOverviewSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverviewSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand keeps the returned view the item
    // root, so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_overview_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverviewSleepBinding bind(@NonNull View rootView) {
    // Each lookup assigns id before searching, so a break leaves the id of the first absent view;
    // with the first six children present and time_separator missing, the exception names
    // time_separator.
    int id;
    missingId: {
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

      id = R.id.sleep_end_label;
      TextView sleepEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndLabel == null) {
        break missingId;
      }

      id = R.id.sleep_end_title;
      TextView sleepEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndTitle == null) {
        break missingId;
      }

      id = R.id.sleep_start_label;
      TextView sleepStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartLabel == null) {
        break missingId;
      }

      id = R.id.sleep_start_title;
      TextView sleepStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTitle == null) {
        break missingId;
      }

      id = R.id.time_separator;
      // Declared as ImageView; a view with this id that is not an ImageView fails with
      // ClassCastException at this assignment rather than being reported as missing.
      ImageView timeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timeSeparator == null) {
        break missingId;
      }

      return new ItemOverviewSleepBinding((ConstraintLayout) rootView, napTime, napTitle,
          sleepEndLabel, sleepEndTitle, sleepStartLabel, sleepStartTitle, timeSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
