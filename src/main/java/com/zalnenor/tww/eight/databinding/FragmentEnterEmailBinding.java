/*
 * Binds the fragment_enter_email layout, whose root is a ScrollView, to typed fields for its check
 * box, email field, two buttons and title. bind checks each child in a fixed order and either
 * builds the holder or throws naming the first missing id; inflate creates the tree and calls
 * bind.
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
import com.zalnenor.tww.eight.views.CheckBoxText;
import com.zalnenor.tww.eight.views.CustomEditText;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentEnterEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBoxText checkBox;

  @NonNull
  public final PrimaryButton continueButton;

  @NonNull
  public final CustomEditText emailEditText;

  @NonNull
  public final TextButton secondaryButton;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after all five lookups succeeded.
   */
  private FragmentEnterEmailBinding(@NonNull ScrollView rootView, @NonNull CheckBoxText checkBox,
      @NonNull PrimaryButton continueButton, @NonNull CustomEditText emailEditText,
      @NonNull TextButton secondaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.continueButton = continueButton;
    this.emailEditText = emailEditText;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView attaches only on request, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_enter_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup keeps it pointing at the view being searched for, which the
      // error path after the block depends on.
      id = R.id.checkBox;
      CheckBoxText checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.continue_button;
      PrimaryButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      CustomEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      TextButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentEnterEmailBinding((ScrollView) rootView, checkBox, continueButton,
          emailEditText, secondaryButton, title);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
