/*
 * Wraps post_item_header, exposing the post date text, the profile image and the profile name text
 * under a LinearLayout root. inflate creates the layout, and bind looks up post_date,
 * profile_image and profile_name in that order. It returns a binding only if all three are present
 * and otherwise throws a NullPointerException that names the first absent ID.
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

public final class PostItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postDate;

  /**
   * An ImageView; bind fails with ClassCastException if profile_image names a view of another
   * kind.
   */
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView profileName;

  private PostItemHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView postDate,
      @NonNull ImageView profileImage, @NonNull TextView profileName) {
    this.rootView = rootView;
    this.postDate = postDate;
    this.profileImage = profileImage;
    this.profileName = profileName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the LinearLayout root itself comes back to be bound, whatever
    // parent is given.
    View root = inflater.inflate(R.layout.post_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostItemHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the block can name it.
    int id;
    missingId: {
      id = R.id.post_date;
      // Returns null, and so breaks out, when no view below rootView has this ID.
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      // Because the cast comes last, a root that is not a LinearLayout is only detected once all
      // three children are found.
      return new PostItemHeaderBinding((LinearLayout) rootView, postDate, profileImage,
          profileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
