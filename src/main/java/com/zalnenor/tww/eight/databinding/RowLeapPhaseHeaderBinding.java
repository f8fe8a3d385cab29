/*
 * Wraps a view tree built from the row_leap_phase_header layout, exposing an animation container,
 * a swipe animation text, a plain text and a VideoCardView as typed fields. bind resolves the four
 * ids in order and only then calls the private constructor, throwing for the first one that is
 * missing. The inflate overloads build the tree and delegate to bind, and getRoot returns the
 * outer LinearLayout.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.VideoCardView;

public final class RowLeapPhaseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout animationContainer;

  @NonNull
  public final TextView swipeAnimationText;

  @NonNull
  public final TextView text;

  @NonNull
  public final VideoCardView video;

  private RowLeapPhaseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout animationContainer, @NonNull TextView swipeAnimationText,
      @NonNull TextView text, @NonNull VideoCardView video) {
    this.rootView = rootView;
    this.animationContainer = animationContainer;
    this.swipeAnimationText = swipeAnimationText;
    this.text = text;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeapPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeapPhaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params that suit that parent without
    // adding the view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_leap_phase_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeapPhaseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The id set before each lookup survives the break, so the exception below names the earliest
    // missing view in this order.
    missingId: {
      id = R.id.animation_container;
      LinearLayout animationContainer = ViewBindings.findChildViewById(rootView, id);
      if (animationContainer == null) {
        break missingId;
      }

      id = R.id.swipe_animation_text;
      TextView swipeAnimationText = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimationText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.video;
      // The generic lookup result is cast to VideoCardView on assignment, so a view of another
      // class with this id throws ClassCastException here.
      VideoCardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast fails even though all four
      // children were found.
      return new RowLeapPhaseHeaderBinding((LinearLayout) rootView, animationContainer,
          swipeAnimationText, text, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
