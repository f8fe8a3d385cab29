/*
 * Binds the fragment_baby_monitor_tour layout, a ConstraintLayout root with a description TextView
 * and a tour ImageView. inflate creates the tree and hands its root to bind. bind looks up both
 * children by id and either returns a complete binding or throws naming the first missing id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentBabyMonitorTourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView tourImage;

  /**
   * Private, so only bind creates instances, and only after both children were found.
   */
  private FragmentBabyMonitorTourBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView tourImage) {
    this.rootView = rootView;
    this.description = description;
    this.tourImage = tourImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyMonitorTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null; it is attached with addView after inflation
   * so bind always receives the layout root.
   */
  @NonNull
  public static FragmentBabyMonitorTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baby_monitor_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * description is checked before tour_image, so if both are missing the exception names
   * description.
   */
  @NonNull
  public static FragmentBabyMonitorTourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tour_image;
      ImageView tourImage = ViewBindings.findChildViewById(rootView, id);
      if (tourImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBabyMonitorTourBinding((ConstraintLayout) rootView, description,
          tourImage);
    }
    // The id still holds the value of the lookup that failed, which is turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
