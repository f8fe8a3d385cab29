/*
 * Binds the fragment_diary_sleep layout to ten view fields that are guaranteed non-null. Both
 * inflate overloads inflate the layout and then call bind, and bind can also be used on a tree
 * inflated elsewhere. bind looks the ids up in a fixed order and builds the binding only if none
 * is missing. On the first missing id it throws a NullPointerException that names that id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDiarySleepBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView milestoneIcon;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final ImageView sleepingIcon;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toyIcon;

  /**
   * Private; bind is its only caller and has already ruled out null for every argument.
   */
  private FragmentDiarySleepBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull LinearLayout iconLayout, @NonNull ImageView milestoneIcon,
      @NonNull ImageView pictureIcon, @NonNull RecyclerView recyclerView,
      @NonNull ImageView signalIcon, @NonNull ImageView sleepingIcon, @NonNull ImageView storyIcon,
      @NonNull TextView title, @NonNull ImageView toyIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iconLayout = iconLayout;
    this.milestoneIcon = milestoneIcon;
    this.pictureIcon = pictureIcon;
    this.recyclerView = recyclerView;
    this.signalIcon = signalIcon;
    this.sleepingIcon = sleepingIcon;
    this.storyIcon = storyIcon;
    this.title = title;
    this.toyIcon = toyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiarySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiarySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new view and not the parent, which bind needs;
    // attaching happens below, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_diary_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same id check as any other view passed to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentDiarySleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id records the id being looked up, so after a break it names the first one that was missing;
    // if both icon_layout and title are missing, icon_layout is reported.
    missingId: {
      id = R.id.btn_next;
      // The result is cast to the variable's type, so a view with this id but of another class
      // throws ClassCastException here.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.milestone_icon;
      ImageView milestoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (milestoneIcon == null) {
        break missingId;
      }

      id = R.id.picture_icon;
      ImageView pictureIcon = ViewBindings.findChildViewById(rootView, id);
      if (pictureIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.signal_icon;
      ImageView signalIcon = ViewBindings.findChildViewById(rootView, id);
      if (signalIcon == null) {
        break missingId;
      }

      id = R.id.sleeping_icon;
      ImageView sleepingIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepingIcon == null) {
        break missingId;
      }

      id = R.id.story_icon;
      ImageView storyIcon = ViewBindings.findChildViewById(rootView, id);
      if (storyIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toy_icon;
      ImageView toyIcon = ViewBindings.findChildViewById(rootView, id);
      if (toyIcon == null) {
        break missingId;
      }

      // Reached when all ten lookups succeeded; rootView must be a ConstraintLayout or this cast
      // throws.
      return new FragmentDiarySleepBinding((ConstraintLayout) rootView, btnNext, iconLayout,
          milestoneIcon, pictureIcon, recyclerView, signalIcon, sleepingIcon, storyIcon, title,
          toyIcon);
    }
    // The resource name of the id goes into the message; an id that cannot be resolved makes
    // Resources throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
