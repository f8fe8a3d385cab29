/*
 * Binds a like counter: a LinearLayout root with a TextView count and two ImageViews, liked_icon
 * and not_liked_icon. bind requires all three children, checking count first, then liked_icon,
 * then not_liked_icon, and throws on the first one missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewLikeCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView likedIcon;

  @NonNull
  public final ImageView notLikedIcon;

  private ViewLikeCounterBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull ImageView likedIcon, @NonNull ImageView notLikedIcon) {
    this.rootView = rootView;
    this.count = count;
    this.likedIcon = likedIcon;
    this.notLikedIcon = notLikedIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLikeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLikeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params while root remains the
    // counter's own LinearLayout; addView runs only on request.
    View root = inflater.inflate(R.layout.view_like_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLikeCounterBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The two icons have separate IDs and both are required. A layout with only one of them
      // fails here or at the next lookup.
      id = R.id.liked_icon;
      ImageView likedIcon = ViewBindings.findChildViewById(rootView, id);
      if (likedIcon == null) {
        break missingId;
      }

      id = R.id.not_liked_icon;
      ImageView notLikedIcon = ViewBindings.findChildViewById(rootView, id);
      if (notLikedIcon == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout, so binding a view of another type throws
      // ClassCastException here, after all three children were found.
      return new ViewLikeCounterBinding((LinearLayout) rootView, count, likedIcon, notLikedIcon);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
