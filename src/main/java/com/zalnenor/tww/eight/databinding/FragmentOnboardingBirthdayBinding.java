/*
 * Gives typed, non-null references to the seven identified children of the
 * fragment_onboarding_birthday layout, among them a DatePicker, two PrimaryButton views and two
 * TextButton views, and to its ConstraintLayout root. The inflate overloads inflate the layout and
 * hand its root to bind. bind finds every child by id before the private constructor runs; if any
 * child is absent, bind throws and no binding is created.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentOnboardingBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryButton btnBirthDate;

  @NonNull
  public final PrimaryButton btnDueDate;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextButton enterCodeBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextButton whyDueDate;

  /**
   * Reached only through bind, so none of the seven view arguments is null.
   */
  private FragmentOnboardingBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnBirthDate, @NonNull PrimaryButton btnDueDate,
      @NonNull LinearLayout buttonsContainer, @NonNull DatePicker datePicker,
      @NonNull TextButton enterCodeBtn, @NonNull TextView title, @NonNull TextButton whyDueDate) {
    this.rootView = rootView;
    this.btnBirthDate = btnBirthDate;
    this.btnDueDate = btnDueDate;
    this.buttonsContainer = buttonsContainer;
    this.datePicker = datePicker;
    this.enterCodeBtn = enterCodeBtn;
    this.title = title;
    this.whyDueDate = whyDueDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that bind receives the inflated layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_birthday, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException; attaching happens before the child lookups
      // in bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBirthdayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Checks run in the order below; if both btn_due_date and date_picker are absent, the message
    // names btn_due_date because it is searched first.
    missingId: {
      id = R.id.btn_birth_date;
      PrimaryButton btnBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (btnBirthDate == null) {
        break missingId;
      }

      id = R.id.btn_due_date;
      PrimaryButton btnDueDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDueDate == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.enter_code_btn;
      TextButton enterCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // why_due_date is the last lookup, so reaching the constructor call means all seven ids
      // matched a view.
      id = R.id.why_due_date;
      TextButton whyDueDate = ViewBindings.findChildViewById(rootView, id);
      if (whyDueDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentOnboardingBirthdayBinding((ConstraintLayout) rootView, btnBirthDate,
          btnDueDate, buttonsContainer, datePicker, enterCodeBtn, title, whyDueDate);
    }
    // Uses id as left by the failing step; getResourceName gives a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
