/*
 * Binds the check-email layout's views to typed fields: a ScrollView root, four TextViews, a
 * PrimaryButton and a TextButton. Both inflate overloads build the view tree and pass it to bind.
 * bind finds each child by ID and either builds the holder or throws, naming the first ID it could
 * not find.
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
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentCheckEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView clickLinkText;

  @NonNull
  public final TextView emailAddressText;

  @NonNull
  public final TextView emailSentText;

  @NonNull
  public final PrimaryButton openMailButton;

  @NonNull
  public final TextButton resendButton;

  @NonNull
  public final TextView title;

  private FragmentCheckEmailBinding(@NonNull ScrollView rootView, @NonNull TextView clickLinkText,
      @NonNull TextView emailAddressText, @NonNull TextView emailSentText,
      @NonNull PrimaryButton openMailButton, @NonNull TextButton resendButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.clickLinkText = clickLinkText;
    this.emailAddressText = emailAddressText;
    this.emailSentText = emailSentText;
    this.openMailButton = openMailButton;
    this.resendButton = resendButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and attaching happens below, so the returned root is the
    // layout's own view; a non-null parent still lets the inflater build fitting layout params.
    View root = inflater.inflate(R.layout.fragment_check_email, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckEmailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, and a null result breaks out of this block,
    // so id holds the first missing ID. For example, if email_address_text is absent, the message
    // names it and the four later views are never searched.
    missingId: {
      id = R.id.click_link_text;
      TextView clickLinkText = ViewBindings.findChildViewById(rootView, id);
      if (clickLinkText == null) {
        break missingId;
      }

      id = R.id.email_address_text;
      TextView emailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressText == null) {
        break missingId;
      }

      id = R.id.email_sent_text;
      TextView emailSentText = ViewBindings.findChildViewById(rootView, id);
      if (emailSentText == null) {
        break missingId;
      }

      id = R.id.open_mail_button;
      PrimaryButton openMailButton = ViewBindings.findChildViewById(rootView, id);
      if (openMailButton == null) {
        break missingId;
      }

      id = R.id.resend_button;
      TextButton resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null; the cast throws ClassCastException if
      // the layout's root is not a ScrollView.
      return new FragmentCheckEmailBinding((ScrollView) rootView, clickLinkText, emailAddressText,
          emailSentText, openMailButton, resendButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
