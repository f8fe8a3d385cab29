/*
 * Gives typed access to a subscription option card rooted at a ConstraintLayout: four TextViews,
 * the LinearLayout around the price and a RadioButton. inflate builds the card from its layout,
 * attaches it to a parent only when asked, and passes the root to bind. bind resolves the six
 * children in a fixed order and stops at the first one absent.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewSubscriptionOptionCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as the single view to place in a container; the six child fields all live
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allLeaps;

  @NonNull
  public final TextView months;

  @NonNull
  public final TextView perYear;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final RadioButton radioButton;

  private ViewSubscriptionOptionCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allLeaps, @NonNull TextView months, @NonNull TextView perYear,
      @NonNull TextView price, @NonNull LinearLayout priceContainer,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.allLeaps = allLeaps;
    this.months = months;
    this.perYear = perYear;
    this.price = price;
    this.priceContainer = priceContainer;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionOptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The card has no parent until the caller adds getRoot() to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false uses parent only for layout params. The addView below is the one place
    // the card is attached, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_option_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionOptionCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id on the missing child. For
    // example, a layout without price_container fails with that name even though radio_button was
    // never checked.
    missingId: {
      id = R.id.all_leaps;
      TextView allLeaps = ViewBindings.findChildViewById(rootView, id);
      if (allLeaps == null) {
        break missingId;
      }

      id = R.id.months;
      TextView months = ViewBindings.findChildViewById(rootView, id);
      if (months == null) {
        break missingId;
      }

      id = R.id.per_year;
      TextView perYear = ViewBindings.findChildViewById(rootView, id);
      if (perYear == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind on a root of another type throws
      // ClassCastException after all six lookups succeed.
      return new ViewSubscriptionOptionCardBinding((ConstraintLayout) rootView, allLeaps, months,
          perYear, price, priceContainer, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
