/*
 * Binds an onboarding card: a FrameLayout root with a required ImageView baby_image,
 * AppCompatButton button and TextView label. inflate builds the view tree and passes its root to
 * bind. bind checks the three children in that order and throws a NullPointerException naming the
 * first missing ID.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewOnboardingGenderCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView babyImage;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final TextView label;

  private ViewOnboardingGenderCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView babyImage, @NonNull AppCompatButton button, @NonNull TextView label) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.button = button;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnboardingGenderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnboardingGenderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card's own FrameLayout. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_onboarding_gender_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnboardingGenderCardBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.baby_image;
      ImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      // The lookup searches only under rootView, so a view with the same generic ID elsewhere on
      // screen is not picked up.
      id = R.id.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The FrameLayout cast happens last, so a root of the wrong type fails with
      // ClassCastException only after all three lookups succeed.
      return new ViewOnboardingGenderCardBinding((FrameLayout) rootView, babyImage, button, label);
    }
    // id holds the last ID tried. For example, when only the label is missing the message is
    // "Missing required view with ID: <package>:id/label".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
