/*
 * Binds the fragment_enter_password layout: a FrameLayout root holding a ScrollView named content,
 * the password field, a block of requirement labels, and continue and forgot-password buttons.
 * inflate creates the tree and bind resolves all ten required children in order, handing them to
 * the private constructor or throwing with the first missing id. getRoot returns the FrameLayout,
 * not the scrolling content, so callers that need the scroll view use the content field.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentEnterPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by id under the root, not the root itself; getRoot() returns the enclosing
   * FrameLayout.
   */
  @NonNull
  public final ScrollView content;

  @NonNull
  public final PrimaryButton continueButton;

  @NonNull
  public final TextButton forgotPasswordButton;

  @NonNull
  public final CustomEditText passwordEditText;

  @NonNull
  public final LinearLayout passwordRequirements;

  @NonNull
  public final TextView requirementsCapital;

  @NonNull
  public final TextView requirementsLength;

  @NonNull
  public final TextView requirementsNumber;

  @NonNull
  public final TextView requirementsTitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind with all ten views already checked non-null.
   */
  private FragmentEnterPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView content, @NonNull PrimaryButton continueButton,
      @NonNull TextButton forgotPasswordButton, @NonNull CustomEditText passwordEditText,
      @NonNull LinearLayout passwordRequirements, @NonNull TextView requirementsCapital,
      @NonNull TextView requirementsLength, @NonNull TextView requirementsNumber,
      @NonNull TextView requirementsTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.continueButton = continueButton;
    this.forgotPasswordButton = forgotPasswordButton;
    this.passwordEditText = passwordEditText;
    this.passwordRequirements = passwordRequirements;
    this.requirementsCapital = requirementsCapital;
    this.requirementsLength = requirementsLength;
    this.requirementsNumber = requirementsNumber;
    this.requirementsTitle = requirementsTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView attaches the root when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so a failed one leaves it pointing at the view that was
      // not found.
      id = R.id.content;
      // findChildViewById returns null when nothing with this id lies under rootView; a view of
      // another type would instead fail with ClassCastException on assignment.
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.continue_button;
      PrimaryButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      TextButton forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      CustomEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_requirements;
      LinearLayout passwordRequirements = ViewBindings.findChildViewById(rootView, id);
      if (passwordRequirements == null) {
        break missingId;
      }

      id = R.id.requirements_capital;
      TextView requirementsCapital = ViewBindings.findChildViewById(rootView, id);
      if (requirementsCapital == null) {
        break missingId;
      }

      id = R.id.requirements_length;
      TextView requirementsLength = ViewBindings.findChildViewById(rootView, id);
      if (requirementsLength == null) {
        break missingId;
      }

      id = R.id.requirements_number;
      TextView requirementsNumber = ViewBindings.findChildViewById(rootView, id);
      if (requirementsNumber == null) {
        break missingId;
      }

      id = R.id.requirements_title;
      TextView requirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (requirementsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentEnterPasswordBinding((FrameLayout) rootView, content, continueButton,
          forgotPasswordButton, passwordEditText, passwordRequirements, requirementsCapital,
          requirementsLength, requirementsNumber, requirementsTitle, title);
    }
    // Example: if content through requirements_title are all present but title is missing, the
    // last check breaks out with id equal to R.id.title and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
