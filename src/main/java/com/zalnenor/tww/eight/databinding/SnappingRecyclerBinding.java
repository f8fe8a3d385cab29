/*
 * Inflates or wraps the snapping_recycler layout and exposes its ConstraintLayout root, two
 * CardViews and a RecyclerView. The inflate overloads create the tree and hand it to bind. bind
 * finds center_bottom, center_top and recycler in that order and throws on the first one missing.
 * Once constructed, the binding's fields are fixed.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class SnappingRecyclerBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so a layout with a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView centerBottom;

  @NonNull
  public final CardView centerTop;

  @NonNull
  public final RecyclerView recycler;

  private SnappingRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView centerBottom, @NonNull CardView centerTop,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.centerBottom = centerBottom;
    this.centerTop = centerTop;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnappingRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnappingRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so root is always the inflated layout itself.
    // attachToParent is applied by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.snapping_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnappingRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id being searched. If center_bottom is found
    // but center_top is not, the message names center_top and recycler is not searched.
    missingId: {
      id = R.id.center_bottom;
      CardView centerBottom = ViewBindings.findChildViewById(rootView, id);
      if (centerBottom == null) {
        break missingId;
      }

      id = R.id.center_top;
      CardView centerTop = ViewBindings.findChildViewById(rootView, id);
      if (centerTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new SnappingRecyclerBinding((ConstraintLayout) rootView, centerBottom, centerTop,
          recycler);
    }
    // Maps the numeric id left by the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
