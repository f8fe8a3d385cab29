/*
 * Builds typed references to the view_progress_slider layout: a ConstraintLayout root with a large
 * title, two small titles, and two CardViews. Both inflate overloads inflate the layout and call
 * bind. bind looks up the five children in a fixed order and returns an instance only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewProgressSliderBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bigTitle;

  /**
   * Typed only as CardView; sizing or positioning it is left to callers of this binding.
   */
  @NonNull
  public final CardView progressContainer;

  @NonNull
  public final TextView smallEndTitle;

  @NonNull
  public final TextView smallStartTitle;

  @NonNull
  public final CardView track;

  private ViewProgressSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bigTitle, @NonNull CardView progressContainer,
      @NonNull TextView smallEndTitle, @NonNull TextView smallStartTitle,
      @NonNull CardView track) {
    this.rootView = rootView;
    this.bigTitle = bigTitle;
    this.progressContainer = progressContainer;
    this.smallEndTitle = smallEndTitle;
    this.smallStartTitle = smallStartTitle;
    this.track = track;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so a null parent is only valid with attachToParent false.
    View root = inflater.inflate(R.layout.view_progress_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressSliderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Resolves big_title, progress_container, small_end_title, small_start_title, then track; with
    // small_start_title and track both missing, small_start_title is named.
    missingId: {
      id = R.id.big_title;
      TextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.progress_container;
      CardView progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.small_end_title;
      TextView smallEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallEndTitle == null) {
        break missingId;
      }

      id = R.id.small_start_title;
      TextView smallStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallStartTitle == null) {
        break missingId;
      }

      id = R.id.track;
      CardView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-view error.
      return new ViewProgressSliderBinding((ConstraintLayout) rootView, bigTitle, progressContainer,
          smallEndTitle, smallStartTitle, track);
    }
    // Converts the stored id of the absent view into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
