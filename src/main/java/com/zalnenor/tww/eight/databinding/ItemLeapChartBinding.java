/*
 * Holds typed references to the views of the item_leap_chart layout, so callers reach them without
 * looking each one up by ID. inflate builds the view tree from that layout and hands its root to
 * bind. bind finds every required child in a fixed order and either returns a binding holding all
 * of them or throws, naming the first ID it could not find. The root must be a ConstraintLayout,
 * and it is stored twice: as the private root that getRoot returns and as the public
 * constraintLayout field. The child views come in three groups with suffixes 1 to 3, each with a
 * container, tile, date, week, leap label and weather image.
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

/**
 * Every field is final and is set once by the private constructor, so a binding always refers to
 * the views it was built with; instances come only from inflate or bind.
 */
public final class ItemLeapChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind fills this by casting the root rather than by searching for a child, so it is never
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView leapLabel1;

  @NonNull
  public final TextView leapLabel2;

  @NonNull
  public final TextView leapLabel3;

  @NonNull
  public final View tile1;

  @NonNull
  public final View tile2;

  @NonNull
  public final View tile3;

  @NonNull
  public final View todayEndGradient;

  @NonNull
  public final TextView todayLabel;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final View todayStartGradient;

  @NonNull
  public final ImageView weather1;

  @NonNull
  public final ImageView weather2;

  @NonNull
  public final ImageView weather3;

  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  /**
   * Private so that instances only come from bind, which has already checked that none of these
   * views is null.
   */
  private ItemLeapChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout container1,
      @NonNull ConstraintLayout container2, @NonNull ConstraintLayout container3,
      @NonNull TextView date1, @NonNull TextView date2, @NonNull TextView date3,
      @NonNull TextView leapLabel1, @NonNull TextView leapLabel2, @NonNull TextView leapLabel3,
      @NonNull View tile1, @NonNull View tile2, @NonNull View tile3, @NonNull View todayEndGradient,
      @NonNull TextView todayLabel, @NonNull LinearLayout todayLayout,
      @NonNull View todayStartGradient, @NonNull ImageView weather1, @NonNull ImageView weather2,
      @NonNull ImageView weather3, @NonNull TextView week1, @NonNull TextView week2,
      @NonNull TextView week3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.leapLabel1 = leapLabel1;
    this.leapLabel2 = leapLabel2;
    this.leapLabel3 = leapLabel3;
    this.tile1 = tile1;
    this.tile2 = tile2;
    this.tile3 = tile3;
    this.todayEndGradient = todayEndGradient;
    this.todayLabel = todayLabel;
    this.todayLayout = todayLayout;
    this.todayStartGradient = todayStartGradient;
    this.weather1 = weather1;
    this.weather2 = weather2;
    this.weather3 = weather3;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout parameters have no parent to
   * be resolved against.
   */
  @NonNull
  public static ItemLeapChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static ItemLeapChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters that
    // suit the parent without attaching, and it returns the layout's own root rather than the
    // parent; any attaching is done by the addView below.
    View root = inflater.inflate(R.layout.item_leap_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Checks the required child IDs in a fixed order and stops at the first one not found; for
   * example, if both date1 and week3 are absent, the exception names only date1.
   */
  @NonNull
  public static ItemLeapChartBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID of the view that was
    // missing.
    int id;
    // A break out of this labeled block skips the return and falls through to the exception below;
    // the block never ends normally, because it ends in a return.
    missingId: {
      // The cast throws ClassCastException before any child is looked up if the root view is not a
      // ConstraintLayout.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.container1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when no view has the ID. The result is cast to the declared type, so a view of another
      // class under this ID fails with ClassCastException.
      ConstraintLayout container1 = ViewBindings.findChildViewById(rootView, id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container2;
      ConstraintLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container3;
      ConstraintLayout container3 = ViewBindings.findChildViewById(rootView, id);
      if (container3 == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.date3;
      TextView date3 = ViewBindings.findChildViewById(rootView, id);
      if (date3 == null) {
        break missingId;
      }

      id = R.id.leap_label1;
      TextView leapLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (leapLabel1 == null) {
        break missingId;
      }

      id = R.id.leap_label2;
      TextView leapLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (leapLabel2 == null) {
        break missingId;
      }

      id = R.id.leap_label3;
      TextView leapLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (leapLabel3 == null) {
        break missingId;
      }

      id = R.id.tile1;
      View tile1 = ViewBindings.findChildViewById(rootView, id);
      if (tile1 == null) {
        break missingId;
      }

      id = R.id.tile2;
      View tile2 = ViewBindings.findChildViewById(rootView, id);
      if (tile2 == null) {
        break missingId;
      }

      id = R.id.tile3;
      View tile3 = ViewBindings.findChildViewById(rootView, id);
      if (tile3 == null) {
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

      id = R.id.weather1;
      ImageView weather1 = ViewBindings.findChildViewById(rootView, id);
      if (weather1 == null) {
        break missingId;
      }

      id = R.id.weather2;
      ImageView weather2 = ViewBindings.findChildViewById(rootView, id);
      if (weather2 == null) {
        break missingId;
      }

      id = R.id.weather3;
      ImageView weather3 = ViewBindings.findChildViewById(rootView, id);
      if (weather3 == null) {
        break missingId;
      }

      id = R.id.week1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      TextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      TextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      return new ItemLeapChartBinding((ConstraintLayout) rootView, constraintLayout, container1,
          container2, container3, date1, date2, date3, leapLabel1, leapLabel2, leapLabel3, tile1,
          tile2, tile3, todayEndGradient, todayLabel, todayLayout, todayStartGradient, weather1,
          weather2, weather3, week1, week2, week3);
    }
    // getResourceName turns the integer ID back into its full resource name, in the form
    // package:id/entry, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
