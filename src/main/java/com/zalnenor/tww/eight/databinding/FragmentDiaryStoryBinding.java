/*
 * Binds the fragment_diary_story layout to twelve non-null view fields, including two EditTexts
 * and two extra TextViews. The binding only holds the view references; any typed text stays in the
 * views themselves. Either inflate overload inflates the layout and passes its root to bind, which
 * finds each id in a fixed order. bind builds the binding only when every id is found. Otherwise
 * it throws a NullPointerException naming the first id that is missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDiaryStoryBinding implements ViewBinding {
  /**
   * Root of the bound tree: the view given to bind, cast to ConstraintLayout, and what getRoot
   * returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editTextStory;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView milestoneIcon;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final ImageView signalIcon;

  @NonNull
  public final ImageView sleepingIcon;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView storyLimit;

  @NonNull
  public final TextView titleLimit;

  @NonNull
  public final ImageView toyIcon;

  /**
   * Called only from bind once every lookup has been checked, so each stored reference is
   * non-null.
   */
  private FragmentDiaryStoryBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText editTextStory, @NonNull EditText editTextTitle,
      @NonNull LinearLayout iconLayout, @NonNull ImageView milestoneIcon,
      @NonNull ImageView pictureIcon, @NonNull ImageView signalIcon,
      @NonNull ImageView sleepingIcon, @NonNull ImageView storyIcon, @NonNull TextView storyLimit,
      @NonNull TextView titleLimit, @NonNull ImageView toyIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextStory = editTextStory;
    this.editTextTitle = editTextTitle;
    this.iconLayout = iconLayout;
    this.milestoneIcon = milestoneIcon;
    this.pictureIcon = pictureIcon;
    this.signalIcon = signalIcon;
    this.sleepingIcon = sleepingIcon;
    this.storyIcon = storyIcon;
    this.storyLimit = storyLimit;
    this.titleLimit = titleLimit;
    this.toyIcon = toyIcon;
  }

  /**
   * Returns the root from bind; repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout_ attributes on the layout's root element have no
    // effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that inflate returns the new root rather than the parent, which
    // is what bind expects; giving the parent still lets the inflater create fitting LayoutParams.
    View root = inflater.inflate(R.layout.fragment_diary_story, parent, false);
    // Attaching happens here by hand; attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated tree is checked id by id like any view passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; with
    // edit_text_title and story_limit both absent, edit_text_title is checked first and is
    // reported.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_text_story;
      // The type comes from the variable, so a view found under this id that is not an EditText
      // throws ClassCastException here rather than counting as missing.
      EditText editTextStory = ViewBindings.findChildViewById(rootView, id);
      if (editTextStory == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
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

      id = R.id.story_limit;
      TextView storyLimit = ViewBindings.findChildViewById(rootView, id);
      if (storyLimit == null) {
        break missingId;
      }

      id = R.id.title_limit;
      TextView titleLimit = ViewBindings.findChildViewById(rootView, id);
      if (titleLimit == null) {
        break missingId;
      }

      id = R.id.toy_icon;
      ImageView toyIcon = ViewBindings.findChildViewById(rootView, id);
      if (toyIcon == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed; casting rootView throws ClassCastException
      // if it is not a ConstraintLayout.
      return new FragmentDiaryStoryBinding((ConstraintLayout) rootView, btnNext, editTextStory,
          editTextTitle, iconLayout, milestoneIcon, pictureIcon, signalIcon, sleepingIcon, storyIcon,
          storyLimit, titleLimit, toyIcon);
    }
    // The message carries the id's full resource name; Resources throws NotFoundException if the
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
