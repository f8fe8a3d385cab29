/*
 * Gives typed access to a LinearLayout row with two TextViews, an arrow ImageView and a plain
 * spacer View. inflate builds the row from its layout, attaches it to a parent only when asked,
 * and returns bind's result. bind resolves the four children by id in a fixed order and throws on
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewTwoHorizontalOptionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  /**
   * Typed only as View, so any widget class carrying the spacer id satisfies the lookup.
   */
  @NonNull
  public final View spacer;

  private ViewTwoHorizontalOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull TextView item1, @NonNull TextView item2,
      @NonNull View spacer) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.item1 = item1;
    this.item2 = item2;
    this.spacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoHorizontalOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached; the caller decides later where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoHorizontalOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the row detached while still taking layout params from parent. The explicit
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.view_two_horizontal_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoHorizontalOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order arrow, item1, item2, spacer decides which id the error names when several
      // are missing. For example, with both item2 and spacer absent, item2 is reported.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.item1;
      TextView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      return new ViewTwoHorizontalOptionsItemBinding((LinearLayout) rootView, arrow, item1, item2,
          spacer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
