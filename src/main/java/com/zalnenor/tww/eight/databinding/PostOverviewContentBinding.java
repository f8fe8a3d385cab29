/*
 * Wraps a view tree built from the post_overview_content layout. It exposes the comment button, a
 * disabled notice, an error container with its retry button, the comment header, a loading spinner
 * and an embedded post_content section. bind resolves the direct views by id, then hands the found
 * post_content view to PostContentBinding.bind, so the nested section arrives as its own binding
 * rather than as a bare view. The inflate overloads only build the tree and delegate to bind.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.PostCommentHeader;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class PostOverviewContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentBtn;

  @NonNull
  public final TextView disabled;

  @NonNull
  public final PrimaryButton errorBtn;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final PostCommentHeader header;

  @NonNull
  public final CircularProgressIndicator loadingSpinner;

  /**
   * Holds a nested binding rather than a view; its fields are resolved by PostContentBinding.bind
   * while this binding is being built.
   */
  @NonNull
  public final PostContentBinding postContent;

  private PostOverviewContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentBtn, @NonNull TextView disabled, @NonNull PrimaryButton errorBtn,
      @NonNull LinearLayout errorContainer, @NonNull PostCommentHeader header,
      @NonNull CircularProgressIndicator loadingSpinner, @NonNull PostContentBinding postContent) {
    this.rootView = rootView;
    this.commentBtn = commentBtn;
    this.disabled = disabled;
    this.errorBtn = errorBtn;
    this.errorContainer = errorContainer;
    this.header = header;
    this.loadingSpinner = loadingSpinner;
    this.postContent = postContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostOverviewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostOverviewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent only shapes the layout params; a null parent combined
    // with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.post_overview_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostOverviewContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still set, so only the
    // earliest missing view is reported even when several are absent.
    missingId: {
      id = R.id.comment_btn;
      TextView commentBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn == null) {
        break missingId;
      }

      id = R.id.disabled;
      TextView disabled = ViewBindings.findChildViewById(rootView, id);
      if (disabled == null) {
        break missingId;
      }

      id = R.id.error_btn;
      PrimaryButton errorBtn = ViewBindings.findChildViewById(rootView, id);
      if (errorBtn == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.header;
      PostCommentHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      CircularProgressIndicator loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.post_content;
      // Looked up as a plain View because it is the root of an included section whose own children
      // are resolved in the next step.
      View postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }
      // This call can throw on its own if a view inside post_content is missing, and its message
      // then names that inner id rather than any id checked here.
      PostContentBinding binding_postContent = PostContentBinding.bind(postContent);

      // The cast assumes the root is a LinearLayout; a root of another type would pass every
      // lookup and then fail here with a ClassCastException.
      return new PostOverviewContentBinding((LinearLayout) rootView, commentBtn, disabled,
          errorBtn, errorContainer, header, loadingSpinner, binding_postContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
