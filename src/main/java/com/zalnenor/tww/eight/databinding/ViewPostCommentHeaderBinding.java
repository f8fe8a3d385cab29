/*
 * Builds typed references to the views of the view_post_comment_header layout: a LinearLayout root
 * holding an avatar image and its frame, a display name, a button, a date text and an options
 * image button. Both inflate overloads end in bind, and callers holding an already inflated view
 * can call bind directly. An instance is only created once bind has found all six children, so
 * every public field is non-null for the object's lifetime.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewPostCommentHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final Button opButton;

  @NonNull
  public final TextView postDate;

  @NonNull
  public final ImageButton postOptions;

  private ViewPostCommentHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull FrameLayout avatarContainer, @NonNull TextView displayName,
      @NonNull Button opButton, @NonNull TextView postDate, @NonNull ImageButton postOptions) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarContainer = avatarContainer;
    this.displayName = displayName;
    this.opButton = opButton;
    this.postDate = postDate;
    this.postOptions = postOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the layout's root attributes become layout params, while attaching happens
    // separately below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_post_comment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCommentHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in a fixed order, so when several views are absent only the earliest is
    // reported: with both post_date and post_options gone, the message names post_date.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_container;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = R.id.op_button;
      Button opButton = ViewBindings.findChildViewById(rootView, id);
      if (opButton == null) {
        break missingId;
      }

      id = R.id.post_date;
      TextView postDate = ViewBindings.findChildViewById(rootView, id);
      if (postDate == null) {
        break missingId;
      }

      id = R.id.post_options;
      ImageButton postOptions = ViewBindings.findChildViewById(rootView, id);
      if (postOptions == null) {
        break missingId;
      }

      // The bound view must itself be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ViewPostCommentHeaderBinding((LinearLayout) rootView, avatar, avatarContainer,
          displayName, opButton, postDate, postOptions);
    }
    // The resource name, not the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
