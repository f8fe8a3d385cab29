/*
 * Wraps the baby monitor extra card layout, giving typed fields for its root ConstraintLayout, a
 * description, an icon, a title, a label TextView and a FrameLayout. bind resolves the five child
 * views in declaration order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first ID it could not find. The field set and IDs match those of
 * the back-to-you card binding, so code written against one has the same views on the other.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemExtraBabyMonitorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView extraDescription;

  @NonNull
  public final ImageView extraIcon;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final TextView viewLabel;

  @NonNull
  public final FrameLayout viewLayout;

  private ItemExtraBabyMonitorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView extraDescription, @NonNull ImageView extraIcon,
      @NonNull TextView extraTitle, @NonNull TextView viewLabel, @NonNull FrameLayout viewLayout) {
    this.rootView = rootView;
    this.extraDescription = extraDescription;
    this.extraIcon = extraIcon;
    this.extraTitle = extraTitle;
    this.viewLabel = viewLabel;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExtraBabyMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExtraBabyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches it when asked, and needs
    // a non-null parent then.
    View root = inflater.inflate(R.layout.item_extra_baby_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExtraBabyMonitorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.extra_description;
      TextView extraDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraDescription == null) {
        break missingId;
      }

      id = R.id.extra_icon;
      ImageView extraIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraIcon == null) {
        break missingId;
      }

      id = R.id.extra_title;
      TextView extraTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraTitle == null) {
        break missingId;
      }

      id = R.id.view_label;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      // view_layout is looked up last, so it is reported only when all four earlier views exist;
      // the found view must be a FrameLayout or the assignment throws ClassCastException.
      id = R.id.view_layout;
      FrameLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ItemExtraBabyMonitorBinding((ConstraintLayout) rootView, extraDescription,
          extraIcon, extraTitle, viewLabel, viewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
