/*
 * Gives direct, typed access to the views of item_leap_chart_horizontal: one date label, a leap
 * label with its leap_info container, one tile, one weather icon, and the today label and layout
 * with a start and end gradient. inflate creates the tree and passes its root to bind. bind looks
 * up the nine required children in order and throws a NullPointerException naming the first ID it
 * cannot find. As in the three-column chart binding, the ConstraintLayout root is also exposed as
 * the public constraintLayout field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemLeapChartHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root; bind fills it by casting, not by a lookup, so no
   * missing-ID check applies to it.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout leapInfo;

  @NonNull
  public final TextView leapLabel;

  @NonNull
  public final View tile;

  @NonNull
  public final View todayEndGradient;

  @NonNull
  public final TextView todayLabel;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final View todayStartGradient;

  @NonNull
  public final ImageView weatherIcon;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ItemLeapChartHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dateLabel,
      @NonNull LinearLayout leapInfo, @NonNull TextView leapLabel, @NonNull View tile,
      @NonNull View todayEndGradient, @NonNull TextView todayLabel,
      @NonNull LinearLayout todayLayout, @NonNull View todayStartGradient,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dateLabel = dateLabel;
    this.leapInfo = leapInfo;
    this.leapLabel = leapLabel;
    this.tile = tile;
    this.todayEndGradient = todayEndGradient;
    this.todayLabel = todayLabel;
    this.todayLayout = todayLayout;
    this.todayStartGradient = todayStartGradient;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller adds the returned root wherever it
   * is needed.
   */
  @NonNull
  public static ItemLeapChartHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeapChartHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout parameters, and attachToRoot is false. Attaching
    // happens through the addView call when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.item_leap_chart_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when all nine IDs are found below rootView. The check order is date_label,
   * leap_info, leap_label, tile, the today views, then weather_icon, and a failure stops at the
   * first absent ID.
   */
  @NonNull
  public static ItemLeapChartHorizontalBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so it names the missing view if the block is left by break.
    int id;
    missingId: {
      // Throws ClassCastException at once if the root is not a ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.leap_info;
      LinearLayout leapInfo = ViewBindings.findChildViewById(rootView, id);
      if (leapInfo == null) {
        break missingId;
      }

      id = R.id.leap_label;
      TextView leapLabel = ViewBindings.findChildViewById(rootView, id);
      if (leapLabel == null) {
        break missingId;
      }

      id = R.id.tile;
      View tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      id = R.id.today_end_gradient;
      View todayEndGradient = ViewBindings.findChildViewById(rootView, id);
      if (todayEndGradient == null) {
        break missingId;
      }

      id = R.id.today_label;
      TextView todayLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayLabel == null) {
        break missingId;
      }

      id = R.id.today_layout;
      LinearLayout todayLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayLayout == null) {
        break missingId;
      }

      id = R.id.today_start_gradient;
      View todayStartGradient = ViewBindings.findChildViewById(rootView, id);
      if (todayStartGradient == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      // If the view under weather_icon is not an ImageView, this assignment fails with
      // ClassCastException rather than with the missing-ID exception.
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      return new ItemLeapChartHorizontalBinding((ConstraintLayout) rootView, constraintLayout,
          dateLabel, leapInfo, leapLabel, tile, todayEndGradient, todayLabel, todayLayout,
          todayStartGradient, weatherIcon);
    }
    // Reached only through a break; the full resource name, in the form package:id/entry, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
