/*
 * Binds the fragment_parent_notification_settings layout, whose ConstraintLayout root holds one
 * included settings section. bind finds that section by ID and wraps it with
 * FragmentParentNotificationSettingsViewBinding.bind, so the outer binding exists only if the
 * section and all of its required views are present. The inflate overloads build the tree and then
 * call bind.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentParentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view; callers reach the section's twelve views through this
   * field.
   */
  @NonNull
  public final FragmentParentNotificationSettingsViewBinding settings;

  private FragmentParentNotificationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentParentNotificationSettingsViewBinding settings) {
    this.rootView = rootView;
    this.settings = settings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. When attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_parent_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings;
      // Only the settings ID is checked here; its own children are checked by the nested bind.
      View settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }
      // If the section lacks any required child, the nested bind throws its own
      // NullPointerException. That exception passes out of this method unchanged, and the error
      // path below is not reached.
      FragmentParentNotificationSettingsViewBinding binding_settings = FragmentParentNotificationSettingsViewBinding.bind(settings);

      return new FragmentParentNotificationSettingsBinding((ConstraintLayout) rootView,
          binding_settings);
    }
    // Reached only when the settings view itself is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
