/*
 * Binds the name input, next button and heading text of the fragment_onboarding_name_fragment
 * layout to typed fields under a ScrollView root. bind is the only way to get an instance: the
 * inflate overloads build the tree and then call it. bind looks up the three IDs in order,
 * returning a filled binding or throwing for the first absent one.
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

public final class FragmentOnboardingNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomEditText onboardingNameInput;

  @NonNull
  public final PrimaryButton onboardingNameNextButton;

  @NonNull
  public final TextView whatIsThe;

  private FragmentOnboardingNameFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CustomEditText onboardingNameInput,
      @NonNull PrimaryButton onboardingNameNextButton, @NonNull TextView whatIsThe) {
    this.rootView = rootView;
    this.onboardingNameInput = onboardingNameInput;
    this.onboardingNameNextButton = onboardingNameNextButton;
    this.whatIsThe = whatIsThe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller must put the
    // returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_onboarding_name_fragment, parent, false);
    // Attaching happens only here, after inflation with attachToRoot false, so parent must not be
    // null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingNameFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Example: with the input and button present but what_is_the absent, id ends as
    // R.id.what_is_the, and the thrown message names that view, not the two found before it.
    missingId: {
      id = R.id.onboarding_name_input;
      CustomEditText onboardingNameInput = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNameInput == null) {
        break missingId;
      }

      id = R.id.onboarding_name_next_button;
      PrimaryButton onboardingNameNextButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingNameNextButton == null) {
        break missingId;
      }

      id = R.id.what_is_the;
      // what_is_the is also looked up by the gender binding, but the search is limited to this
      // rootView, so each binding gets the view from its own tree.
      TextView whatIsThe = ViewBindings.findChildViewById(rootView, id);
      if (whatIsThe == null) {
        break missingId;
      }

      // Casting to ScrollView needs the layout root to be a ScrollView; otherwise this throws a
      // ClassCastException even though every child was found.
      return new FragmentOnboardingNameFragmentBinding((ScrollView) rootView, onboardingNameInput,
          onboardingNameNextButton, whatIsThe);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
