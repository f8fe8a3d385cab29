/*
 * Gives typed, non-null access to the views of the fragment_diary_signal layout. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated view to
 * bind. Both paths end in bind, which looks up sixteen child views by id in a fixed order and
 * builds the binding only if every lookup succeeds. If the inflated tree lacks one of those ids,
 * the lookup stops at once and a NullPointerException names that id, so the problem surfaces at
 * bind time and not on a later field access. The binding keeps no other state.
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

public final class FragmentDiarySignalBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it, and the public fields
   * below are views found inside it.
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
  public final ImageView signalIcon;

  @NonNull
  public final ImageView sleepingIcon;

  @NonNull
  public final ImageView storyIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toyIcon;

  private FragmentDiarySignalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout iconLayout,
      @NonNull ImageView leapNext, @NonNull TextView leapNumber, @NonNull ImageView leapPrevious,
      @NonNull CardView leapWarning, @NonNull ImageView milestoneIcon,
      @NonNull LockableNestedScrollView nestedScrollView, @NonNull ImageView pictureIcon,
      @NonNull RecyclerView recyclerView, @NonNull ImageView signalIcon,
      @NonNull ImageView sleepingIcon, @NonNull ImageView storyIcon, @NonNull TextView title,
      @NonNull ImageView toyIcon) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.headerLayout = headerLayout;
    this.iconLayout = iconLayout;
    this.leapNext = leapNext;
    this.leapNumber = leapNumber;
    this.leapPrevious = leapPrevious;
    this.leapWarning = leapWarning;
    this.milestoneIcon = milestoneIcon;
    this.nestedScrollView = nestedScrollView;
    this.pictureIcon = pictureIcon;
    this.recyclerView = recyclerView;
    this.signalIcon = signalIcon;
    this.sleepingIcon = sleepingIcon;
    this.storyIcon = storyIcon;
    this.title = title;
    this.toyIcon = toyIcon;
  }

  /**
   * Returns the same root that bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so LayoutInflater ignores the layout_
   * attributes on the layout's root element.
   */
  @NonNull
  public static FragmentDiarySignalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiarySignalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the new view, and bind needs the layout's own root; a non-null parent still lets
    // the root get matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_diary_signal, parent, false);
    // Attachment is done by hand after inflation; attachToParent set to true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through the full id check, so a layout lacking a
    // required id fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentDiarySignalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the view that
    // failed; with btn_next and title both missing, the break happens at btn_next and that is the
    // id reported.
    missingId: {
      id = R.id.btn_next;
      // findChildViewById is generic and its result type is inferred from the variable, so a view
      // that has this id but is of another class fails with ClassCastException here instead of
      // being treated as missing.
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

      // Reached only after all sixteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentDiarySignalBinding((ConstraintLayout) rootView, btnNext, headerLayout,
          iconLayout, leapNext, leapNumber, leapPrevious, leapWarning, milestoneIcon,
          nestedScrollView, pictureIcon, recyclerView, signalIcon, sleepingIcon, storyIcon, title,
          toyIcon);
    }
    // Turns the numeric id into its full resource name (package, type and entry) for the message;
    // Resources throws NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
