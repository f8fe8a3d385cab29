/*
 * View binding for activity_main, a LinearLayout holding mainContainer, a FrameLayout, and
 * mainNavigation, a BottomNavigationView. Both inflate overloads inflate the layout and hand its
 * root to bind. bind resolves the two children by ID and builds the immutable holder. The
 * constructor is private, so bind is the only way in. A layout lacking either child makes bind
 * throw instead of returning a partial binding.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalnenor.tww.eight.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final BottomNavigationView mainNavigation;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout mainContainer,
      @NonNull BottomNavigationView mainNavigation) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.mainNavigation = mainNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout params. The addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found, which the error message below turns into a name.
      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_navigation;
      BottomNavigationView mainNavigation = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigation == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, mainContainer, mainNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
