/*
 * Gives typed access to the placeholder form of an interview list item, whose two required
 * children are shimmer layouts. inflate creates the layout and passes its root to bind. bind finds
 * both children by id and throws on the first missing one, so a built instance holds no null view.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalnenor.tww.eight.R;

public final class FragmentCommunityInterviewsItemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same id name guests_label as the interview item binding but is typed as
   * ShimmerFrameLayout; each binding reads its own layout, so the types need not match across
   * them.
   */
  @NonNull
  public final ShimmerFrameLayout guestsLabel;

  @NonNull
  public final ShimmerFrameLayout imageContainer;

  private FragmentCommunityInterviewsItemLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout guestsLabel, @NonNull ShimmerFrameLayout imageContainer) {
    this.rootView = rootView;
    this.guestsLabel = guestsLabel;
    this.imageContainer = imageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityInterviewsItemLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityInterviewsItemLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only provides layout params, and attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_community_interviews_item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityInterviewsItemLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // If guests_label is found but image_container is not, id already holds image_container when
    // the break runs, so that name is the one reported.
    missingId: {
      id = R.id.guests_label;
      ShimmerFrameLayout guestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (guestsLabel == null) {
        break missingId;
      }

      id = R.id.image_container;
      ShimmerFrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      return new FragmentCommunityInterviewsItemLoadingBinding((ConstraintLayout) rootView,
          guestsLabel, imageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
