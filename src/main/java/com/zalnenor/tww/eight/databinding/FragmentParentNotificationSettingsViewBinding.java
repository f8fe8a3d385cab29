/*
 * Binds the notification settings section, a LinearLayout root holding duration, quiet and
 * sensitivity groups, a seek bar and their labels, to twelve typed fields. It can be inflated on
 * its own through the inflate overloads, or bound from an already inflated view: the outer
 * notification settings binding calls bind on the child it finds under its settings ID. bind looks
 * up the twelve IDs in a fixed order and throws on the first one that is absent, so a constructed
 * instance always has every field set.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentParentNotificationSettingsViewBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so whatever view carries the settings ID in
   * the outer layout must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ConstraintLayout fields are the group containers. The title, subtitle and value
   * TextViews next to them are looked up directly from rootView, not from inside these containers.
   */
  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final TextView durationSubtitle;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView durationValue;

  /**
   * The only SeekBar in the section. bind checks only that it exists; range and progress are left
   * as the layout sets them.
   */
  @NonNull
  public final SeekBar parentMonitorSeekbar;

  @NonNull
  public final ConstraintLayout quietContainer;

  @NonNull
  public final TextView quietSubtitle;

  @NonNull
  public final TextView quietTitle;

  @NonNull
  public final TextView quietValue;

  @NonNull
  public final TextView seekbarLeftTitle;

  @NonNull
  public final ConstraintLayout sensitivityContainer;

  @NonNull
  public final TextView sensitivityTitle;

  /**
   * Private, with one parameter per field; only bind calls it, and only after every lookup has
   * succeeded.
   */
  private FragmentParentNotificationSettingsViewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout durationContainer, @NonNull TextView durationSubtitle,
      @NonNull TextView durationTitle, @NonNull TextView durationValue,
      @NonNull SeekBar parentMonitorSeekbar, @NonNull ConstraintLayout quietContainer,
      @NonNull TextView quietSubtitle, @NonNull TextView quietTitle, @NonNull TextView quietValue,
      @NonNull TextView seekbarLeftTitle, @NonNull ConstraintLayout sensitivityContainer,
      @NonNull TextView sensitivityTitle) {
    this.rootView = rootView;
    this.durationContainer = durationContainer;
    this.durationSubtitle = durationSubtitle;
    this.durationTitle = durationTitle;
    this.durationValue = durationValue;
    this.parentMonitorSeekbar = parentMonitorSeekbar;
    this.quietContainer = quietContainer;
    this.quietSubtitle = quietSubtitle;
    this.quietTitle = quietTitle;
    this.quietValue = quietValue;
    this.seekbarLeftTitle = seekbarLeftTitle;
    this.sensitivityContainer = sensitivityContainer;
    this.sensitivityTitle = sensitivityTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentNotificationSettingsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent; the caller must add the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentNotificationSettingsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root is returned rather than the parent. If
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_parent_notification_settings_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentNotificationSettingsViewBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups, each of which sets id before searching, so a break leaves id naming the
    // failing view. Views after that one are never looked up.
    missingId: {
      id = R.id.duration_container;
      ConstraintLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_subtitle;
      TextView durationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (durationSubtitle == null) {
        break missingId;
      }

      id = R.id.duration_title;
      TextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.duration_value;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }

      id = R.id.parent_monitor_seekbar;
      // Assigning the generic result to SeekBar casts it, so a view of another class under
      // parent_monitor_seekbar throws a ClassCastException rather than taking the missing-view
      // path.
      SeekBar parentMonitorSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (parentMonitorSeekbar == null) {
        break missingId;
      }

      id = R.id.quiet_container;
      ConstraintLayout quietContainer = ViewBindings.findChildViewById(rootView, id);
      if (quietContainer == null) {
        break missingId;
      }

      id = R.id.quiet_subtitle;
      TextView quietSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (quietSubtitle == null) {
        break missingId;
      }

      id = R.id.quiet_title;
      TextView quietTitle = ViewBindings.findChildViewById(rootView, id);
      if (quietTitle == null) {
        break missingId;
      }

      id = R.id.quiet_value;
      TextView quietValue = ViewBindings.findChildViewById(rootView, id);
      if (quietValue == null) {
        break missingId;
      }

      id = R.id.seekbar_left_title;
      TextView seekbarLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarLeftTitle == null) {
        break missingId;
      }

      id = R.id.sensitivity_container;
      // Example: if only sensitivity_container is absent, the first ten lookups succeed, id
      // becomes R.id.sensitivity_container, and sensitivity_title is skipped.
      ConstraintLayout sensitivityContainer = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityContainer == null) {
        break missingId;
      }

      id = R.id.sensitivity_title;
      TextView sensitivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensitivityTitle == null) {
        break missingId;
      }

      // Reached only when all twelve views were found.
      return new FragmentParentNotificationSettingsViewBinding((LinearLayout) rootView,
          durationContainer, durationSubtitle, durationTitle, durationValue, parentMonitorSeekbar,
          quietContainer, quietSubtitle, quietTitle, quietValue, seekbarLeftTitle,
          sensitivityContainer, sensitivityTitle);
    }
    // The message carries the failing ID's resource name, ending in id/sensitivity_container for
    // the example above. When this section is bound through the outer binding, this exception
    // escapes that binding's bind as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
