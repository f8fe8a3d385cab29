/*
 * Binds the fragment_dialog_auto_backup layout: a FrameLayout root holding two buttons, a
 * checkbox, an icon and two text views. inflate creates the root detached, optionally adds it to
 * the parent, then calls bind. bind finds each child by id or throws naming the first missing one.
 * The root has no field other than rootView and is reached only through getRoot.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDialogAutoBackupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Bound as AppCompatCheckBox, so the view under checkbox_dont_show must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkboxDontShow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  private FragmentDialogAutoBackupBinding(@NonNull FrameLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull AppCompatCheckBox checkboxDontShow, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView warning) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.checkboxDontShow = checkboxDontShow;
    this.icon = icon;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAutoBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAutoBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own top view; parent is still passed so the
    // root's layout params come from it.
    View root = inflater.inflate(R.layout.fragment_dialog_auto_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAutoBackupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is not stored in a second field here, so nothing is cast until the constructor
      // call; the six children are checked in the order btn_no, btn_yes, checkbox_dont_show, icon,
      // title, warning.
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.checkbox_dont_show;
      AppCompatCheckBox checkboxDontShow = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDontShow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all six children are found, so a wrong root type
      // surfaces as ClassCastException only when no child is missing.
      return new FragmentDialogAutoBackupBinding((FrameLayout) rootView, btnNo, btnYes,
          checkboxDontShow, icon, title, warning);
    }
    // warning, the last child checked, is reported only if the five before it were all found; its
    // resource name ends in :id/warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
