/*
 * Gives typed access to a tutorial panel's title, description and two text buttons. inflate puts
 * the panel's views directly into the given parent and binds against that parent, so the binding's
 * root is the caller's view group. bind throws, naming the first missing child.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewTutorialBinding implements ViewBinding {
  /**
   * Typed as a plain View with no cast: the root is whatever view the children were found under.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  private ViewTutorialBinding(@NonNull View rootView, @NonNull TextView desc,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has nowhere to go without a parent, so null is rejected with the message parent
    // before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no flag, inflate attaches the result to parent. Its return value is
    // ignored because bind searches parent itself.
    inflater.inflate(R.layout.view_tutorial, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewTutorialBinding(rootView, desc, negativeButton, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
