/*
 * Binds the fragment_bottom_picker_item layout, whose only view is its IndexableTextView root.
 * With no children to look up, bind just validates and casts the root. getRoot then returns it
 * with that type.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.IndexableTextView;

public final class FragmentBottomPickerItemBinding implements ViewBinding {
  @NonNull
  private final IndexableTextView rootView;

  private FragmentBottomPickerItemBinding(@NonNull IndexableTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public IndexableTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, the parent lends layout params only, and attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentBottomPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookups are made, so there is no missing-view exception.
   */
  @NonNull
  public static FragmentBottomPickerItemBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an IndexableTextView.
    return new FragmentBottomPickerItemBinding((IndexableTextView) rootView);
  }
}
