/*
 * Binds the enter-verify-code layout: a ScrollView root with a code edit text, a next button, a
 * resend text button, a subtitle and a title. The inflate overloads create the view tree and pass
 * its root to bind, which fills every field or throws, so callers never see a partial binding.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.CustomEditText;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentEnterVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomEditText codeEditText;

  @NonNull
  public final PrimaryButton nextButton;

  /**
   * Typed as the app's TextButton, so the lookup in bind fails with ClassCastException if the view
   * under resend_button is of another class.
   */
  @NonNull
  public final TextButton resendButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentEnterVerifyCodeBinding(@NonNull ScrollView rootView,
      @NonNull CustomEditText codeEditText, @NonNull PrimaryButton nextButton,
      @NonNull TextButton resendButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.nextButton = nextButton;
    this.resendButton = resendButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root element have no container to be
   * applied against.
   */
  @NonNull
  public static FragmentEnterVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root rather than parent.
    // When attachToParent is true the root is added afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, and id still holds that view's id.
    // For example, a layout lacking resend_button breaks out with id equal to R.id.resend_button,
    // and subtitle and title are never searched.
    missingId: {
      id = R.id.code_edit_text;
      CustomEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.next_button;
      PrimaryButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentEnterVerifyCodeBinding((ScrollView) rootView, codeEditText, nextButton,
          resendButton, subtitle, title);
    }
    // Builds the message from the resource entry name of the id left by the failed lookup, then
    // throws NullPointerException rather than returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
