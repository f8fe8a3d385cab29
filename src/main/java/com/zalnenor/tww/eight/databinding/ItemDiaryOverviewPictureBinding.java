/*
 * Binds the item_diary_overview_picture layout to its single ImageView, picture. Both inflate
 * methods finish in bind, which finds that view or throws a NullPointerException carrying the id's
 * full resource name.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemDiaryOverviewPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView picture;

  private ItemDiaryOverviewPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.picture = picture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryOverviewPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryOverviewPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns this layout's root rather than parent; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_overview_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryOverviewPictureBinding bind(@NonNull View rootView) {
    int id = R.id.picture;
    ImageView picture = ViewBindings.findChildViewById(rootView, id);
    if (picture == null) {
      // getResourceName turns the numeric id into its package:id/picture name, so the message is
      // readable.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDiaryOverviewPictureBinding((ConstraintLayout) rootView, picture);
  }
}
