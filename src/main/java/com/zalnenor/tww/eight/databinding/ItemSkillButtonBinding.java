/*
 * Binds the item_skill_button layout, whose root is itself a Button, so the root and btnEnable
 * fields refer to the same view object. bind does no child lookups; it only null-checks and casts
 * the view it is given.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalnenor.tww.eight.R;

public final class ItemSkillButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnEnable;

  private ItemSkillButtonBinding(@NonNull Button rootView, @NonNull Button btnEnable) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_skill_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillButtonBinding bind(@NonNull View rootView) {
    // Guards explicitly despite the NonNull annotation, since annotations alone do not stop a null
    // at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a Button; getRoot then returns this
    // same instance.
    Button btnEnable = (Button) rootView;

    return new ItemSkillButtonBinding((Button) rootView, btnEnable);
  }
}
