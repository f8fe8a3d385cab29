/*
 * Binds the activity_create_account layout, giving typed access to a FragmentContainerView and an
 * EndActionToolbar under a ConstraintLayout root. inflate passes the new view to bind, which
 * checks both IDs in turn and either builds the object or throws, naming the missing one.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.EndActionToolbar;

public final class ActivityCreateAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView createAccountNavHost;

  /**
   * Typed as the app's EndActionToolbar, so the layout's toolbar element must be that class or a
   * subclass for the lookup to assign.
   */
  @NonNull
  public final EndActionToolbar toolbar;

  private ActivityCreateAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView createAccountNavHost, @NonNull EndActionToolbar toolbar) {
    this.rootView = rootView;
    this.createAccountNavHost = createAccountNavHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: if both views are missing, create_account_nav_host is the one
    // reported, because its check runs first.
    missingId: {
      id = R.id.create_account_nav_host;
      FragmentContainerView createAccountNavHost = ViewBindings.findChildViewById(rootView, id);
      if (createAccountNavHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EndActionToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCreateAccountBinding((ConstraintLayout) rootView, createAccountNavHost,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
