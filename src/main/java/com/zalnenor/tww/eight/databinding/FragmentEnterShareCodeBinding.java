/*
 * Holds typed references to the ScrollView root and five child views of the enter-share-code
 * layout. Both inflate overloads lead into bind, which looks up each child by id and either
 * returns a binding with every field filled or throws, so a binding never carries a null view.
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

public final class FragmentEnterShareCodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomEditText codeEditText;

  @NonNull
  public final TextView howToGetCodeButton;

  @NonNull
  public final PrimaryButton nextButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentEnterShareCodeBinding(@NonNull ScrollView rootView,
      @NonNull CustomEditText codeEditText, @NonNull TextView howToGetCodeButton,
      @NonNull PrimaryButton nextButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.howToGetCodeButton = howToGetCodeButton;
    this.nextButton = nextButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, but returns the
    // new root rather than parent, so bind gets the right view. Attaching happens below, and it
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_enter_share_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterShareCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it naming the first absent view. For
    // example, if code_edit_text is found but how_to_get_code_button is not, that id is reported
    // and the later three views are never searched.
    missingId: {
      id = R.id.code_edit_text;
      CustomEditText codeEditText = ViewBindings.findChildViewById(rootView, id);
      if (codeEditText == null) {
        break missingId;
      }

      id = R.id.how_to_get_code_button;
      TextView howToGetCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (howToGetCodeButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      PrimaryButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, even when every child was
      // found.
      return new FragmentEnterShareCodeBinding((ScrollView) rootView, codeEditText,
          howToGetCodeButton, nextButton, subtitle, title);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
