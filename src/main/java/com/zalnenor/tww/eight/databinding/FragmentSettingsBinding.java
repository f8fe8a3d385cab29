/*
 * View binding for fragment_settings, a LinearLayout with three included rows, account, backup and
 * support, each bound through ItemSettingsBinding. Because the three rows share one binding type,
 * only the row IDs keep them apart. bind finds each row, wraps it at once and moves to the next.
 * It builds the holder only after all three succeed and otherwise throws, naming the missing ID.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemSettingsBinding account;

  @NonNull
  public final ItemSettingsBinding backup;

  @NonNull
  public final ItemSettingsBinding support;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ItemSettingsBinding account, @NonNull ItemSettingsBinding backup,
      @NonNull ItemSettingsBinding support) {
    this.rootView = rootView;
    this.account = account;
    this.backup = backup;
    this.support = support;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account;
      View account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }
      // Bound right after its own lookup, so a failure inside ItemSettingsBinding.bind for account
      // surfaces before backup or support is searched.
      ItemSettingsBinding binding_account = ItemSettingsBinding.bind(account);

      id = R.id.backup;
      View backup = ViewBindings.findChildViewById(rootView, id);
      if (backup == null) {
        break missingId;
      }
      ItemSettingsBinding binding_backup = ItemSettingsBinding.bind(backup);

      id = R.id.support;
      View support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }
      ItemSettingsBinding binding_support = ItemSettingsBinding.bind(support);

      // Arguments must follow the constructor order account, backup, support. All three share a
      // type, so a swapped pair would still compile and bind the wrong rows.
      return new FragmentSettingsBinding((LinearLayout) rootView, binding_account, binding_backup,
          binding_support);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
