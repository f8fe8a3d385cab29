/*
 * Wraps the activity_baby_monitor layout in an object with typed, non-null references to its video
 * renderer, a nested station layout, a close button, an image and four text views. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each view by ID in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws, naming the resource of
 * the first missing ID. Every field is final, so the references never change after construction.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

import org.webrtc.SurfaceViewRenderer;

public final class ActivityBabyMonitorBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SurfaceViewRenderer fullscreenVideoView;

  /**
   * Holds a nested binding rather than a raw view, so the station layout's own children are
   * reached through it.
   */
  @NonNull
  public final FragmentBabyStationBinding qrLayout;

  @NonNull
  public final Button streamingCloseButton;

  @NonNull
  public final ImageView streamingImage;

  @NonNull
  public final TextView tvDeviceRecording;

  @NonNull
  public final TextView tvPlaceThisDevice;

  @NonNull
  public final TextView tvSongPlaying;

  @NonNull
  public final TextView tvVideoStreaming;

  private ActivityBabyMonitorBinding(@NonNull RelativeLayout rootView,
      @NonNull SurfaceViewRenderer fullscreenVideoView, @NonNull FragmentBabyStationBinding qrLayout,
      @NonNull Button streamingCloseButton, @NonNull ImageView streamingImage,
      @NonNull TextView tvDeviceRecording, @NonNull TextView tvPlaceThisDevice,
      @NonNull TextView tvSongPlaying, @NonNull TextView tvVideoStreaming) {
    this.rootView = rootView;
    this.fullscreenVideoView = fullscreenVideoView;
    this.qrLayout = qrLayout;
    this.streamingCloseButton = streamingCloseButton;
    this.streamingImage = streamingImage;
    this.tvDeviceRecording = tvDeviceRecording;
    this.tvPlaceThisDevice = tvPlaceThisDevice;
    this.tvSongPlaying = tvSongPlaying;
    this.tvVideoStreaming = tvVideoStreaming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBabyMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBabyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout parameters
    // without adding the view. Attaching happens below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_baby_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBabyMonitorBinding bind(@NonNull View rootView) {
    // Each step stores the ID before its lookup, so after any break id names exactly the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.fullscreen_video_view;
      SurfaceViewRenderer fullscreenVideoView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenVideoView == null) {
        break missingId;
      }

      id = R.id.qr_layout;
      View qrLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrLayout == null) {
        break missingId;
      }
      // Binding the nested layout here means a missing child inside it throws from
      // FragmentBabyStationBinding.bind rather than from the checks in this method.
      FragmentBabyStationBinding binding_qrLayout = FragmentBabyStationBinding.bind(qrLayout);

      id = R.id.streaming_close_button;
      Button streamingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (streamingCloseButton == null) {
        break missingId;
      }

      id = R.id.streaming_image;
      ImageView streamingImage = ViewBindings.findChildViewById(rootView, id);
      if (streamingImage == null) {
        break missingId;
      }

      id = R.id.tv_device_recording;
      TextView tvDeviceRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceRecording == null) {
        break missingId;
      }

      id = R.id.tv_place_this_device;
      TextView tvPlaceThisDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceThisDevice == null) {
        break missingId;
      }

      id = R.id.tv_song_playing;
      TextView tvSongPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvSongPlaying == null) {
        break missingId;
      }

      id = R.id.tv_video_streaming;
      TextView tvVideoStreaming = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoStreaming == null) {
        break missingId;
      }

      return new ActivityBabyMonitorBinding((RelativeLayout) rootView, fullscreenVideoView,
          binding_qrLayout, streamingCloseButton, streamingImage, tvDeviceRecording,
          tvPlaceThisDevice, tvSongPlaying, tvVideoStreaming);
    }
    // Example: if tv_device_recording is absent, the first four lookups pass and the fifth breaks
    // with id set to R.id.tv_device_recording. The message then ends with that resource's entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
