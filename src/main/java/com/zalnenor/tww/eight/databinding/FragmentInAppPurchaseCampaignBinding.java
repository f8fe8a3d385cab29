/*
 * Binds the in-app purchase campaign screen, which is laid out inside a ScrollView. It holds price
 * and duration texts, a strikethrough original price, a purchase button, a circular progress
 * indicator, an offer content container, two Guidelines and four circle containers. bind looks up
 * all twelve children by id in the same order the fields are declared and stops at the first one
 * that is missing, throwing with its resource name. When it returns, every field is non-null.
 * inflate only creates the root and delegates to bind.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.util.DiagonalStrikethroughTextView;
import com.zalnenor.tww.eight.views.buttons.SubtitleButton;

public final class FragmentInAppPurchaseCampaignBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout greenCircle;

  /**
   * A Guideline is a View, so it is looked up and held like any other child. Its absence from the
   * layout makes bind throw just as a visible view would.
   */
  @NonNull
  public final Guideline horizontalCenter;

  @NonNull
  public final ConstraintLayout offerContent;

  @NonNull
  public final TextView offerDuration;

  @NonNull
  public final CircularProgressIndicator offerLoading;

  @NonNull
  public final TextView offerPrice;

  /**
   * Declared with the custom strikethrough text type, unlike offerPrice, which is a plain
   * TextView.
   */
  @NonNull
  public final DiagonalStrikethroughTextView originalPrice;

  @NonNull
  public final SubtitleButton purchaseButton;

  @NonNull
  public final LinearLayout redCircleA;

  @NonNull
  public final LinearLayout redCircleB;

  @NonNull
  public final Guideline verticalCenter;

  @NonNull
  public final ConstraintLayout yellowCircle;

  /**
   * Only stores references. The constructor is private and bind is its only caller, so all null
   * checks happen in bind first.
   */
  private FragmentInAppPurchaseCampaignBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout greenCircle, @NonNull Guideline horizontalCenter,
      @NonNull ConstraintLayout offerContent, @NonNull TextView offerDuration,
      @NonNull CircularProgressIndicator offerLoading, @NonNull TextView offerPrice,
      @NonNull DiagonalStrikethroughTextView originalPrice,
      @NonNull SubtitleButton purchaseButton, @NonNull LinearLayout redCircleA,
      @NonNull LinearLayout redCircleB, @NonNull Guideline verticalCenter,
      @NonNull ConstraintLayout yellowCircle) {
    this.rootView = rootView;
    this.greenCircle = greenCircle;
    this.horizontalCenter = horizontalCenter;
    this.offerContent = offerContent;
    this.offerDuration = offerDuration;
    this.offerLoading = offerLoading;
    this.offerPrice = offerPrice;
    this.originalPrice = originalPrice;
    this.purchaseButton = purchaseButton;
    this.redCircleA = redCircleA;
    this.redCircleB = redCircleB;
    this.verticalCenter = verticalCenter;
    this.yellowCircle = yellowCircle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInAppPurchaseCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, then binds.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppPurchaseCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app_purchase_campaign, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInAppPurchaseCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.green_circle;
      LinearLayout greenCircle = ViewBindings.findChildViewById(rootView, id);
      if (greenCircle == null) {
        break missingId;
      }

      // horizontalCenter and verticalCenter are separate lookups. If the layout lacks either
      // Guideline, bind throws even though no visible view is missing.
      id = R.id.horizontalCenter;
      Guideline horizontalCenter = ViewBindings.findChildViewById(rootView, id);
      if (horizontalCenter == null) {
        break missingId;
      }

      id = R.id.offer_content;
      ConstraintLayout offerContent = ViewBindings.findChildViewById(rootView, id);
      if (offerContent == null) {
        break missingId;
      }

      id = R.id.offerDuration;
      TextView offerDuration = ViewBindings.findChildViewById(rootView, id);
      if (offerDuration == null) {
        break missingId;
      }

      id = R.id.offer_loading;
      CircularProgressIndicator offerLoading = ViewBindings.findChildViewById(rootView, id);
      if (offerLoading == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.originalPrice;
      // A view with the originalPrice id that is only a plain TextView fails at this assignment
      // with a ClassCastException, because the generic lookup casts to the declared type.
      DiagonalStrikethroughTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.purchase_button;
      SubtitleButton purchaseButton = ViewBindings.findChildViewById(rootView, id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.red_circle_A;
      LinearLayout redCircleA = ViewBindings.findChildViewById(rootView, id);
      if (redCircleA == null) {
        break missingId;
      }

      id = R.id.red_circle_B;
      LinearLayout redCircleB = ViewBindings.findChildViewById(rootView, id);
      if (redCircleB == null) {
        break missingId;
      }

      id = R.id.verticalCenter;
      Guideline verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      id = R.id.yellow_circle;
      ConstraintLayout yellowCircle = ViewBindings.findChildViewById(rootView, id);
      if (yellowCircle == null) {
        break missingId;
      }

      // All twelve locals are non-null here. The root is cast to ScrollView, and this cast throws
      // a ClassCastException if the layout's top view is another type.
      return new FragmentInAppPurchaseCampaignBinding((ScrollView) rootView, greenCircle,
          horizontalCenter, offerContent, offerDuration, offerLoading, offerPrice, originalPrice,
          purchaseButton, redCircleA, redCircleB, verticalCenter, yellowCircle);
    }
    // For example, if green_circle is found but horizontalCenter is missing, id holds
    // R.id.horizontalCenter and none of the later lookups run, even if those views are also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull return of bind
    // always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
