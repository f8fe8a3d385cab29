/*
 * Binds the profile name layout, rooted in a ScrollView, to typed references for its name input
 * and its next button, so callers reach both without id lookups. Both inflate overloads inflate
 * R.layout.fragment_forum_profile_name_fragment and delegate to bind. bind resolves the two ids in
 * order and throws a NullPointerException naming the first one it cannot find.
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
import com.zalnenor.tww.eight.views.CustomEditText;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentForumProfileNameFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomEditText profileNameInput;

  @NonNull
  public final PrimaryButton profileNameNextButton;

  private FragmentForumProfileNameFragmentBinding(@NonNull ScrollView rootView,
      @NonNull CustomEditText profileNameInput, @NonNull PrimaryButton profileNameNextButton) {
    this.rootView = rootView;
    this.profileNameInput = profileNameInput;
    this.profileNameNextButton = profileNameNextButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumProfileNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumProfileNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so parent can still supply layout parameters during inflation;
    // if attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.fragment_forum_profile_name_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumProfileNameFragmentBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // The input is looked up first, then the next button; if both are missing, only
    // profile_name_input is reported, because the break happens at the first null.
    missingId: {
      id = R.id.profile_name_input;
      CustomEditText profileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInput == null) {
        break missingId;
      }

      id = R.id.profile_name_next_button;
      PrimaryButton profileNameNextButton = ViewBindings.findChildViewById(rootView, id);
      if (profileNameNextButton == null) {
        break missingId;
      }

      // Casting the root to ScrollView throws ClassCastException if the layout root is another
      // type.
      return new FragmentForumProfileNameFragmentBinding((ScrollView) rootView, profileNameInput,
          profileNameNextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
