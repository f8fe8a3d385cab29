/*
 * Gives typed access to the item_settings layout: one ImageView, two TextViews and a Space, all
 * below a ConstraintLayout root. The inflate overloads produce the tree and delegate to bind,
 * whose lookups must all succeed before the private constructor stores the views in final fields.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView settingsSubtitle;

  @NonNull
  public final TextView settingsTitle;

  /**
   * A Space draws nothing, yet it is bound as a required view like the others, so removing it from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space subtitleSpace;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView settingsSubtitle, @NonNull TextView settingsTitle,
      @NonNull Space subtitleSpace) {
    this.rootView = rootView;
    this.image = image;
    this.settingsSubtitle = settingsSubtitle;
    this.settingsTitle = settingsTitle;
    this.subtitleSpace = subtitleSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block acts as an early exit: a null lookup sets id and jumps past the return
    // straight to the exception, so at most one missing view is reported per call.
    missingId: {
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      TextView settingsSubtitle = ViewBindings.findChildViewById(rootView, R.id.settings_subtitle);
      if (settingsSubtitle == null) {
        id = R.id.settings_subtitle;
        break missingId;
      }

      TextView settingsTitle = ViewBindings.findChildViewById(rootView, R.id.settings_title);
      if (settingsTitle == null) {
        id = R.id.settings_title;
        break missingId;
      }

      Space subtitleSpace = ViewBindings.findChildViewById(rootView, R.id.subtitle_space);
      if (subtitleSpace == null) {
        id = R.id.subtitle_space;
        break missingId;
      }

      // All four views are non-null at this point, matching the NonNull annotations on the fields.
      return new ItemSettingsBinding((ConstraintLayout) rootView, image, settingsSubtitle,
          settingsTitle, subtitleSpace);
    }
    // Throws NullPointerException rather than returning null, so callers never receive a partly
    // bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
