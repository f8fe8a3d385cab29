/*
 * Binds the fragment_ebook_settings layout: font colour and size controls, their labels, a
 * language list and a preview area. bind looks up each required child in a fixed order and passes
 * them to the private constructor; a missing child stops the sequence and throws with that child's
 * id. Unlike the other fields, container is not looked up but is the root view itself, so
 * container and getRoot() return the same ConstraintLayout.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentEbookSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView ebookLanguageRecycler;

  @NonNull
  public final TextView fontColourBlackBtn;

  @NonNull
  public final TextView fontColourLabel;

  @NonNull
  public final TextView fontColourWhiteBtn;

  @NonNull
  public final ImageButton fontSizeAddBtn;

  @NonNull
  public final TextView fontSizeLabel;

  @NonNull
  public final ImageButton fontSizeMinusBtn;

  @NonNull
  public final TextView fontSizeValueLabel;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final TextView previewText;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private FragmentEbookSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView ebookLanguageRecycler,
      @NonNull TextView fontColourBlackBtn, @NonNull TextView fontColourLabel,
      @NonNull TextView fontColourWhiteBtn, @NonNull ImageButton fontSizeAddBtn,
      @NonNull TextView fontSizeLabel, @NonNull ImageButton fontSizeMinusBtn,
      @NonNull TextView fontSizeValueLabel, @NonNull FrameLayout previewContainer,
      @NonNull TextView previewText) {
    this.rootView = rootView;
    this.container = container;
    this.ebookLanguageRecycler = ebookLanguageRecycler;
    this.fontColourBlackBtn = fontColourBlackBtn;
    this.fontColourLabel = fontColourLabel;
    this.fontColourWhiteBtn = fontColourWhiteBtn;
    this.fontSizeAddBtn = fontSizeAddBtn;
    this.fontSizeLabel = fontSizeLabel;
    this.fontSizeMinusBtn = fontSizeMinusBtn;
    this.fontSizeValueLabel = fontSizeValueLabel;
    this.previewContainer = previewContainer;
    this.previewText = previewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches; the parent, if any, only supplies layout
    // params, and attachment is left to the addView step.
    View root = inflater.inflate(R.layout.fragment_ebook_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast before any lookup, so it cannot trigger the missing-id path; it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step sets id first, so a failed lookup leaves the missing id in place for the message
      // after the block.
      id = R.id.ebook_language_recycler;
      RecyclerView ebookLanguageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ebookLanguageRecycler == null) {
        break missingId;
      }

      id = R.id.font_colour_black_btn;
      TextView fontColourBlackBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontColourBlackBtn == null) {
        break missingId;
      }

      id = R.id.font_colour_label;
      TextView fontColourLabel = ViewBindings.findChildViewById(rootView, id);
      if (fontColourLabel == null) {
        break missingId;
      }

      id = R.id.font_colour_white_btn;
      TextView fontColourWhiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontColourWhiteBtn == null) {
        break missingId;
      }

      id = R.id.font_size_add_btn;
      ImageButton fontSizeAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeAddBtn == null) {
        break missingId;
      }

      id = R.id.font_size_label;
      TextView fontSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeLabel == null) {
        break missingId;
      }

      id = R.id.font_size_minus_btn;
      ImageButton fontSizeMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeMinusBtn == null) {
        break missingId;
      }

      id = R.id.font_size_value_label;
      TextView fontSizeValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeValueLabel == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_text;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      // rootView is passed twice after the same cast, once as the private root and once as
      // container.
      return new FragmentEbookSettingsBinding((ConstraintLayout) rootView, container,
          ebookLanguageRecycler, fontColourBlackBtn, fontColourLabel, fontColourWhiteBtn,
          fontSizeAddBtn, fontSizeLabel, fontSizeMinusBtn, fontSizeValueLabel, previewContainer,
          previewText);
    }
    // Example: if ebook_language_recycler is present but font_colour_black_btn is absent, the
    // checks stop at the second lookup, the exception names font_colour_black_btn, and the later
    // children are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
