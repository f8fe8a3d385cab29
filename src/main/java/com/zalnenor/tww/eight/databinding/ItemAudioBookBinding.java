/*
 * Keeps direct references to the six child views of the item_audio_book layout: a chapter icon,
 * title and subtitle, a seek bar and two time labels. The inflate methods build the view tree from
 * that layout and pass its root to bind. bind finds each child by id once, then either returns the
 * binding or throws a NullPointerException naming the first view it could not find.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

/**
 * All fields are final and set only in the private constructor, which only bind calls after
 * checking each view for null, so every field holds a non-null view.
 */
public final class ItemAudioBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chapterIcon;

  @NonNull
  public final TextView chapterSubtitle;

  @NonNull
  public final TextView chapterTitle;

  @NonNull
  public final TextView currentTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTimeLabel;

  private ItemAudioBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chapterIcon,
      @NonNull TextView chapterSubtitle, @NonNull TextView chapterTitle,
      @NonNull TextView currentTimeLabel, @NonNull SeekBar seekBar,
      @NonNull TextView totalTimeLabel) {
    this.rootView = rootView;
    this.chapterIcon = chapterIcon;
    this.chapterSubtitle = chapterSubtitle;
    this.chapterTitle = chapterTitle;
    this.currentTimeLabel = currentTimeLabel;
    this.seekBar = seekBar;
    this.totalTimeLabel = totalTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params, so the layout attributes on the
    // layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it, while false makes inflate return
    // the item root rather than parent; if attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_audio_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBookBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.chapter_icon;
      ImageView chapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (chapterIcon == null) {
        break missingId;
      }

      id = R.id.chapter_subtitle;
      TextView chapterSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterSubtitle == null) {
        break missingId;
      }

      id = R.id.chapter_title;
      TextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (chapterTitle == null) {
        break missingId;
      }

      id = R.id.current_time_label;
      TextView currentTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentTimeLabel == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time_label;
      TextView totalTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAudioBookBinding((ConstraintLayout) rootView, chapterIcon, chapterSubtitle,
          chapterTitle, currentTimeLabel, seekBar, totalTimeLabel);
    }
    // Example: if chapter_icon and chapter_subtitle exist but chapter_title does not, id still
    // holds R.id.chapter_title here, getResourceName gives its package:id/chapter_title name, and
    // the last three views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
