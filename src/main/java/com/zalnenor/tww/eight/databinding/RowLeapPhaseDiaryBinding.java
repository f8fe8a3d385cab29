/*
 * Wraps a view tree built from the row_leap_phase_diary layout and exposes eleven of its child
 * views as typed fields. These are the diary button, the image and its card container, the title
 * text with its container and spacer, a gradient card, the no-entry and not-joined containers, and
 * two plain text views. bind looks up each view by id in a fixed order and builds the binding only
 * when all eleven are found. Otherwise it throws, naming the first id that failed. The inflate
 * overloads create the tree and delegate to bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class RowLeapPhaseDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton diaryButton;

  @NonNull
  public final ImageView diaryImage;

  @NonNull
  public final CardView diaryImageContainer;

  @NonNull
  public final TextView diaryTitle;

  @NonNull
  public final LinearLayout diaryTitleContainer;

  /**
   * Typed as a plain View, so only View methods such as visibility and layout params are available
   * on it without a cast.
   */
  @NonNull
  public final View diaryTitleSpacer;

  @NonNull
  public final CardView imageGradient;

  @NonNull
  public final LinearLayout noEntryContainer;

  @NonNull
  public final ConstraintLayout notJoinedContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private RowLeapPhaseDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton diaryButton, @NonNull ImageView diaryImage,
      @NonNull CardView diaryImageContainer, @NonNull TextView diaryTitle,
      @NonNull LinearLayout diaryTitleContainer, @NonNull View diaryTitleSpacer,
      @NonNull CardView imageGradient, @NonNull LinearLayout noEntryContainer,
      @NonNull ConstraintLayout notJoinedContainer, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.diaryButton = diaryButton;
    this.diaryImage = diaryImage;
    this.diaryImageContainer = diaryImageContainer;
    this.diaryTitle = diaryTitle;
    this.diaryTitleContainer = diaryTitleContainer;
    this.diaryTitleSpacer = diaryTitleSpacer;
    this.imageGradient = imageGradient;
    this.noEntryContainer = noEntryContainer;
    this.notJoinedContainer = notJoinedContainer;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeapPhaseDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeapPhaseDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, because attachment happens on the next
    // lines; passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_leap_phase_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeapPhaseDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break out of this block leaves id
    // holding the failing view's id for the message below.
    missingId: {
      id = R.id.diary_button;
      PrimaryButton diaryButton = ViewBindings.findChildViewById(rootView, id);
      if (diaryButton == null) {
        break missingId;
      }

      id = R.id.diary_image;
      ImageView diaryImage = ViewBindings.findChildViewById(rootView, id);
      if (diaryImage == null) {
        break missingId;
      }

      id = R.id.diary_image_container;
      CardView diaryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryImageContainer == null) {
        break missingId;
      }

      id = R.id.diary_title;
      TextView diaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaryTitle == null) {
        break missingId;
      }

      id = R.id.diary_title_container;
      LinearLayout diaryTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (diaryTitleContainer == null) {
        break missingId;
      }

      id = R.id.diary_title_spacer;
      // Declared as View rather than as a widget subclass, so this lookup accepts any view class
      // that carries this id.
      View diaryTitleSpacer = ViewBindings.findChildViewById(rootView, id);
      if (diaryTitleSpacer == null) {
        break missingId;
      }

      id = R.id.image_gradient;
      CardView imageGradient = ViewBindings.findChildViewById(rootView, id);
      if (imageGradient == null) {
        break missingId;
      }

      id = R.id.no_entry_container;
      LinearLayout noEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (noEntryContainer == null) {
        break missingId;
      }

      id = R.id.not_joined_container;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view of another class under this id throws ClassCastException here, not a
      // null break.
      ConstraintLayout notJoinedContainer = ViewBindings.findChildViewById(rootView, id);
      if (notJoinedContainer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type passes every lookup above and
      // then fails on this cast.
      return new RowLeapPhaseDiaryBinding((LinearLayout) rootView, diaryButton, diaryImage,
          diaryImageContainer, diaryTitle, diaryTitleContainer, diaryTitleSpacer, imageGradient,
          noEntryContainer, notJoinedContainer, text, title);
    }
    // Reached only through a break, so id always names the failing lookup; for example, a layout
    // that has every earlier view but lacks not_joined_container reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
