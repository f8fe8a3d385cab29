/*
 * Binds the views of the fragment_community_coming_soon layout to typed fields: a ConstraintLayout
 * root, a Button, two TextViews, an ImageView and a LinearLayout container. inflate builds the
 * tree and calls bind. bind checks the five children in order and either constructs the binding or
 * throws, naming the first absent ID.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentCommunityComingSoonBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout, so callers get the concrete type without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNotifyMe;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout notifyMeContainer;

  @NonNull
  public final TextView subtitleNotifyMe;

  private FragmentCommunityComingSoonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNotifyMe, @NonNull TextView description, @NonNull ImageView image,
      @NonNull LinearLayout notifyMeContainer, @NonNull TextView subtitleNotifyMe) {
    this.rootView = rootView;
    this.buttonNotifyMe = buttonNotifyMe;
    this.description = description;
    this.image = image;
    this.notifyMeContainer = notifyMeContainer;
    this.subtitleNotifyMe = subtitleNotifyMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the root has no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only informs layout params and the flag below
    // decides attachment, so the result is always the layout's own root.
    View root = inflater.inflate(R.layout.fragment_community_coming_soon, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityComingSoonBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks here with id left at the missing view's ID. For example, a layout
    // lacking image but having button_notify_me and description reports image, and
    // notify_me_container is never searched.
    missingId: {
      id = R.id.button_notify_me;
      Button buttonNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotifyMe == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notify_me_container;
      LinearLayout notifyMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyMeContainer == null) {
        break missingId;
      }

      id = R.id.subtitle_notify_me;
      TextView subtitleNotifyMe = ViewBindings.findChildViewById(rootView, id);
      if (subtitleNotifyMe == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCommunityComingSoonBinding((ConstraintLayout) rootView, buttonNotifyMe,
          description, image, notifyMeContainer, subtitleNotifyMe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
