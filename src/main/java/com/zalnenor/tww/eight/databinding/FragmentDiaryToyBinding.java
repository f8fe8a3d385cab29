/*
 * Binds the fragment_diary_toy layout to typed references. inflate builds the view tree and hands
 * it to bind, which looks up each required child by id and passes them all to the private
 * constructor, so a caller only ever receives an instance whose fields are all non-null. If any
 * child is missing, bind throws instead of returning and names the first absent id in lookup
 * order. The root is exposed through getRoot and must be a ConstraintLayout.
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

public final class FragmentDiaryToyBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which has already checked every argument; each
   * field is assigned once here and never changes.
   */
  private FragmentDiaryToyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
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
  public static FragmentDiaryToyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attachment is done by addView below, on request, and then parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_diary_toy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryToyBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup fails and control breaks out of the
    // labelled block, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById returns null when no view with this id lies under rootView; the null
      // checks route that case to the single error path after the block.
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

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentDiaryToyBinding((ConstraintLayout) rootView, btnNext, iconLayout,
          milestoneIcon, pictureIcon, recyclerView, signalIcon, sleepingIcon, storyIcon, title,
          toyIcon);
    }
    // Example: if btn_next is found but icon_layout is not, id holds R.id.icon_layout here and the
    // message ends with its full name in package:id/icon_layout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
