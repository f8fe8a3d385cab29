/*
 * Wraps a layout that is a single FragmentContainerView and exposes that view both through getRoot
 * and as profileNavHost. inflate builds R.layout.fragment_forum_profile_tab_container and passes
 * it to bind. bind does no child lookups, so it fails only when the root is null or is not a
 * FragmentContainerView.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalnenor.tww.eight.R;

public final class FragmentForumProfileTabContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView profileNavHost;

  private FragmentForumProfileTabContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView profileNavHost) {
    this.rootView = rootView;
    this.profileNavHost = profileNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumProfileTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumProfileTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forum_profile_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumProfileTabContainerBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull is not enforced at run time; without this check, casting
    // null would succeed and bind would return a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The nav host is the root view itself, so profileNavHost and getRoot always return the same
    // object.
    FragmentContainerView profileNavHost = (FragmentContainerView) rootView;

    return new FragmentForumProfileTabContainerBinding((FragmentContainerView) rootView,
        profileNavHost);
  }
}
