/*
 * Binds the activity_diary layout under a FrameLayout root, which holds a close image, a
 * LinearLayout dialog container, an inner FrameLayout container and a TutorialView. The inflate
 * overloads inflate the layout and hand it to bind. bind resolves the four IDs in order and
 * returns the object only if each one is present. Otherwise it throws a NullPointerException with
 * the resource name of the first missing ID.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.ui.tutorial.TutorialView;

public final class ActivityDiaryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout dialogContainer;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Typed as the app's TutorialView, so the element with ID tutorial_view must be that class or a
   * subclass for the lookup's assignment to succeed.
   */
  @NonNull
  public final TutorialView tutorialView;

  private ActivityDiaryBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout dialogContainer, @NonNull FrameLayout frameContainer,
      @NonNull TutorialView tutorialView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.dialogContainer = dialogContainer;
    this.frameContainer = frameContainer;
    this.tutorialView = tutorialView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no attachment and no container layout parameters; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiaryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID whose lookup came back
    // null.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_view;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout top element; a different root type fails here even when
      // all four children exist.
      return new ActivityDiaryBinding((FrameLayout) rootView, btnClose, dialogContainer,
          frameContainer, tutorialView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
