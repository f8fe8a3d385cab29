/*
 * Binds the invite partner layout, which is a ScrollView root holding a primary Next button and a
 * custom email text field. inflate builds the root and passes it to bind. bind finds the two
 * children by id and throws naming the first one missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.CustomEditText;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentInvitePartnerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PrimaryButton btnNext;

  @NonNull
  public final CustomEditText emailText;

  private FragmentInvitePartnerBinding(@NonNull ScrollView rootView,
      @NonNull PrimaryButton btnNext, @NonNull CustomEditText emailText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.emailText = emailText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invite_partner, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitePartnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      PrimaryButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.email_text;
      // The field is the custom CustomEditText type, so a plain EditText with this id fails this
      // assignment with a ClassCastException.
      CustomEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      // The root is cast to ScrollView and throws a ClassCastException if the layout's top view is
      // another type.
      return new FragmentInvitePartnerBinding((ScrollView) rootView, btnNext, emailText);
    }
    // For example, if email_text is missing, id holds R.id.email_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
