/*
 * Inflates or wraps the row_leap_phase_review layout and keeps typed references to its
 * LinearLayout root and six views. These are a Button and an ImageView, a ConstraintLayout and
 * three TextViews whose ids begin with rating_layout_b. The inflate overloads create the tree and
 * call bind, which checks the six ids in a fixed order. It constructs the binding only when all
 * are found, otherwise it throws naming the first missing id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class RowLeapPhaseReviewBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView closeImage;

  /**
   * Held as a ConstraintLayout; the view found under rating_layout_b is cast to that type on
   * assignment, and any other type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ratingLayoutB;

  @NonNull
  public final TextView ratingLayoutBDescribe;

  @NonNull
  public final TextView ratingLayoutBLine1;

  @NonNull
  public final TextView ratingLayoutBLine2;

  private RowLeapPhaseReviewBinding(@NonNull LinearLayout rootView, @NonNull Button closeButton,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout ratingLayoutB,
      @NonNull TextView ratingLayoutBDescribe, @NonNull TextView ratingLayoutBLine1,
      @NonNull TextView ratingLayoutBLine2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeImage = closeImage;
    this.ratingLayoutB = ratingLayoutB;
    this.ratingLayoutBDescribe = ratingLayoutBDescribe;
    this.ratingLayoutBLine1 = ratingLayoutBLine1;
    this.ratingLayoutBLine2 = ratingLayoutBLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeapPhaseReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeapPhaseReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent but
    // leaves it unattached, so the inflater returns the row itself. The manual addView below then
    // does the attaching when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_leap_phase_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeapPhaseReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close_button, close_image, rating_layout_b, rating_layout_b_describe,
    // rating_layout_b_line1, rating_layout_b_line2. A null at any step breaks out with id holding
    // that step's id. If only rating_layout_b_line2 is absent, five lookups succeed before the
    // throw.
    missingId: {
      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rating_layout_b;
      ConstraintLayout ratingLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutB == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_describe;
      TextView ratingLayoutBDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBDescribe == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_line1;
      TextView ratingLayoutBLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBLine1 == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_line2;
      TextView ratingLayoutBLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBLine2 == null) {
        break missingId;
      }

      return new RowLeapPhaseReviewBinding((LinearLayout) rootView, closeButton, closeImage,
          ratingLayoutB, ratingLayoutBDescribe, ratingLayoutBLine1, ratingLayoutBLine2);
    }
    // Only reached via break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
