/*
 * Binds the join-forum layout: a FrameLayout root with a description TextView, an ImageView, a
 * primary join button and a nested full-screen load binding. inflate creates the root and
 * delegates to bind. bind looks up the four children in field order, wraps full_screen_load in its
 * own binding, and throws naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentJoinForumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Holds the binding built from the full_screen_load child, not the child view.
   */
  @NonNull
  public final ViewFullScreenLoadBinding fullScreenLoad;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PrimaryButton joinBtn;

  private FragmentJoinForumBinding(@NonNull FrameLayout rootView, @NonNull TextView description,
      @NonNull ViewFullScreenLoadBinding fullScreenLoad, @NonNull ImageView image,
      @NonNull PrimaryButton joinBtn) {
    this.rootView = rootView;
    this.description = description;
    this.fullScreenLoad = fullScreenLoad;
    this.image = image;
    this.joinBtn = joinBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinForumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_join_forum, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinForumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.full_screen_load;
      View fullScreenLoad = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenLoad == null) {
        break missingId;
      }
      // The nested bind runs after description is found and before image and join_btn are checked.
      ViewFullScreenLoadBinding binding_fullScreenLoad = ViewFullScreenLoadBinding.bind(fullScreenLoad);

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.join_btn;
      PrimaryButton joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and this throws a ClassCastException if the layout's top
      // view is another type.
      return new FragmentJoinForumBinding((FrameLayout) rootView, description,
          binding_fullScreenLoad, image, joinBtn);
    }
    // If image is the first lookup to return null, id holds R.id.image and the message names that
    // view, even if join_btn is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
