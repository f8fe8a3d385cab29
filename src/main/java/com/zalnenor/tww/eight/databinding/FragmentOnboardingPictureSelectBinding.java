/*
 * Binds the six required views of the fragment_onboarding_picture_select layout (an image, a
 * button container, three buttons and a title) to typed fields under a ScrollView root. The
 * inflate overloads create the tree and call bind. bind looks up each ID in a fixed order and
 * returns a complete binding only if every one is found; otherwise it throws, naming the first ID
 * that failed.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentOnboardingPictureSelectBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView babyImage;

  /**
   * Held as a plain LinearLayout. The buttons below are looked up from rootView, not from this
   * container, so their fields do not depend on where they sit inside it.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Uses the same ID as enterCodeBtn in the gender binding; each lookup is limited to its own
   * rootView, so the two never cross.
   */
  @NonNull
  public final TextButton enterCodeBtn;

  /**
   * The two PrimaryButton fields share a type and differ only by ID: onboarding_picture_add_photo
   * versus onboarding_picture_select_skip.
   */
  @NonNull
  public final PrimaryButton onboardingPictureAddPhoto;

  @NonNull
  public final PrimaryButton onboardingPictureSelectSkip;

  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, so every field refers to a view that was found.
   */
  private FragmentOnboardingPictureSelectBinding(@NonNull ScrollView rootView,
      @NonNull ImageView babyImage, @NonNull LinearLayout buttonContainer,
      @NonNull TextButton enterCodeBtn, @NonNull PrimaryButton onboardingPictureAddPhoto,
      @NonNull PrimaryButton onboardingPictureSelectSkip, @NonNull TextView title) {
    this.rootView = rootView;
    this.babyImage = babyImage;
    this.buttonContainer = buttonContainer;
    this.enterCodeBtn = enterCodeBtn;
    this.onboardingPictureAddPhoto = onboardingPictureAddPhoto;
    this.onboardingPictureSelectSkip = onboardingPictureSelectSkip;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for adding the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root. The manual attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_picture_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPictureSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each of the six steps sets id before its lookup, so a break leaves id naming the failing
    // view.
    missingId: {
      id = R.id.baby_image;
      ImageView babyImage = ViewBindings.findChildViewById(rootView, id);
      if (babyImage == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.enter_code_btn;
      TextButton enterCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_picture_add_photo;
      PrimaryButton onboardingPictureAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPictureAddPhoto == null) {
        break missingId;
      }

      id = R.id.onboarding_picture_select_skip;
      // Example: if only onboarding_picture_select_skip is absent, the first four lookups succeed
      // and the fifth breaks out with id set to that ID. The title is then never looked up.
      PrimaryButton onboardingPictureSelectSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingPictureSelectSkip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ScrollView cast requires the layout root to be a ScrollView, or a ClassCastException
      // is thrown here.
      return new FragmentOnboardingPictureSelectBinding((ScrollView) rootView, babyImage,
          buttonContainer, enterCodeBtn, onboardingPictureAddPhoto, onboardingPictureSelectSkip,
          title);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
