/*
 * Binds the subscription dialog layout to fifteen typed child views plus its FrameLayout root.
 * inflate creates the tree and hands the root to bind, which resolves every child by ID in
 * declaration order. If one is absent, lookup stops and a NullPointerException names it; otherwise
 * the private constructor stores all sixteen views. Unlike the dialogs with a background field,
 * the root here is exposed only through getRoot and is cast just once, when the constructor is
 * called.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDialogSubscriptionBinding implements ViewBinding {
  /**
   * Backs getRoot. This class has no separate field for the root.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * An ImageButton rather than the app's button classes; a view with this ID of another type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final ImageButton closeButton;

  /**
   * One of two parallel groups, first and third, each made of an ImageView, a ConstraintLayout
   * container and two TextViews for the month number and the price. bind checks the whole first
   * group before the third.
   */
  @NonNull
  public final ImageView extrasBillingFirstCheckbox;

  @NonNull
  public final ConstraintLayout extrasBillingFirstMonth;

  @NonNull
  public final TextView extrasBillingFirstMonthNumber;

  @NonNull
  public final TextView extrasBillingFirstPrice;

  @NonNull
  public final ImageView extrasBillingThirdCheckbox;

  @NonNull
  public final ConstraintLayout extrasBillingThirdMonth;

  @NonNull
  public final TextView extrasBillingThirdMonthNumber;

  @NonNull
  public final TextView extrasBillingThirdPrice;

  /**
   * A plain Button, the only android.widget.Button in this binding.
   */
  @NonNull
  public final Button extrasBuyNowButton;

  @NonNull
  public final TextView extrasPricingTitleTextview;

  /**
   * Shares the title ID prefix but is bound under its own ID, so both title views must exist.
   */
  @NonNull
  public final TextView extrasPricingTitleTextview2;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final ImageView logo2;

  @NonNull
  public final ImageView logoBg2;

  /**
   * Private and reached only from bind, once all fifteen children have been found. Every argument
   * is non-null by then.
   */
  private FragmentDialogSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView extrasBillingFirstCheckbox,
      @NonNull ConstraintLayout extrasBillingFirstMonth,
      @NonNull TextView extrasBillingFirstMonthNumber, @NonNull TextView extrasBillingFirstPrice,
      @NonNull ImageView extrasBillingThirdCheckbox,
      @NonNull ConstraintLayout extrasBillingThirdMonth,
      @NonNull TextView extrasBillingThirdMonthNumber, @NonNull TextView extrasBillingThirdPrice,
      @NonNull Button extrasBuyNowButton, @NonNull TextView extrasPricingTitleTextview,
      @NonNull TextView extrasPricingTitleTextview2, @NonNull TextView legalText,
      @NonNull ImageView logo2, @NonNull ImageView logoBg2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.extrasBillingFirstCheckbox = extrasBillingFirstCheckbox;
    this.extrasBillingFirstMonth = extrasBillingFirstMonth;
    this.extrasBillingFirstMonthNumber = extrasBillingFirstMonthNumber;
    this.extrasBillingFirstPrice = extrasBillingFirstPrice;
    this.extrasBillingThirdCheckbox = extrasBillingThirdCheckbox;
    this.extrasBillingThirdMonth = extrasBillingThirdMonth;
    this.extrasBillingThirdMonthNumber = extrasBillingThirdMonthNumber;
    this.extrasBillingThirdPrice = extrasBillingThirdPrice;
    this.extrasBuyNowButton = extrasBuyNowButton;
    this.extrasPricingTitleTextview = extrasPricingTitleTextview;
    this.extrasPricingTitleTextview2 = extrasPricingTitleTextview2;
    this.legalText = legalText;
    this.logo2 = logo2;
    this.logoBg2 = logoBg2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives the FrameLayout that bind received, so callers can add it to a window or container.
    return rootView;
  }

  @NonNull
  public static FragmentDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root has no parent and no
    // parent-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own top view, which bind needs. The
    // parent, if given, only shapes LayoutParams, and attachToParent true needs it non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSubscriptionBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run from close_button to logo_bg2. If several views are missing, only the earliest
      // in this order is reported.
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // findChildViewById searches beneath the root, and its generic return is cast to the local's
      // type, so a wrong view type throws ClassCastException here rather than returning null.
      id = R.id.extras_billing_first_checkbox;
      ImageView extrasBillingFirstCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingFirstCheckbox == null) {
        break missingId;
      }

      id = R.id.extras_billing_first_month;
      ConstraintLayout extrasBillingFirstMonth = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingFirstMonth == null) {
        break missingId;
      }

      id = R.id.extras_billing_first_month_number;
      TextView extrasBillingFirstMonthNumber = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingFirstMonthNumber == null) {
        break missingId;
      }

      id = R.id.extras_billing_first_price;
      TextView extrasBillingFirstPrice = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingFirstPrice == null) {
        break missingId;
      }

      id = R.id.extras_billing_third_checkbox;
      ImageView extrasBillingThirdCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingThirdCheckbox == null) {
        break missingId;
      }

      id = R.id.extras_billing_third_month;
      ConstraintLayout extrasBillingThirdMonth = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingThirdMonth == null) {
        break missingId;
      }

      id = R.id.extras_billing_third_month_number;
      TextView extrasBillingThirdMonthNumber = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingThirdMonthNumber == null) {
        break missingId;
      }

      id = R.id.extras_billing_third_price;
      TextView extrasBillingThirdPrice = ViewBindings.findChildViewById(rootView, id);
      if (extrasBillingThirdPrice == null) {
        break missingId;
      }

      id = R.id.extras_buy_now_button;
      Button extrasBuyNowButton = ViewBindings.findChildViewById(rootView, id);
      if (extrasBuyNowButton == null) {
        break missingId;
      }

      id = R.id.extras_pricing_title_textview;
      TextView extrasPricingTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (extrasPricingTitleTextview == null) {
        break missingId;
      }

      id = R.id.extras_pricing_title_textview2;
      TextView extrasPricingTitleTextview2 = ViewBindings.findChildViewById(rootView, id);
      if (extrasPricingTitleTextview2 == null) {
        break missingId;
      }

      id = R.id.legal_text;
      TextView legalText = ViewBindings.findChildViewById(rootView, id);
      if (legalText == null) {
        break missingId;
      }

      id = R.id.logo2;
      ImageView logo2 = ViewBindings.findChildViewById(rootView, id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo_bg2;
      ImageView logoBg2 = ViewBindings.findChildViewById(rootView, id);
      if (logoBg2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here. A root of another type therefore throws after
      // all fifteen lookups have already passed.
      return new FragmentDialogSubscriptionBinding((FrameLayout) rootView, closeButton,
          extrasBillingFirstCheckbox, extrasBillingFirstMonth, extrasBillingFirstMonthNumber,
          extrasBillingFirstPrice, extrasBillingThirdCheckbox, extrasBillingThirdMonth,
          extrasBillingThirdMonthNumber, extrasBillingThirdPrice, extrasBuyNowButton,
          extrasPricingTitleTextview, extrasPricingTitleTextview2, legalText, logo2, logoBg2);
    }
    // getResourceName gives the package:type/entry form. If extras_buy_now_button were absent, the
    // message would end in ":id/extras_buy_now_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
