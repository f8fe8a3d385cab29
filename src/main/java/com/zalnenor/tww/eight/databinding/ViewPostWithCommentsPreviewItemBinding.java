/*
 * Builds typed references to the view_post_with_comments_preview_item layout: a LinearLayout root
 * holding a RecyclerView of comments, a header exposed through a nested binding, an open button
 * and a title text. Both inflate overloads pass the inflated root to bind. bind looks up four
 * children by id and reuses the root itself as the item container, so only four lookups can fail.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class ViewPostWithCommentsPreviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is bound here; adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView commentsRecycler;

  @NonNull
  public final PostItemHeaderBinding header;

  /**
   * Always the same object as rootView, because bind uses the root itself for this field.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextButton openButton;

  @NonNull
  public final TextView postTitle;

  private ViewPostWithCommentsPreviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView commentsRecycler, @NonNull PostItemHeaderBinding header,
      @NonNull LinearLayout itemContainer, @NonNull TextButton openButton,
      @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.commentsRecycler = commentsRecycler;
    this.header = header;
    this.itemContainer = itemContainer;
    this.openButton = openButton;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostWithCommentsPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostWithCommentsPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_post_with_comments_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostWithCommentsPreviewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is comments_recycler, header, open_button, post_title; with header and
    // post_title both missing, the message names header.
    missingId: {
      id = R.id.comments_recycler;
      RecyclerView commentsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentsRecycler == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only the nested header binding is kept, not the raw header view.
      PostItemHeaderBinding binding_header = PostItemHeaderBinding.bind(header);

      // No lookup and no id update here, so this step cannot break out; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.open_button;
      TextButton openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.post_title;
      TextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      return new ViewPostWithCommentsPreviewItemBinding((LinearLayout) rootView, commentsRecycler,
          binding_header, itemContainer, openButton, postTitle);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
