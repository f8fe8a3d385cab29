/*
 * Binds the views of the fragment_community_header_button layout: a ConstraintLayout root holding
 * a CardView, two TextViews and an ImageView. inflate builds the tree and passes it to bind. bind
 * finds the four children by ID in field order and builds the binding, or throws naming the first
 * ID it failed to find.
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

public final class FragmentCommunityHeaderButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView balloonContainer;

  @NonNull
  public final TextView balloonValue;

  @NonNull
  public final TextView buttonTitle;

  @NonNull
  public final ImageView icon;

  private FragmentCommunityHeaderButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView balloonContainer, @NonNull TextView balloonValue,
      @NonNull TextView buttonTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.balloonContainer = balloonContainer;
    this.balloonValue = balloonValue;
    this.buttonTitle = buttonTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityHeaderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityHeaderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call; parent only shapes layout params, and attaching is left to the
    // flag below.
    View root = inflater.inflate(R.layout.fragment_community_header_button, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityHeaderButtonBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that, on a break, it names the failed view; if
    // balloon_value is missing, the exception names it even when button_title and icon exist.
    missingId: {
      id = R.id.balloon_container;
      CardView balloonContainer = ViewBindings.findChildViewById(rootView, id);
      if (balloonContainer == null) {
        break missingId;
      }

      id = R.id.balloon_value;
      TextView balloonValue = ViewBindings.findChildViewById(rootView, id);
      if (balloonValue == null) {
        break missingId;
      }

      id = R.id.button_title;
      TextView buttonTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new FragmentCommunityHeaderButtonBinding((ConstraintLayout) rootView, balloonContainer,
          balloonValue, buttonTitle, icon);
    }
    // getResourceName yields the package:type/entry form of the ID, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
