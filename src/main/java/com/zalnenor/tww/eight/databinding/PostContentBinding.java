/*
 * Wraps the post_content layout: inflate builds it, and bind finds post_body and then post_title
 * below a LinearLayout root, throwing a NullPointerException that names the first ID not found.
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

import com.zalnenor.tww.eight.R;

/**
 * Binds post_content, the post's own title and text; the post screen adds its like counter and
 * comments below them.
 */
public final class PostContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView postBody;

  @NonNull
  public final TextView postTitle;

  private PostContentBinding(@NonNull LinearLayout rootView, @NonNull TextView postBody,
      @NonNull TextView postTitle) {
    this.rootView = rootView;
    this.postBody = postBody;
    this.postTitle = postTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's own LinearLayout, which bind
    // needs; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.post_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both views are absent, the message names post_body.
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

      // The root cast comes last, so a ViewGroup root of another class passes both lookups and
      // then fails with ClassCastException.
      return new PostContentBinding((LinearLayout) rootView, postBody, postTitle);
    }
    // Runs only after a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
