/*
 * Binds the generic error dialog layout to typed fields: the FrameLayout root (also exposed as
 * background), a close icon, an error image, a title, a primary try-again button and a secondary
 * contact-support button. The inflate overloads inflate the layout and delegate to bind, which is
 * also usable on a root view built elsewhere. bind resolves the five children in a fixed order and
 * throws a NullPointerException with the resource name of the first one it cannot find, so callers
 * can read every field without null checks.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.SecondaryButton;

public final class FragmentDialogGenericErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind obtains it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final SecondaryButton contactSupportButton;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final PrimaryButton tryAgainButton;

  private FragmentDialogGenericErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull ImageView btnClose,
      @NonNull SecondaryButton contactSupportButton, @NonNull ImageView errorImage,
      @NonNull TextView title, @NonNull PrimaryButton tryAgainButton) {
    this.rootView = rootView;
    this.background = background;
    this.btnClose = btnClose;
    this.contactSupportButton = contactSupportButton;
    this.errorImage = errorImage;
    this.title = title;
    this.tryAgainButton = tryAgainButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogGenericErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, so the parent receives the view only through the
    // addView below. A true flag with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.fragment_dialog_generic_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogGenericErrorBinding bind(@NonNull View rootView) {
    // Casting first means a wrong root type surfaces as ClassCastException before the child
    // checks. The later cast at construction then always succeeds.
    FrameLayout background = (FrameLayout) rootView;

    int id;
    // Five lookups run in the order btn_close, contact_support_button, error_image, title,
    // try_again_button. id is updated before each one, so after a break it names the failing view.
    // For example, with error_image and title both missing, the message names error_image.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.contact_support_button;
      SecondaryButton contactSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportButton == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      PrimaryButton tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      return new FragmentDialogGenericErrorBinding((FrameLayout) rootView, background, btnClose,
          contactSupportButton, errorImage, title, tryAgainButton);
    }
    // getResourceName gives the readable name of the id left in place by the break. This exception
    // is the only exit from bind other than a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
