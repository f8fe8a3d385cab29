/*
 * Binds a group list item: a LinearLayout root holding a required ImageView group_image and a
 * required TextView group_name. inflate builds the view tree and hands its root to bind. bind
 * looks the children up in field order and throws on the first one it cannot find, so a returned
 * binding has both child fields set.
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

public final class ViewGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupImage;

  @NonNull
  public final TextView groupName;

  private ViewGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupImage,
      @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupImage = groupImage;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so root is the item's own LinearLayout. If attachToParent is true
    // with a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.view_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGroupItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.group_image;
      ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      // Runs only after group_image was found. If this lookup fails, id now names group_name and
      // the exception reads "Missing required view with ID: <package>:id/group_name".
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      return new ViewGroupItemBinding((LinearLayout) rootView, groupImage, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
