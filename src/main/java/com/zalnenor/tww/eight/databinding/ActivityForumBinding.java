/*
 * View binding for a layout whose root is itself a FragmentContainerView, so bind looks up no
 * children and the same view serves as both root and forumNavHost. Both inflate overloads funnel
 * into bind, and the instance only holds those two references.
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

/**
 * Binds activity_forum, whose only view is its root, the forum's navigation host.
 */
public final class ActivityForumBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView forumNavHost;

  private ActivityForumBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView forumNavHost) {
    this.rootView = rootView;
    this.forumNavHost = forumNavHost;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching happens
    // separately below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this explicit check fails fast with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FragmentContainerView, for example
    // the root of another layout.
    FragmentContainerView forumNavHost = (FragmentContainerView) rootView;

    return new ActivityForumBinding((FragmentContainerView) rootView, forumNavHost);
  }
}
