/*
 * Wraps the item_skill layout, holding eight required child views (three TextViews, one ImageView
 * and four LinearLayouts) under a ConstraintLayout root. Both inflate overloads lead into bind,
 * which checks the children in a fixed order and only then builds the binding with its final
 * fields.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemSkillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView moreLabel;

  @NonNull
  public final LinearLayout moreLabelContainer;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout playtimeContent;

  @NonNull
  public final LinearLayout playtimeIcon;

  @NonNull
  public final LinearLayout textContainer;

  private ItemSkillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView moreLabel,
      @NonNull LinearLayout moreLabelContainer, @NonNull TextView moreText,
      @NonNull LinearLayout playtimeContent, @NonNull LinearLayout playtimeIcon,
      @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.moreLabel = moreLabel;
    this.moreLabelContainer = moreLabelContainer;
    this.moreText = moreText;
    this.playtimeContent = playtimeContent;
    this.playtimeIcon = playtimeIcon;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes inflate return the layout's own root rather than the
    // parent, and bind relies on that when it casts the root.
    View root = inflater.inflate(R.layout.item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Eight lookups run in constructor order; the first absent id stops the scan, so a layout
    // lacking more_label and text_container reports only R.id.more_label.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      TextView moreLabel = ViewBindings.findChildViewById(rootView, R.id.more_label);
      if (moreLabel == null) {
        id = R.id.more_label;
        break missingId;
      }

      // The declared type is enforced by the assignment cast: if more_label_container were a
      // different ViewGroup, this throws ClassCastException rather than the missing-view error.
      LinearLayout moreLabelContainer = ViewBindings.findChildViewById(rootView, R.id.more_label_container);
      if (moreLabelContainer == null) {
        id = R.id.more_label_container;
        break missingId;
      }

      TextView moreText = ViewBindings.findChildViewById(rootView, R.id.more_text);
      if (moreText == null) {
        id = R.id.more_text;
        break missingId;
      }

      LinearLayout playtimeContent = ViewBindings.findChildViewById(rootView, R.id.playtime_content);
      if (playtimeContent == null) {
        id = R.id.playtime_content;
        break missingId;
      }

      LinearLayout playtimeIcon = ViewBindings.findChildViewById(rootView, R.id.playtime_icon);
      if (playtimeIcon == null) {
        id = R.id.playtime_icon;
        break missingId;
      }

      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, R.id.text_container);
      if (textContainer == null) {
        id = R.id.text_container;
        break missingId;
      }

      // Every reference passed here is non-null, which is what lets the fields carry NonNull
      // annotations.
      return new ItemSkillBinding((ConstraintLayout) rootView, description, icon, moreLabel,
          moreLabelContainer, moreText, playtimeContent, playtimeIcon, textContainer);
    }
    // Reached only through a break, so id is always set before its resource name is resolved for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
