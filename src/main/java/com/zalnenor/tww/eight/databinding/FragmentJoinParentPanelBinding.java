/*
 * Binds the join panel layout: a FrameLayout root holding description and title text views, an
 * image, a PrimaryButton and a TextButton. Either inflate the layout through inflate, which always
 * ends in bind, or call bind on a view that was already inflated. bind looks each child up once
 * and stores it in a final field, so later reads need no searching.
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
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentJoinParentPanelBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PrimaryButton joinBtn;

  @NonNull
  public final TextButton noBtn;

  @NonNull
  public final TextView title;

  private FragmentJoinParentPanelBinding(@NonNull FrameLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull PrimaryButton joinBtn,
      @NonNull TextButton noBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.joinBtn = joinBtn;
    this.noBtn = noBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinParentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinParentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root build layout params that match it, while false keeps it
    // detached so the returned view is the layout root; parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_join_parent_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinParentPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null: with description present and image
    // absent, id still holds R.id.image when the block is left, so the exception names image.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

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

      id = R.id.no_btn;
      TextButton noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root isn't a FrameLayout.
      return new FragmentJoinParentPanelBinding((FrameLayout) rootView, description, image, joinBtn,
          noBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
