/*
 * Binds item_sleep_add, a layout made of one TextView that serves as both root and btnAddNew.
 * Inflation goes through the shared inflate path, and bind only validates and casts the view it
 * receives.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenor.tww.eight.R;

public final class ItemSleepAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnAddNew;

  private ItemSleepAddBinding(@NonNull TextView rootView, @NonNull TextView btnAddNew) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sleep_add, parent, false);
    // Requires a non-null parent; the view is added only after inflation, so bind sees the
    // TextView root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Reuses the root as btnAddNew, since the layout has no children to search; a root of another
    // type throws ClassCastException.
    TextView btnAddNew = (TextView) rootView;

    return new ItemSleepAddBinding((TextView) rootView, btnAddNew);
  }
}
