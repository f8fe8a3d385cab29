/*
 * Binds the item_leap_header layout, whose ConstraintLayout root is itself exposed as leapInfo,
 * next to a label text view and a padding view. inflate creates the tree from the layout resource
 * and delegates to bind, which checks the two children by id and throws a NullPointerException
 * naming the first one absent.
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

public final class ItemLeapHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout leapInfo;

  @NonNull
  public final TextView leapLabel;

  /**
   * Typed as plain View, so any widget class carrying the pre_padding id is accepted.
   */
  @NonNull
  public final View prePadding;

  private ItemLeapHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leapInfo, @NonNull TextView leapLabel, @NonNull View prePadding) {
    this.rootView = rootView;
    this.leapInfo = leapInfo;
    this.leapLabel = leapLabel;
    this.prePadding = prePadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeapHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_leap_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeapHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup here: leapInfo is the root itself, so it and getRoot return the same object, and
      // a root that is not a ConstraintLayout fails with ClassCastException before any child is
      // checked.
      ConstraintLayout leapInfo = (ConstraintLayout) rootView;

      id = R.id.leap_label;
      TextView leapLabel = ViewBindings.findChildViewById(rootView, id);
      if (leapLabel == null) {
        break missingId;
      }

      id = R.id.pre_padding;
      View prePadding = ViewBindings.findChildViewById(rootView, id);
      if (prePadding == null) {
        break missingId;
      }

      return new ItemLeapHeaderBinding((ConstraintLayout) rootView, leapInfo, leapLabel,
          prePadding);
    }
    // Reached only through a break; id still holds the failed lookup's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
