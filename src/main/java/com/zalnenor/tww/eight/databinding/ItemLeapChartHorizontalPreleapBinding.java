/*
 * Binds the views of item_leap_chart_horizontal_preleap: five date labels numbered 1 to 5, a
 * preleap_desc text, and the same today label, today layout and pair of today gradients as the
 * horizontal chart item, but no tile, leap label or weather icon. Callers get a binding either
 * from inflate, which inflates the layout and calls bind, or from bind directly on a view they
 * already hold. bind checks ten child IDs in a fixed order and either returns a binding with all
 * of them or throws a NullPointerException naming the first absent one.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemLeapChartHorizontalPreleapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: it is the root cast to ConstraintLayout, so this field and getRoot return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView dateLabel1;

  @NonNull
  public final TextView dateLabel2;

  @NonNull
  public final TextView dateLabel3;

  @NonNull
  public final TextView dateLabel4;

  @NonNull
  public final TextView dateLabel5;

  @NonNull
  public final TextView preleapDesc;

  @NonNull
  public final View todayEndGradient;

  @NonNull
  public final TextView todayLabel;

  @NonNull
  public final LinearLayout todayLayout;

  @NonNull
  public final View todayStartGradient;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * constraintLayout.
   */
  private ItemLeapChartHorizontalPreleapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView dateLabel1,
      @NonNull TextView dateLabel2, @NonNull TextView dateLabel3, @NonNull TextView dateLabel4,
      @NonNull TextView dateLabel5, @NonNull TextView preleapDesc, @NonNull View todayEndGradient,
      @NonNull TextView todayLabel, @NonNull LinearLayout todayLayout,
      @NonNull View todayStartGradient) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.dateLabel1 = dateLabel1;
    this.dateLabel2 = dateLabel2;
    this.dateLabel3 = dateLabel3;
    this.dateLabel4 = dateLabel4;
    this.dateLabel5 = dateLabel5;
    this.preleapDesc = preleapDesc;
    this.todayEndGradient = todayEndGradient;
    this.todayLabel = todayLabel;
    this.todayLayout = todayLayout;
    this.todayStartGradient = todayStartGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and attachToParent false; the returned root is
   * detached.
   */
  @NonNull
  public static ItemLeapChartHorizontalPreleapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeapChartHorizontalPreleapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so bind always receives the layout's
    // own root; with attachToRoot true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_leap_chart_horizontal_preleap, parent, false);
    // Skipped when attachToParent is false; when it is true, a null parent makes this call throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the ten lookups must succeed. If date_label3 is the first ID not found, the checks for
   * date_label4 onward never run and the message names date_label3.
   */
  @NonNull
  public static ItemLeapChartHorizontalPreleapBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when one fails, the code after the block still knows which
    // ID it was.
    int id;
    missingId: {
      // A root of another class fails here with ClassCastException before any child is searched.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.date_label1;
      // Searches the children of rootView and their descendants; rootView's own ID is not matched,
      // and null means no such view.
      TextView dateLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel1 == null) {
        break missingId;
      }

      id = R.id.date_label2;
      TextView dateLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel2 == null) {
        break missingId;
      }

      id = R.id.date_label3;
      TextView dateLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel3 == null) {
        break missingId;
      }

      id = R.id.date_label4;
      TextView dateLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel4 == null) {
        break missingId;
      }

      id = R.id.date_label5;
      TextView dateLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel5 == null) {
        break missingId;
      }

      id = R.id.preleap_desc;
      TextView preleapDesc = ViewBindings.findChildViewById(rootView, id);
      if (preleapDesc == null) {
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

      return new ItemLeapChartHorizontalPreleapBinding((ConstraintLayout) rootView,
          constraintLayout, dateLabel1, dateLabel2, dateLabel3, dateLabel4, dateLabel5, preleapDesc,
          todayEndGradient, todayLabel, todayLayout, todayStartGradient);
    }
    // The labeled block exits normally only through its return, so this line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, for example package:id/date_label3 with the app's
    // package in front, which makes the message readable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
