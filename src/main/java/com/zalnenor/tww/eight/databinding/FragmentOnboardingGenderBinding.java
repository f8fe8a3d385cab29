/*
 * Binds the views of the fragment_onboarding_gender layout to typed fields, so callers can reach
 * them without their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up five required IDs in a fixed order and wraps the two card views in their own
 * card bindings. It returns a complete instance, or throws on the first ID it cannot find.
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

public final class FragmentOnboardingGenderBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewOnboardingGenderCardBinding boyCard;

  @NonNull
  public final TextButton enterCodeBtn;

  @NonNull
  public final ViewOnboardingGenderCardBinding girlCard;

  @NonNull
  public final PrimaryButton onboardingGenderUnknown;

  @NonNull
  public final TextView whatIsThe;

  /**
   * Private, so bind is the only way to get an instance, and each field holds a view that bind
   * actually found.
   */
  private FragmentOnboardingGenderBinding(@NonNull ScrollView rootView,
      @NonNull ViewOnboardingGenderCardBinding boyCard, @NonNull TextButton enterCodeBtn,
      @NonNull ViewOnboardingGenderCardBinding girlCard,
      @NonNull PrimaryButton onboardingGenderUnknown, @NonNull TextView whatIsThe) {
    this.rootView = rootView;
    this.boyCard = boyCard;
    this.enterCodeBtn = enterCodeBtn;
    this.girlCard = girlCard;
    this.onboardingGenderUnknown = onboardingGenderUnknown;
    this.whatIsThe = whatIsThe;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own root rather than
    // the parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_onboarding_gender, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingGenderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a check breaks out of this block, id
    // names the view that was not found.
    missingId: {
      id = R.id.boy_card;
      View boyCard = ViewBindings.findChildViewById(rootView, id);
      if (boyCard == null) {
        break missingId;
      }
      ViewOnboardingGenderCardBinding binding_boyCard = ViewOnboardingGenderCardBinding.bind(boyCard);

      id = R.id.enter_code_btn;
      TextButton enterCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeBtn == null) {
        break missingId;
      }

      id = R.id.girl_card;
      View girlCard = ViewBindings.findChildViewById(rootView, id);
      if (girlCard == null) {
        break missingId;
      }
      ViewOnboardingGenderCardBinding binding_girlCard = ViewOnboardingGenderCardBinding.bind(girlCard);

      id = R.id.onboarding_gender_unknown;
      PrimaryButton onboardingGenderUnknown = ViewBindings.findChildViewById(rootView, id);
      if (onboardingGenderUnknown == null) {
        break missingId;
      }

      id = R.id.what_is_the;
      TextView whatIsThe = ViewBindings.findChildViewById(rootView, id);
      if (whatIsThe == null) {
        break missingId;
      }

      return new FragmentOnboardingGenderBinding((ScrollView) rootView, binding_boyCard,
          enterCodeBtn, binding_girlCard, onboardingGenderUnknown, whatIsThe);
    }
    // Example: if girl_card is absent, the boy_card and enter_code_btn lookups pass first and id
    // holds R.id.girl_card. The message then ends with that ID's full resource name, in
    // package:id/girl_card form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
