/*
 * View binding for activity_review, a LinearLayout holding btnSend and the reviewText field.
 * Construction follows one path: inflate, optionally add the view to the parent, then bind. bind
 * looks up the two views in order and throws on the first one that is absent.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText reviewText;

  private ActivityReviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText reviewText) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.reviewText = reviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If both views are missing, the error reports btn_send, because
      // that is the first ID tried and the search stops there.
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.review_text;
      EditText reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayout root. Any other root type throws
      // ClassCastException even when both children were found.
      return new ActivityReviewBinding((LinearLayout) rootView, btnSend, reviewText);
    }
    // getResourceName gives the qualified name, in the form package:id/entry, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
