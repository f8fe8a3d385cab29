/*
 * View binding for activity_video, a FrameLayout whose single bound child is the SurfaceView
 * videoSurface. Inflating ends in bind, which finds the surface by ID. If the layout lacks it,
 * bind throws a NullPointerException naming video_surface. Otherwise it returns a holder whose
 * getRoot gives the FrameLayout.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView videoSurface;

  private ActivityVideoBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView videoSurface) {
    this.rootView = rootView;
    this.videoSurface = videoSurface;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than the parent, so bind
    // always receives the FrameLayout.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.video_surface;
      SurfaceView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout, as in activity_video, and
      // throws ClassCastException otherwise.
      return new ActivityVideoBinding((FrameLayout) rootView, videoSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
