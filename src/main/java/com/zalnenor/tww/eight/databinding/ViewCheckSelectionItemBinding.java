/*
 * Inflates or wraps the view_check_selection_item layout, exposing its LinearLayout root, an
 * ImageView check and a TextView title. Inflation feeds bind, which looks up check and then title.
 * bind builds the binding when both are found and throws naming the first missing id otherwise.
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

public final class ViewCheckSelectionItemBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout; a different root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView title;

  private ViewCheckSelectionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView check,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.check = check;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false supplies layout params while still returning the
    // item's own root. The addView below is what attaches it, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_check_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing check breaks out at once with id equal to check, and title is never looked up. If
    // check exists but title does not, the message names title.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewCheckSelectionItemBinding((LinearLayout) rootView, check, title);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
