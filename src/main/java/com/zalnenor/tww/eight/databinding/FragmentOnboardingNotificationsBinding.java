/*
 * Binds the fragment_onboarding_notifications layout, a ScrollView holding two toggle rows and a
 * next button, to typed fields. The inflate overloads create the tree and hand its root to bind.
 * bind looks up calendar_toggle, leaps_toggle and next_button in that order, and builds the
 * binding only when all three are found.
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
import com.zalnenor.tww.eight.views.PreferenceToggleRow;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentOnboardingNotificationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceToggleRow calendarToggle;

  @NonNull
  public final PreferenceToggleRow leapsToggle;

  @NonNull
  public final PrimaryButton nextButton;

  private FragmentOnboardingNotificationsBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceToggleRow calendarToggle, @NonNull PreferenceToggleRow leapsToggle,
      @NonNull PrimaryButton nextButton) {
    this.rootView = rootView;
    this.calendarToggle = calendarToggle;
    this.leapsToggle = leapsToggle;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent; no parent-based layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that parent while still
    // returning the root itself. The manual addView below then attaches it, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in this order; if several views are absent, only the first one's ID is
    // reported.
    missingId: {
      id = R.id.calendar_toggle;
      PreferenceToggleRow calendarToggle = ViewBindings.findChildViewById(rootView, id);
      if (calendarToggle == null) {
        break missingId;
      }

      id = R.id.leaps_toggle;
      PreferenceToggleRow leapsToggle = ViewBindings.findChildViewById(rootView, id);
      if (leapsToggle == null) {
        break missingId;
      }

      id = R.id.next_button;
      PrimaryButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the layout root to be a
      // ScrollView.
      return new FragmentOnboardingNotificationsBinding((ScrollView) rootView, calendarToggle,
          leapsToggle, nextButton);
    }
    // Example: if leaps_toggle is absent, id holds R.id.leaps_toggle, and the message ends with
    // its resource name in package:id/leaps_toggle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
