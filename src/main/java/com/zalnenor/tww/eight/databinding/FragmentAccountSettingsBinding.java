/*
 * Wraps the view tree of the fragment_account_settings layout in one object holding its ScrollView
 * root and typed references to seventeen child views. Callers either inflate the layout through
 * one of the two inflate overloads or pass an already inflated tree to bind. Both routes end in
 * bind, which looks up every child by id and calls the private constructor only once all of them
 * are found. Every field is final, so the references never change after construction.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class FragmentAccountSettingsBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; typed as ScrollView because bind casts the root
   * to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public view field is filled by bind from a child found by id. Since bind throws before
   * construction when any lookup fails, none of them is null in an existing instance.
   */
  @NonNull
  public final TextButton deleteAccountBtn;

  @NonNull
  public final CustomEditText emailText;

  @NonNull
  public final TextButton enterCodeBtn;

  @NonNull
  public final LinearLayout inviteContainer;

  @NonNull
  public final TextView inviteDesc;

  @NonNull
  public final PrimaryButton invitePartnerBtn;

  @NonNull
  public final LinearLayout inviteSection;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final PrimaryButton logOutBtn;

  @NonNull
  public final LinearLayout partnerSection;

  @NonNull
  public final CustomEditText partnerText;

  @NonNull
  public final CustomEditText passwordText;

  @NonNull
  public final TextButton removePartnerBtn;

  @NonNull
  public final TextButton resetPasswordBtn;

  @NonNull
  public final TextView subscriptionExpiry;

  @NonNull
  public final TextView subscriptionStatus;

  @NonNull
  public final TextView yourSubscription;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every argument.
   */
  private FragmentAccountSettingsBinding(@NonNull ScrollView rootView,
      @NonNull TextButton deleteAccountBtn, @NonNull CustomEditText emailText,
      @NonNull TextButton enterCodeBtn, @NonNull LinearLayout inviteContainer,
      @NonNull TextView inviteDesc, @NonNull PrimaryButton invitePartnerBtn,
      @NonNull LinearLayout inviteSection, @NonNull TextView inviteTitle,
      @NonNull PrimaryButton logOutBtn, @NonNull LinearLayout partnerSection,
      @NonNull CustomEditText partnerText, @NonNull CustomEditText passwordText,
      @NonNull TextButton removePartnerBtn, @NonNull TextButton resetPasswordBtn,
      @NonNull TextView subscriptionExpiry, @NonNull TextView subscriptionStatus,
      @NonNull TextView yourSubscription) {
    this.rootView = rootView;
    this.deleteAccountBtn = deleteAccountBtn;
    this.emailText = emailText;
    this.enterCodeBtn = enterCodeBtn;
    this.inviteContainer = inviteContainer;
    this.inviteDesc = inviteDesc;
    this.invitePartnerBtn = invitePartnerBtn;
    this.inviteSection = inviteSection;
    this.inviteTitle = inviteTitle;
    this.logOutBtn = logOutBtn;
    this.partnerSection = partnerSection;
    this.partnerText = partnerText;
    this.passwordText = passwordText;
    this.removePartnerBtn = removePartnerBtn;
    this.resetPasswordBtn = resetPasswordBtn;
    this.subscriptionExpiry = subscriptionExpiry;
    this.subscriptionStatus = subscriptionStatus;
    this.yourSubscription = yourSubscription;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers get scroll methods without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container and is attached nowhere.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params and
   * the inflater returns the layout's own root rather than the parent. Attaching is then done
   * separately with addView. When attachToParent is true, parent must be non-null, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, so when several views are absent only the first in that
   * order is reported. For example, if both email_text and partner_text are missing, the exception
   * names email_text.
   */
  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break jumps past the block to the throw. The only normal exit is the return at the
    // block's end.
    missingId: {
      id = R.id.delete_account_btn;
      TextButton deleteAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountBtn == null) {
        break missingId;
      }

      id = R.id.email_text;
      CustomEditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.enter_code_btn;
      TextButton enterCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeBtn == null) {
        break missingId;
      }

      id = R.id.invite_container;
      LinearLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.invite_desc;
      TextView inviteDesc = ViewBindings.findChildViewById(rootView, id);
      if (inviteDesc == null) {
        break missingId;
      }

      id = R.id.invite_partner_btn;
      PrimaryButton invitePartnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (invitePartnerBtn == null) {
        break missingId;
      }

      id = R.id.invite_section;
      LinearLayout inviteSection = ViewBindings.findChildViewById(rootView, id);
      if (inviteSection == null) {
        break missingId;
      }

      id = R.id.invite_title;
      TextView inviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.log_out_btn;
      PrimaryButton logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.partner_section;
      LinearLayout partnerSection = ViewBindings.findChildViewById(rootView, id);
      if (partnerSection == null) {
        break missingId;
      }

      id = R.id.partner_text;
      CustomEditText partnerText = ViewBindings.findChildViewById(rootView, id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.password_text;
      CustomEditText passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.remove_partner_btn;
      TextButton removePartnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (removePartnerBtn == null) {
        break missingId;
      }

      id = R.id.reset_password_btn;
      TextButton resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.subscription_expiry;
      TextView subscriptionExpiry = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionExpiry == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      id = R.id.your_subscription;
      TextView yourSubscription = ViewBindings
          .findChildViewById(rootView, id);
      if (yourSubscription == null) {
        break missingId;
      }

      // Every child was found by now. The cast throws ClassCastException if the root view is not a
      // ScrollView.
      return new FragmentAccountSettingsBinding((ScrollView) rootView, deleteAccountBtn, emailText,
          enterCodeBtn, inviteContainer, inviteDesc, invitePartnerBtn, inviteSection, inviteTitle,
          logOutBtn, partnerSection, partnerText, passwordText, removePartnerBtn, resetPasswordBtn,
          subscriptionExpiry, subscriptionStatus, yourSubscription);
    }
    // Turns the numeric id left in id into its full resource name, so the message shows a readable
    // id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding never exists with a missing view; the failure surfaces at bind
    // time, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
