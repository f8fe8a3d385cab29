/*
 * Binds the item_diary_filter_leap layout to its one TextView, leap_title. With only one view to
 * find, bind checks it with a plain if instead of a labeled block, and throws a
 * NullPointerException naming leap_title when it is absent.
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

public final class ItemDiaryFilterLeapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView leapTitle;

  private ItemDiaryFilterLeapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leapTitle) {
    this.rootView = rootView;
    this.leapTitle = leapTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryFilterLeapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent: the root is detached and its layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryFilterLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent because attach is false; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_filter_leap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryFilterLeapBinding bind(@NonNull View rootView) {
    int id = R.id.leap_title;
    TextView leapTitle = ViewBindings.findChildViewById(rootView, id);
    if (leapTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a ConstraintLayout.
    return new ItemDiaryFilterLeapBinding((ConstraintLayout) rootView, leapTitle);
  }
}
