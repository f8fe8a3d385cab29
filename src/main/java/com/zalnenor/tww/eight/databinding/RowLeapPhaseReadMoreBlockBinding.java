/*
 * Inflates or wraps the row_leap_phase_read_more_block layout and exposes its LinearLayout root,
 * an image, three text views and a title container. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves the five children by id, one after another, and throws on
 * the first that is absent. A binding is only ever created with every field filled.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class RowLeapPhaseReadMoreBlockBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so binding a tree whose root is another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  private RowLeapPhaseReadMoreBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image, @NonNull TextView readMore, @NonNull TextView text,
      @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.image = image;
    this.readMore = readMore;
    this.text = text;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeapPhaseReadMoreBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeapPhaseReadMoreBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root. Adding it manually
    // afterwards is what honours attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_leap_phase_read_more_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeapPhaseReadMoreBlockBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order image, read_more, text, title, title_container. A break leaves
    // id at the one that failed, so with read_more missing the message names read_more and the
    // last three are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      return new RowLeapPhaseReadMoreBlockBinding((LinearLayout) rootView, image, readMore, text,
          title, titleContainer);
    }
    // Converts the failing numeric id to its resource name so the exception reads as a layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
