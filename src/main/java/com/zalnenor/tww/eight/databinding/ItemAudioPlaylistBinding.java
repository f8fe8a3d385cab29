/*
 * Keeps direct references to the six child views of the item_audio_playlist layout: an icon, a
 * title and subtitle, remove and repeat image views and a progress bar. Both inflate paths end in
 * bind, which looks each child up once by id. The binding exists only if all six are found;
 * otherwise bind throws a NullPointerException naming the first absent id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

/**
 * With no setters and only final fields, a binding stays tied to the one view tree it was built
 * from, so a new tree needs a new bind call.
 */
public final class ItemAudioPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioIcon;

  @NonNull
  public final TextView audioSubtitle;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ProgressBar progressBar;

  private ItemAudioPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioIcon, @NonNull TextView audioSubtitle, @NonNull TextView audioTitle,
      @NonNull ImageView btnRemove, @NonNull ImageView btnRepeat,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.audioIcon = audioIcon;
    this.audioSubtitle = audioSubtitle;
    this.audioTitle = audioTitle;
    this.btnRemove = btnRemove;
    this.btnRepeat = btnRepeat;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate hands back the inflated root itself, which bind needs; addView only
    // runs on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioPlaylistBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.audio_icon;
      ImageView audioIcon = ViewBindings.findChildViewById(rootView, id);
      if (audioIcon == null) {
        break missingId;
      }

      id = R.id.audio_subtitle;
      TextView audioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (audioSubtitle == null) {
        break missingId;
      }

      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemAudioPlaylistBinding((ConstraintLayout) rootView, audioIcon, audioSubtitle,
          audioTitle, btnRemove, btnRepeat, progressBar);
    }
    // Example: with audio_icon through audio_title present but btn_remove absent, id is
    // R.id.btn_remove, the message ends in its package:id/btn_remove name, and btn_repeat and
    // progress_bar are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
