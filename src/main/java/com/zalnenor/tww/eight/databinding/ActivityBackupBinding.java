/*
 * Binds the activity_backup layout under a LinearLayout root and exposes twelve views: description
 * texts, an auto-backup switch, a notification icon, backup and restore buttons, a photo-recovery
 * text, a latest-backup label and value, a progress bar and a toolbar. Both inflate overloads
 * inflate the layout and pass the result to bind. bind resolves each view by ID in declaration
 * order and builds the object only when all twelve are found. A missing view stops the chain at
 * once and throws a NullPointerException naming that view's resource.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ActivityBackupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoBackupDesc;

  /**
   * This is the appcompat SwitchCompat rather than the platform Switch; the layout element must be
   * that class or a subclass of it for the typed lookup to hold.
   */
  @NonNull
  public final SwitchCompat autoBackupSwitch;

  @NonNull
  public final TextView backupDesc;

  @NonNull
  public final ImageView backupNotificationIcon;

  @NonNull
  public final Button btnBackup;

  /**
   * This field is typed TextView, not Button, and bind assigns the found view to that type, so the
   * layout entry must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnPhotoRecovery;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final TextView latestBackupLabel;

  @NonNull
  public final TextView latestBackupValue;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView restoreDesc;

  @NonNull
  public final Toolbar toolbar;

  private ActivityBackupBinding(@NonNull LinearLayout rootView, @NonNull TextView autoBackupDesc,
      @NonNull SwitchCompat autoBackupSwitch, @NonNull TextView backupDesc,
      @NonNull ImageView backupNotificationIcon, @NonNull Button btnBackup,
      @NonNull TextView btnPhotoRecovery, @NonNull Button btnRestore,
      @NonNull TextView latestBackupLabel, @NonNull TextView latestBackupValue,
      @NonNull ProgressBar progressBar, @NonNull TextView restoreDesc, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.autoBackupDesc = autoBackupDesc;
    this.autoBackupSwitch = autoBackupSwitch;
    this.backupDesc = backupDesc;
    this.backupNotificationIcon = backupNotificationIcon;
    this.btnBackup = btnBackup;
    this.btnPhotoRecovery = btnPhotoRecovery;
    this.btnRestore = btnRestore;
    this.latestBackupLabel = latestBackupLabel;
    this.latestBackupValue = latestBackupValue;
    this.progressBar = progressBar;
    this.restoreDesc = restoreDesc;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. When attachToParent is true the view is added below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackupBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved. Because it is set before every lookup, its value at the break
    // is the one missing ID, which the lines after the block report.
    int id;
    missingId: {
      id = R.id.auto_backup_desc;
      TextView autoBackupDesc = ViewBindings.findChildViewById(rootView, id);
      if (autoBackupDesc == null) {
        break missingId;
      }

      id = R.id.auto_backup_switch;
      SwitchCompat autoBackupSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoBackupSwitch == null) {
        break missingId;
      }

      id = R.id.backup_desc;
      TextView backupDesc = ViewBindings.findChildViewById(rootView, id);
      if (backupDesc == null) {
        break missingId;
      }

      id = R.id.backup_notification_icon;
      ImageView backupNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (backupNotificationIcon == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      Button btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_photo_recovery;
      TextView btnPhotoRecovery = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoRecovery == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.latest_backup_label;
      TextView latestBackupLabel = ViewBindings.findChildViewById(rootView, id);
      if (latestBackupLabel == null) {
        break missingId;
      }

      id = R.id.latest_backup_value;
      TextView latestBackupValue = ViewBindings.findChildViewById(rootView, id);
      if (latestBackupValue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restore_desc;
      TextView restoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (restoreDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast requires a
      // LinearLayout top element.
      return new ActivityBackupBinding((LinearLayout) rootView, autoBackupDesc, autoBackupSwitch,
          backupDesc, backupNotificationIcon, btnBackup, btnPhotoRecovery, btnRestore,
          latestBackupLabel, latestBackupValue, progressBar, restoreDesc, toolbar);
    }
    // Example: with auto_backup_desc and toolbar both absent, the very first lookup breaks, so the
    // message names auto_backup_desc and toolbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
