/*
 * Binds the item_playtime_play layout, exposing eight required child views (an ImageView, three
 * TextViews, a Button, two CardViews and a VideoCardView) beside the root ConstraintLayout.
 * Callers either inflate a fresh tree through the two inflate overloads or pass an existing tree
 * to bind, and both paths end in the same checks. Once built, the final fields point into that one
 * view tree, so a different tree needs its own bind call.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.VideoCardView;

public final class ItemPlaytimePlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView gameId;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final Button getToyButton;

  @NonNull
  public final CardView imageContainer;

  @NonNull
  public final CardView selectedContainer;

  @NonNull
  public final VideoCardView videoView;

  private ItemPlaytimePlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIcon, @NonNull TextView description, @NonNull TextView gameId,
      @NonNull TextView gameName, @NonNull Button getToyButton, @NonNull CardView imageContainer,
      @NonNull CardView selectedContainer, @NonNull VideoCardView videoView) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.description = description;
    this.gameId = gameId;
    this.gameName = gameName;
    this.getToyButton = getToyButton;
    this.imageContainer = imageContainer;
    this.selectedContainer = selectedContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaytimePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaytimePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_playtime_play, parent, false);
    if (attachToParent) {
      // Runs only after inflation succeeded; with attachToParent true and a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaytimePlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in the order the constructor takes its arguments, and the first null wins: if
    // both game_id and video_view were absent, id would hold R.id.game_id and the later lookups
    // would never run.
    missingId: {
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, R.id.check_icon);
      if (checkIcon == null) {
        id = R.id.check_icon;
        break missingId;
      }

      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      TextView gameId = ViewBindings.findChildViewById(rootView, R.id.game_id);
      if (gameId == null) {
        id = R.id.game_id;
        break missingId;
      }

      TextView gameName = ViewBindings.findChildViewById(rootView, R.id.game_name);
      if (gameName == null) {
        id = R.id.game_name;
        break missingId;
      }

      Button getToyButton = ViewBindings.findChildViewById(rootView, R.id.get_toy_button);
      if (getToyButton == null) {
        id = R.id.get_toy_button;
        break missingId;
      }

      CardView imageContainer = ViewBindings.findChildViewById(rootView, R.id.image_container);
      if (imageContainer == null) {
        id = R.id.image_container;
        break missingId;
      }

      CardView selectedContainer = ViewBindings.findChildViewById(rootView, R.id.selected_container);
      if (selectedContainer == null) {
        id = R.id.selected_container;
        break missingId;
      }

      // findChildViewById is generic, so the VideoCardView type comes from this assignment; a view
      // with this id but of another class fails here with ClassCastException instead of the
      // missing-view error.
      VideoCardView videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        id = R.id.video_view;
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ItemPlaytimePlayBinding((ConstraintLayout) rootView, checkIcon, description, gameId,
          gameName, getToyButton, imageContainer, selectedContainer, videoView);
    }
    // Only the break path gets here, so id is always assigned; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
