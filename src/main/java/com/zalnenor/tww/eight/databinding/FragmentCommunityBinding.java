/*
 * Ties the layout's root LinearLayout to its two required children, which bind looks up by ID.
 * Both inflate overloads defer to bind, so every construction path checks that communityContainer
 * and headerButtons exist. The first absent one, in that order, is named in the thrown
 * NullPointerException. The fields are final, so one binding stays tied to one inflated view tree.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

/**
 * Binds fragment_community: the row of header buttons over the container of the chosen list.
 */
public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout communityContainer;

  @NonNull
  public final LinearLayout headerButtons;

  private FragmentCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout communityContainer, @NonNull LinearLayout headerButtons) {
    this.rootView = rootView;
    this.communityContainer = communityContainer;
    this.headerButtons = headerButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the view is never attached during inflation, bind receives the layout root and not
    // the parent. With a null parent, the root gets no parent-derived layout params.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.community_container;
      FrameLayout communityContainer = ViewBindings.findChildViewById(rootView, id);
      if (communityContainer == null) {
        break missingId;
      }

      id = R.id.header_buttons;
      LinearLayout headerButtons = ViewBindings.findChildViewById(rootView, id);
      if (headerButtons == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a view
      // taken from a different layout.
      return new FragmentCommunityBinding((LinearLayout) rootView, communityContainer,
          headerButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
