/*
 * Gives typed access to a FrameLayout video card holding a play button, a thumbnail image and a
 * background view behind it. inflate builds the card, attaches it to a parent only when asked, and
 * passes the root to bind. bind looks up the three children in order and throws, naming the first
 * one missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewVideoCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Typed only as View, so the lookup accepts any widget class with the thumbnail_bg id.
   */
  @NonNull
  public final View thumbnailBg;

  private ViewVideoCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView thumbnail, @NonNull View thumbnailBg) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.thumbnail = thumbnail;
    this.thumbnailBg = thumbnailBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent; it stays detached until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent here only supplies layout params. Attachment waits for the addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.thumbnail_bg;
      View thumbnailBg = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind on any other root type throws ClassCastException
      // once all three children are found.
      return new ViewVideoCardBinding((FrameLayout) rootView, btnPlay, thumbnail, thumbnailBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
