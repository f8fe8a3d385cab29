/*
 * View binding for item_extra_full, a ConstraintLayout with one required child, constructionView,
 * held as a plain View. inflate builds the view tree, optionally adds it to the parent and passes
 * it to bind. bind finds construction_view by ID and wraps both views, or throws a
 * NullPointerException with the resource name when the child is absent.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemExtraFullBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View constructionView;

  private ItemExtraFullBinding(@NonNull ConstraintLayout rootView, @NonNull View constructionView) {
    this.rootView = rootView;
    this.constructionView = constructionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets its LayoutParams apply to the root while inflate
    // still returns the root itself.
    View root = inflater.inflate(R.layout.item_extra_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.construction_view;
      View constructionView = ViewBindings.findChildViewById(rootView, id);
      if (constructionView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, while the child may be any View
      // subclass.
      return new ItemExtraFullBinding((ConstraintLayout) rootView, constructionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
