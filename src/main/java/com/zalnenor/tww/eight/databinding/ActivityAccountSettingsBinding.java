/*
 * View binding for the account-settings layout, pairing its LinearLayout root with a fragment
 * container and a toolbar. inflate() creates the view tree and passes its root to bind(). bind()
 * looks up both children by id in that order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView accountSettingsNavHost;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAccountSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView accountSettingsNavHost, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountSettingsNavHost = accountSettingsNavHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only provides layout
    // parameters; attaching happens solely through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_settings_nav_host;
      FragmentContainerView accountSettingsNavHost = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingsNavHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; given any other root view,
      // bind() fails here with a ClassCastException, even after both lookups succeed.
      return new ActivityAccountSettingsBinding((LinearLayout) rootView, accountSettingsNavHost,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
