/*
 * Wraps the selected variant of the diary step row, which adds an approval icon to the step icon
 * and title of the plain step row. bind resolves the three views in the order approval icon, step
 * icon, step title; a null result breaks out, and the ID of that lookup is turned into a resource
 * name for the NullPointerException. A returned binding therefore always holds all three views.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemDiaryStepSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView approvalIcon;

  @NonNull
  public final ImageView stepIcon;

  @NonNull
  public final TextView stepTitle;

  private ItemDiaryStepSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView approvalIcon, @NonNull ImageView stepIcon, @NonNull TextView stepTitle) {
    this.rootView = rootView;
    this.approvalIcon = approvalIcon;
    this.stepIcon = stepIcon;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryStepSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryStepSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater; the addView call below does it, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_diary_step_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryStepSelectedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      // Because approval_icon is checked first, a layout missing both it and step_title reports
      // approval_icon only.
      id = R.id.approval_icon;
      ImageView approvalIcon = ViewBindings.findChildViewById(rootView, id);
      if (approvalIcon == null) {
        break missingId;
      }

      id = R.id.step_icon;
      ImageView stepIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepIcon == null) {
        break missingId;
      }

      id = R.id.step_title;
      TextView stepTitle = ViewBindings.findChildViewById(rootView, id);
      if (stepTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemDiaryStepSelectedBinding((ConstraintLayout) rootView, approvalIcon, stepIcon,
          stepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
