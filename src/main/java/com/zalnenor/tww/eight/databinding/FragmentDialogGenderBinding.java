/*
 * Holds the views of the gender picker dialog: a FrameLayout root, three LinearLayout choices
 * (boy, girl, unknown) and a close ImageView. Both inflate overloads inflate the layout and then
 * call bind. bind can also be called on any view inflated from the same layout. It checks the four
 * children in order and throws a NullPointerException naming the first missing id, so every field
 * of a returned holder is set.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDialogGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boy;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout girl;

  @NonNull
  public final LinearLayout unknown;

  private FragmentDialogGenderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout boy,
      @NonNull ImageView btnClose, @NonNull LinearLayout girl, @NonNull LinearLayout unknown) {
    this.rootView = rootView;
    this.boy = boy;
    this.btnClose = btnClose;
    this.girl = girl;
    this.unknown = unknown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that addView runs only when asked. attachToParent true needs a
    // non-null parent, or the call throws.
    View root = inflater.inflate(R.layout.fragment_dialog_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGenderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it naming the failing view. The order is
    // boy, btn_close, girl, unknown: if girl and unknown are both missing, girl is reported.
    missingId: {
      id = R.id.boy;
      LinearLayout boy = ViewBindings.findChildViewById(rootView, id);
      if (boy == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.girl;
      LinearLayout girl = ViewBindings.findChildViewById(rootView, id);
      if (girl == null) {
        break missingId;
      }

      id = R.id.unknown;
      LinearLayout unknown = ViewBindings.findChildViewById(rootView, id);
      if (unknown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout, even when
      // all four children were found.
      return new FragmentDialogGenderBinding((FrameLayout) rootView, boy, btnClose, girl, unknown);
    }
    // Translates the numeric id back to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
