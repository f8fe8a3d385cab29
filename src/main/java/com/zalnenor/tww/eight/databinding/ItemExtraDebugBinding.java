/*
 * Wraps the debug extra layout, whose root is itself the debug TextView, so getRoot and debugText
 * return the same object.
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

public final class ItemExtraDebugBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView debugText;

  private ItemExtraDebugBinding(@NonNull TextView rootView, @NonNull TextView debugText) {
    this.rootView = rootView;
    this.debugText = debugText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_extra_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraDebugBinding bind(@NonNull View rootView) {
    // Null input fails with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the layout's only view is the root, so debugText is just
    // the root cast to TextView; any other root type throws ClassCastException.
    TextView debugText = (TextView) rootView;

    return new ItemExtraDebugBinding((TextView) rootView, debugText);
  }
}
