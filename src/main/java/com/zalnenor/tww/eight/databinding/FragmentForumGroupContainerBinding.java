/*
 * Binds a layout whose only view is a FragmentContainerView root, which serves both as rootView
 * and as groupNavHost; bind does no lookup by id.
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

public final class FragmentForumGroupContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView groupNavHost;

  private FragmentForumGroupContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView groupNavHost) {
    this.rootView = rootView;
    this.groupNavHost = groupNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumGroupContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumGroupContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forum_group_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumGroupContainerBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. Without this check, the casts below would
    // pass null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, cast to its concrete type; a root of another class throws
    // ClassCastException.
    FragmentContainerView groupNavHost = (FragmentContainerView) rootView;

    return new FragmentForumGroupContainerBinding((FragmentContainerView) rootView, groupNavHost);
  }
}
