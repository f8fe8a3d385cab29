/*
 * Binds the fragment_diary_skill layout to eighteen public view fields, which cannot be null once
 * the object exists. Inflation through either inflate overload ends in bind, and code that already
 * holds the inflated root calls bind directly. bind checks the ids one after another in a fixed
 * order. It constructs the binding only when each one is found, and otherwise throws a
 * NullPointerException carrying the resource name of the first id it could not find. Apart from
 * these references and the root, nothing is stored.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.LockableNestedScrollView;

public final class FragmentDiarySkillBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to this type, and getRoot hands it
   * back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView leapNext;

  @NonNull
  public final TextView leapNumber;

  @NonNull
  public final ImageView leapPrevious;

  @NonNull
  public final LinearLayout leapSelector;

  @NonNull
  public final CardView leapWarning;

  @NonNull
  public final ImageView milestoneIcon;

  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFilters;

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
   * Only bind calls this, after its null checks, so none of the nineteen references stored here
   * can be null.
   */
  private FragmentDiarySkillBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout iconLayout,
      @NonNull ImageView leapNext, @NonNull TextView leapNumber, @NonNull ImageView leapPrevious,
      @NonNull LinearLayout leapSelector, @NonNull CardView leapWarning,
      @NonNull ImageView milestoneIcon, @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull ImageView pictureIcon, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFilters, @NonNull ImageView signalIcon,
      @NonNull ImageView sleepingIcon, @NonNull ImageView storyIcon, @NonNull TextView title,
      @NonNull ImageView toyIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.headerLayout = headerLayout;
    this.iconLayout = iconLayout;
    this.leapNext = leapNext;
    this.leapNumber = leapNumber;
    this.leapPrevious = leapPrevious;
    this.leapSelector = leapSelector;
    this.leapWarning = leapWarning;
    this.milestoneIcon = milestoneIcon;
    this.nestedScrollView = nestedScrollView;
    this.pictureIcon = pictureIcon;
    this.recyclerView = recyclerView;
    this.recyclerViewFilters = recyclerViewFilters;
    this.signalIcon = signalIcon;
    this.sleepingIcon = sleepingIcon;
    this.storyIcon = storyIcon;
    this.title = title;
    this.toyIcon = toyIcon;
  }

  /**
   * Returns the root view given to bind, the same object each time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and without attaching, so the root element's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentDiarySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiarySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here whatever the caller asked for: with true the inflater would
    // return the parent, and bind must receive the layout's own root view. Passing the parent
    // still lets the inflater build suitable LayoutParams.
    View root = inflater.inflate(R.layout.fragment_diary_skill, parent, false);
    // Adding the view is done manually afterwards; when attachToParent is true the parent must not
    // be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a layout inflated just now is checked id by id, so a layout missing a required view
    // fails here.
    return bind(root);
  }

  /**
   * Works on a view already inflated from this layout; the view must be a ConstraintLayout
   * containing all eighteen ids.
   */
  @NonNull
  public static FragmentDiarySkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when a lookup breaks out, id is the one that
    // failed; with leap_selector and toy_icon both absent, leap_selector is checked first and is
    // the one reported.
    missingId: {
      id = R.id.btn_next;
      // The generic return type is taken from the variable, so a view with a matching id but a
      // different class throws ClassCastException here rather than counting as missing.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.leap_next;
      ImageView leapNext = ViewBindings.findChildViewById(rootView, id);
      if (leapNext == null) {
        break missingId;
      }

      id = R.id.leap_number;
      TextView leapNumber = ViewBindings.findChildViewById(rootView, id);
      if (leapNumber == null) {
        break missingId;
      }

      id = R.id.leap_previous;
      ImageView leapPrevious = ViewBindings.findChildViewById(rootView, id);
      if (leapPrevious == null) {
        break missingId;
      }

      id = R.id.leap_selector;
      LinearLayout leapSelector = ViewBindings.findChildViewById(rootView, id);
      if (leapSelector == null) {
        break missingId;
      }

      id = R.id.leap_warning;
      CardView leapWarning = ViewBindings.findChildViewById(rootView, id);
      if (leapWarning == null) {
        break missingId;
      }

      id = R.id.milestone_icon;
      ImageView milestoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (milestoneIcon == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.recycler_view_filters;
      // A second RecyclerView with its own id; it is looked up and checked exactly like
      // recycler_view.
      RecyclerView recyclerViewFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilters == null) {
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

      // Only reached once every lookup has produced a view; casting rootView throws
      // ClassCastException if it is some other type of view.
      return new FragmentDiarySkillBinding((ConstraintLayout) rootView, btnNext, headerLayout,
          iconLayout, leapNext, leapNumber, leapPrevious, leapSelector, leapWarning, milestoneIcon,
          nestedScrollView, pictureIcon, recyclerView, recyclerViewFilters, signalIcon,
          sleepingIcon, storyIcon, title, toyIcon);
    }
    // Converts the id into its full resource name for the error text; if the id cannot be
    // resolved, Resources throws NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
