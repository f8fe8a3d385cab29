/*
 * Builds typed references to the view_post_preview_item layout: a FrameLayout root with a footer
 * and a header, each exposed as a nested binding, an item container, a loading indicator, and body
 * and title texts. Either inflate overload inflates the layout and delegates to bind. bind
 * resolves every child by id, wraps the footer and header in their own bindings, and only returns
 * an instance after every lookup succeeds.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.zalnenor.tww.eight.R;

public final class ViewPostPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding for the footer, so its children are reached through this object
   * instead of the raw view.
   */
  @NonNull
  public final PostItemFooterBinding footer;

  /**
   * Typed as PostItemHeaderBinding, built from the view found under the header id.
   */
  @NonNull
  public final PostItemHeaderBinding header;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextView postBody;

  @NonNull
  public final TextView postTitle;

  private ViewPostPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull PostItemFooterBinding footer, @NonNull PostItemHeaderBinding header,
      @NonNull LinearLayout itemContainer, @NonNull CircularProgressIndicator loading,
      @NonNull TextView postBody, @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.footer = footer;
    this.header = header;
    this.itemContainer = itemContainer;
    this.loading = loading;
    this.postBody = postBody;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.view_post_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostPreviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are resolved in a fixed order, footer first and post_title last; when footer and
    // loading are both missing, the message names footer.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Created as soon as the footer view is found, ahead of the header lookup.
      PostItemFooterBinding binding_footer = PostItemFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The raw header view is not kept; only its wrapping binding is stored.
      PostItemHeaderBinding binding_header = PostItemHeaderBinding.bind(header);

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.post_body;
      TextView postBody = ViewBindings.findChildViewById(rootView, id);
      if (postBody == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewPostPreviewItemBinding((FrameLayout) rootView, binding_footer, binding_header,
          itemContainer, loading, postBody, postTitle);
    }
    // Resolves the id left in id by the break into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
