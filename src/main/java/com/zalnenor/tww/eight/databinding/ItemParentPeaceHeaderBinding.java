/*
 * Binds the item_parent_peace_header layout, a ConstraintLayout root holding a separator view and
 * a title text view. inflate builds the tree from the layout resource and passes it to bind, which
 * finds separator and then title by id and throws a NullPointerException naming whichever is found
 * missing first.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemParentPeaceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so the binding makes no demand on the separator's widget class.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView title;

  private ItemParentPeaceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView title) {
    this.rootView = rootView;
    this.separator = separator;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParentPeaceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParentPeaceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.item_parent_peace_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParentPeaceHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.separator;
      // Checked before title, so if both ids are absent the message names separator.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemParentPeaceHeaderBinding((ConstraintLayout) rootView, separator, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
