/*
 * Binds the invite confirmation layout: a NestedScrollView root with a primary Next button, a text
 * Skip button and a CheckBoxText. inflate creates the root and hands it to bind. bind looks up
 * btn_next, btn_skip and checkbox in that order and throws, naming the first one absent, instead
 * of returning a partial binding.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.CheckBoxText;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentInviteConfirmationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PrimaryButton btnNext;

  @NonNull
  public final TextButton btnSkip;

  @NonNull
  public final CheckBoxText checkbox;

  /**
   * Stores the already-checked views. Being private, it is reached only through bind.
   */
  private FragmentInviteConfirmationBinding(@NonNull NestedScrollView rootView,
      @NonNull PrimaryButton btnNext, @NonNull TextButton btnSkip, @NonNull CheckBoxText checkbox) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_confirmation, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      // If a view with this id exists but is not a PrimaryButton, the generic lookup's cast throws
      // a ClassCastException here.
      PrimaryButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBoxText checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The root itself is cast to NestedScrollView rather than found as a child.
      return new FragmentInviteConfirmationBinding((NestedScrollView) rootView, btnNext, btnSkip,
          checkbox);
    }
    // If both btn_skip and checkbox are missing, only btn_skip is reported because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
