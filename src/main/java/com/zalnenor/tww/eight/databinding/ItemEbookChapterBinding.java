/*
 * Wraps the e-book chapter row layout, exposing a title and a subtitle TextView and two
 * ImageViews, icon and imageView2, beside the root ConstraintLayout. bind checks the four child
 * IDs in a fixed order, subtitle, title, icon, imageView2, and stops at the first null; that ID's
 * resource name goes into the thrown NullPointerException. Any instance returned holds all five
 * views.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemEbookChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ebookSubtitle;

  @NonNull
  public final TextView ebookTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imageView2;

  private ItemEbookChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ebookSubtitle, @NonNull TextView ebookTitle, @NonNull ImageView icon,
      @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.ebookSubtitle = ebookSubtitle;
    this.ebookTitle = ebookTitle;
    this.icon = icon;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attachment under the caller's control;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ebook_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookChapterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ebook_subtitle;
      TextView ebookSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ebookSubtitle == null) {
        break missingId;
      }

      id = R.id.ebook_title;
      TextView ebookTitle = ViewBindings.findChildViewById(rootView, id);
      if (ebookTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // If only imageView2 is missing, id ends as R.id.imageView2, and the message names that
      // resource after the three earlier lookups succeeded.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemEbookChapterBinding((ConstraintLayout) rootView, ebookSubtitle, ebookTitle,
          icon, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
