/*
 * Gives typed access to the six views of one community interview list item, such as its title,
 * thumbnail and card containers. inflate creates the item layout and passes its root to bind, or
 * bind can take a root inflated elsewhere. bind finds each child by id in order and throws on the
 * first that is missing. Only bind reaches the private constructor, so an instance never holds a
 * null view.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentCommunityInterviewsItemBinding implements ViewBinding {
  /**
   * The item's root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guestsLabel;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final CardView newContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final CardView watchedContainer;

  /**
   * Private, so every instance has passed bind's null checks first.
   */
  private FragmentCommunityInterviewsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guestsLabel, @NonNull CardView imageContainer, @NonNull CardView newContainer,
      @NonNull ImageView thumbnail, @NonNull TextView title, @NonNull CardView watchedContainer) {
    this.rootView = rootView;
    this.guestsLabel = guestsLabel;
    this.imageContainer = imageContainer;
    this.newContainer = newContainer;
    this.thumbnail = thumbnail;
    this.title = title;
    this.watchedContainer = watchedContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityInterviewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityInterviewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent set the root's layout
    // params, while attachment follows the caller's flag; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_community_interviews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityInterviewsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // A break at any check skips the return; for example, if only thumbnail is missing, the first
    // three lookups succeed, the fourth breaks and the error names thumbnail.
    missingId: {
      id = R.id.guests_label;
      TextView guestsLabel = ViewBindings.findChildViewById(rootView, id);
      if (guestsLabel == null) {
        break missingId;
      }

      id = R.id.image_container;
      CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.new_container;
      CardView newContainer = ViewBindings.findChildViewById(rootView, id);
      if (newContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.watched_container;
      CardView watchedContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchedContainer == null) {
        break missingId;
      }

      // The cast assumes the item layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentCommunityInterviewsItemBinding((ConstraintLayout) rootView, guestsLabel,
          imageContainer, newContainer, thumbnail, title, watchedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
