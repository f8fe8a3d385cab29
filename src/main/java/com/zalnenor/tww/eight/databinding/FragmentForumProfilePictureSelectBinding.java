/*
 * Binds the profile picture selection layout, rooted in a ScrollView, to typed references for its
 * add and skip buttons, the ShapeableImageView for the picture and the title text. Both inflate
 * overloads inflate R.layout.fragment_forum_profile_picture_select and delegate to bind. bind
 * looks up four ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentForumProfilePictureSelectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryButton addPhotoButton;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final TextButton skipPhotoButton;

  @NonNull
  public final TextView title;

  private FragmentForumProfilePictureSelectBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryButton addPhotoButton, @NonNull ShapeableImageView profileImage,
      @NonNull TextButton skipPhotoButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.addPhotoButton = addPhotoButton;
    this.profileImage = profileImage;
    this.skipPhotoButton = skipPhotoButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumProfilePictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumProfilePictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is offered to the inflater only for layout parameters; it is added to below only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_forum_profile_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumProfilePictureSelectBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // returned null; for example, if only title is missing, the first three lookups succeed and
    // the message names the title id.
    missingId: {
      id = R.id.add_photo_button;
      PrimaryButton addPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addPhotoButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.skip_photo_button;
      TextButton skipPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (skipPhotoButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all four children are found, so a wrong root
      // type shows up as a ClassCastException, not as a missing-view error.
      return new FragmentForumProfilePictureSelectBinding((ScrollView) rootView, addPhotoButton,
          profileImage, skipPhotoButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
