/*
 * View binding for the audio screen layout. inflate() builds the view tree from
 * R.layout.activity_audio, and bind() resolves fifteen child views by id, storing each in a public
 * final field beside the ConstraintLayout root. Every field is non-null once construction
 * succeeds, because bind() throws before reaching the constructor if any lookup fails.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMusic;

  /**
   * In this layout btn_play is a LinearLayout, so code written for the ImageView of the same id in
   * the audio book binding cannot be applied to this field.
   */
  @NonNull
  public final LinearLayout btnPlay;

  @NonNull
  public final TextView btnSounds;

  /**
   * dotMusic and dotSound are plain Views, so only generic View operations, such as changing
   * visibility, are available through these fields.
   */
  @NonNull
  public final View dotMusic;

  @NonNull
  public final View dotSound;

  @NonNull
  public final TextView emptyDesc;

  @NonNull
  public final ConstraintLayout emptyPlaylistContainer;

  @NonNull
  public final LinearLayout grayPlayLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final LinearLayout playlistContainer;

  @NonNull
  public final FrameLayout playlistLayout;

  /**
   * recyclerView and recyclerViewPlaylist come from different ids, so they refer to two distinct
   * lists in the layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPlaylist;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMusic,
      @NonNull LinearLayout btnPlay, @NonNull TextView btnSounds, @NonNull View dotMusic,
      @NonNull View dotSound, @NonNull TextView emptyDesc,
      @NonNull ConstraintLayout emptyPlaylistContainer, @NonNull LinearLayout grayPlayLayout,
      @NonNull ImageView playIcon, @NonNull LinearLayout playlistContainer,
      @NonNull FrameLayout playlistLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPlaylist, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnMusic = btnMusic;
    this.btnPlay = btnPlay;
    this.btnSounds = btnSounds;
    this.dotMusic = dotMusic;
    this.dotSound = dotSound;
    this.emptyDesc = emptyDesc;
    this.emptyPlaylistContainer = emptyPlaylistContainer;
    this.grayPlayLayout = grayPlayLayout;
    this.playIcon = playIcon;
    this.playlistContainer = playlistContainer;
    this.playlistLayout = playlistLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewPlaylist = recyclerViewPlaylist;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only lends layout parameters; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null breaks out with id still set
    // to that view's id. For instance, if playlist_layout is missing, the ten earlier lookups
    // succeed, id equals R.id.playlist_layout, and the exception names that resource.
    missingId: {
      id = R.id.btn_music;
      TextView btnMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_play;
      LinearLayout btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_sounds;
      TextView btnSounds = ViewBindings.findChildViewById(rootView, id);
      if (btnSounds == null) {
        break missingId;
      }

      id = R.id.dot_music;
      View dotMusic = ViewBindings.findChildViewById(rootView, id);
      if (dotMusic == null) {
        break missingId;
      }

      id = R.id.dot_sound;
      View dotSound = ViewBindings.findChildViewById(rootView, id);
      if (dotSound == null) {
        break missingId;
      }

      id = R.id.empty_desc;
      TextView emptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyDesc == null) {
        break missingId;
      }

      id = R.id.empty_playlist_container;
      // findChildViewById is generic and its result type is taken from this declaration, so a view
      // with this id but of another class raises a ClassCastException at this assignment rather
      // than a missing-id error.
      ConstraintLayout emptyPlaylistContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyPlaylistContainer == null) {
        break missingId;
      }

      id = R.id.gray_play_layout;
      LinearLayout grayPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (grayPlayLayout == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playlist_container;
      LinearLayout playlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (playlistContainer == null) {
        break missingId;
      }

      id = R.id.playlist_layout;
      FrameLayout playlistLayout = ViewBindings.findChildViewById(rootView, id);
      if (playlistLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_playlist;
      RecyclerView recyclerViewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaylist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root fails
      // here after all fifteen lookups have passed.
      return new ActivityAudioBinding((ConstraintLayout) rootView, btnMusic, btnPlay, btnSounds,
          dotMusic, dotSound, emptyDesc, emptyPlaylistContainer, grayPlayLayout, playIcon,
          playlistContainer, playlistLayout, recyclerView, recyclerViewPlaylist, title, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
