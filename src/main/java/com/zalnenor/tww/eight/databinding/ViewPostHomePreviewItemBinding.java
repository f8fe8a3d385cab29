/*
 * Builds typed references to the view_post_home_preview_item layout, whose FrameLayout root holds
 * a footer and a header, each wrapped in its own nested binding, plus an item container, a loading
 * indicator and body and title texts. Both inflate overloads hand the inflated root to bind. bind
 * looks up each child by id, wraps the footer and header views through their own bind methods, and
 * creates an instance only after every lookup succeeds.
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

public final class ViewPostHomePreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposes the footer's inner views through PostItemFooterBinding rather than the raw included
   * view.
   */
  @NonNull
  public final PostItemFooterBinding footer;

  /**
   * Gives typed access to the header's own children through PostItemHeaderSmallBinding.
   */
  @NonNull
  public final PostItemHeaderSmallBinding header;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final TextView postBody;

  @NonNull
  public final TextView postTitle;

  private ViewPostHomePreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull PostItemFooterBinding footer, @NonNull PostItemHeaderSmallBinding header,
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
  public static ViewPostHomePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is used, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostHomePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a null parent is only allowed when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.view_post_home_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostHomePreviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is footer, header, item_container, loading, post_body, post_title; if post_body and
    // post_title are both absent, only post_body is reported.
    missingId: {
      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Wrapped right after it is found and before the header lookup, so the nested binding is
      // built even if a later lookup breaks out.
      PostItemFooterBinding binding_footer = PostItemFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed to the small header binding, which gives typed access to its
      // children.
      PostItemHeaderSmallBinding binding_header = PostItemHeaderSmallBinding.bind(header);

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

      // The cast requires a FrameLayout root; any other type throws ClassCastException.
      return new ViewPostHomePreviewItemBinding((FrameLayout) rootView, binding_footer,
          binding_header, itemContainer, loading, postBody, postTitle);
    }
    // Converts the int id of the absent view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
