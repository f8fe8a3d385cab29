/*
 * Binds the fragment_edit_picture layout, which holds a crop view, rotate and clear buttons, a
 * button row and a next button, to final public fields. inflate creates the tree and bind looks up
 * the six required children in order, returning a filled instance or throwing on the first one it
 * cannot find.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentEditPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageButton clearImage;

  @NonNull
  public final CropImageView imageCropView;

  @NonNull
  public final PrimaryButton pictureEditNextButton;

  @NonNull
  public final ImageButton rotateAnticlockwise;

  @NonNull
  public final ImageButton rotateClockwise;

  /**
   * Private, so the only path to an instance goes through bind's checks.
   */
  private FragmentEditPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageButton clearImage,
      @NonNull CropImageView imageCropView, @NonNull PrimaryButton pictureEditNextButton,
      @NonNull ImageButton rotateAnticlockwise, @NonNull ImageButton rotateClockwise) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.clearImage = clearImage;
    this.imageCropView = imageCropView;
    this.pictureEditNextButton = pictureEditNextButton;
    this.rotateAnticlockwise = rotateAnticlockwise;
    this.rotateClockwise = rotateClockwise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params; attachment is done by addView when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPictureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.clear_image;
      ImageButton clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.image_crop_view;
      // The lookup's generic return type is inferred from the target variable, so a view with this
      // id that is not a CropImageView fails with ClassCastException here rather than with the
      // missing-view error.
      CropImageView imageCropView = ViewBindings.findChildViewById(rootView, id);
      if (imageCropView == null) {
        break missingId;
      }

      id = R.id.picture_edit_next_button;
      PrimaryButton pictureEditNextButton = ViewBindings.findChildViewById(rootView, id);
      if (pictureEditNextButton == null) {
        break missingId;
      }

      id = R.id.rotate_anticlockwise;
      ImageButton rotateAnticlockwise = ViewBindings.findChildViewById(rootView, id);
      if (rotateAnticlockwise == null) {
        break missingId;
      }

      id = R.id.rotate_clockwise;
      ImageButton rotateClockwise = ViewBindings.findChildViewById(rootView, id);
      if (rotateClockwise == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new FragmentEditPictureBinding((ConstraintLayout) rootView, buttonContainer,
          clearImage, imageCropView, pictureEditNextButton, rotateAnticlockwise, rotateClockwise);
    }
    // Example: with every view present except rotate_clockwise, the last lookup fails, id holds
    // R.id.rotate_clockwise, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
