/*
 * Binds the alarm settings layout: a NestedScrollView root with a calendar group (icon, permission
 * title, description, warning and switch) and a notification group (icon, title, description and
 * switch). inflate builds the view tree from the layout and always hands it to bind. bind resolves
 * all nine children once and keeps them in final fields. Code that flips the switches or shows the
 * warning then reads fields instead of searching the tree.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zalnenor.tww.eight.R;

public final class FragmentLeapAlarmBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarPermissionDesc;

  @NonNull
  public final TextView calendarPermissionTitle;

  @NonNull
  public final TextView calendarPermissionWarning;

  /**
   * A Material Components switch; like every field here it is final and non-null, so both switches
   * exist whenever a binding exists.
   */
  @NonNull
  public final SwitchMaterial calendarSwitch;

  @NonNull
  public final TextView notificationDesc;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final TextView notificationTitle;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLeapAlarmBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView calendarIcon, @NonNull TextView calendarPermissionDesc,
      @NonNull TextView calendarPermissionTitle, @NonNull TextView calendarPermissionWarning,
      @NonNull SwitchMaterial calendarSwitch, @NonNull TextView notificationDesc,
      @NonNull ImageView notificationIcon, @NonNull SwitchMaterial notificationSwitch,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.calendarIcon = calendarIcon;
    this.calendarPermissionDesc = calendarPermissionDesc;
    this.calendarPermissionTitle = calendarPermissionTitle;
    this.calendarPermissionWarning = calendarPermissionWarning;
    this.calendarSwitch = calendarSwitch;
    this.notificationDesc = notificationDesc;
    this.notificationIcon = notificationIcon;
    this.notificationSwitch = notificationSwitch;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeapAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root's layout_ attributes have no parent to build params
    // from and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeapAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent;
    // attaching then happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leap_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeapAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine lookups in order, calendar views first; each assigns id before searching, so on a miss
    // id names exactly the view that failed. Example: if only notification_switch is absent, the
    // eight earlier lookups pass, the break leaves id = R.id.notification_switch, and the message
    // names it.
    missingId: {
      id = R.id.calendar_icon;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.id.calendar_permission_desc;
      TextView calendarPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (calendarPermissionDesc == null) {
        break missingId;
      }

      id = R.id.calendar_permission_title;
      TextView calendarPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarPermissionTitle == null) {
        break missingId;
      }

      id = R.id.calendar_permission_warning;
      TextView calendarPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (calendarPermissionWarning == null) {
        break missingId;
      }

      id = R.id.calendar_switch;
      SwitchMaterial calendarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (calendarSwitch == null) {
        break missingId;
      }

      id = R.id.notification_desc;
      TextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      SwitchMaterial notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // NestedScrollView.
      return new FragmentLeapAlarmBinding((NestedScrollView) rootView, calendarIcon,
          calendarPermissionDesc, calendarPermissionTitle, calendarPermissionWarning, calendarSwitch,
          notificationDesc, notificationIcon, notificationSwitch, notificationTitle);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
