/*
 * Gives typed, non-null references to the ten identified children of the fragment_leap_finished
 * layout, among them three circle images, a PrimaryButton and a ScrollView, plus the FrameLayout
 * root. Either inflate overload hands the new root to bind, which must find every child before the
 * private constructor builds the instance; a missing child makes bind throw instead.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentLeapFinishedBinding implements ViewBinding {
  /**
   * Only reachable through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView childImage;

  @NonNull
  public final ImageView circleOne;

  @NonNull
  public final ImageView circleThree;

  @NonNull
  public final ImageView circleTwo;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final PrimaryButton navigateButton;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind after every argument has been checked for null, so the non-null fields
   * hold for each instance.
   */
  private FragmentLeapFinishedBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView childImage, @NonNull ImageView circleOne, @NonNull ImageView circleThree,
      @NonNull ImageView circleTwo, @NonNull TextView description,
      @NonNull ImageView imagePlaceholder, @NonNull PrimaryButton navigateButton,
      @NonNull ScrollView scrollView2, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.childImage = childImage;
    this.circleOne = circleOne;
    this.circleThree = circleThree;
    this.circleTwo = circleTwo;
    this.description = description;
    this.imagePlaceholder = imagePlaceholder;
    this.navigateButton = navigateButton;
    this.scrollView2 = scrollView2;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeapFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeapFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by the addView call so
    // that bind receives the inflated layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_leap_finished, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeapFinishedBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run in the fixed order below, which sorts the circles as circle_one, circle_three,
    // circle_two; if both circle_three and circle_two are missing, the error names circle_three.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.child_image;
      ImageView childImage = ViewBindings.findChildViewById(rootView, id);
      if (childImage == null) {
        break missingId;
      }

      id = R.id.circle_one;
      ImageView circleOne = ViewBindings.findChildViewById(rootView, id);
      if (circleOne == null) {
        break missingId;
      }

      id = R.id.circle_three;
      ImageView circleThree = ViewBindings.findChildViewById(rootView, id);
      if (circleThree == null) {
        break missingId;
      }

      id = R.id.circle_two;
      ImageView circleTwo = ViewBindings.findChildViewById(rootView, id);
      if (circleTwo == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image_placeholder;
      ImageView imagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      PrimaryButton navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      // This id is spelled scrollView2 in camel case, unlike the snake-case ids around it, so the
      // layout's id must use that exact spelling.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentLeapFinishedBinding((FrameLayout) rootView, btnClose, childImage, circleOne,
          circleThree, circleTwo, description, imagePlaceholder, navigateButton, scrollView2,
          title);
    }
    // id holds the lookup that failed just before the break, and getResourceName converts it to
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
