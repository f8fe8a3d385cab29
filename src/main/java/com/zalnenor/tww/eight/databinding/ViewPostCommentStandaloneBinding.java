/*
 * Builds typed references to the views of the view_post_comment_standalone layout: a FrameLayout
 * root containing a PostCommentHeader, a ConstraintLayout item container, a circular progress
 * indicator and a message text. Both inflate overloads inflate the layout and pass its root to
 * bind. bind requires all four children and throws a NullPointerException naming the first absent
 * one.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.PostCommentHeader;

public final class ViewPostCommentStandaloneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found as the custom view type itself rather than wrapped in a nested binding.
   */
  @NonNull
  public final PostCommentHeader header;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextView message;

  private ViewPostCommentStandaloneBinding(@NonNull FrameLayout rootView,
      @NonNull PostCommentHeader header, @NonNull ConstraintLayout itemContainer,
      @NonNull CircularProgressIndicator loading, @NonNull TextView message) {
    this.rootView = rootView;
    this.header = header;
    this.itemContainer = itemContainer;
    this.loading = loading;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCommentStandaloneBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so it gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostCommentStandaloneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; when attachToParent is true, the parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_post_comment_standalone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCommentStandaloneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is header, item_container, loading, message; with both loading and message
    // missing, the error names loading.
    missingId: {
      id = R.id.header;
      PostCommentHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_container;
      ConstraintLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a FrameLayout.
      return new ViewPostCommentStandaloneBinding((FrameLayout) rootView, header, itemContainer,
          loading, message);
    }
    // The exception message carries the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
