/*
 * Gives typed, non-null references to the description TextView, NestedScrollView and VideoCardView
 * of the fragment_legenda_video layout, plus its ConstraintLayout root. Either inflate overload
 * inflates the layout and passes the root to bind. bind builds an instance only after finding all
 * three children by id, and throws otherwise.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.VideoCardView;

public final class FragmentLegendaVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView informationDesc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final VideoCardView videoLayout;

  /**
   * Private; bind is the only caller and has already confirmed that each view exists.
   */
  private FragmentLegendaVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView informationDesc, @NonNull NestedScrollView scrollView,
      @NonNull VideoCardView videoLayout) {
    this.rootView = rootView;
    this.informationDesc = informationDesc;
    this.scrollView = scrollView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegendaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent; callers attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegendaVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the layout params; the view is added, if at all, by the addView
    // call below.
    View root = inflater.inflate(R.layout.fragment_legenda_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegendaVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A null result at any step breaks to the error path with id still holding the id being
    // sought.
    missingId: {
      id = R.id.information_desc;
      TextView informationDesc = ViewBindings.findChildViewById(rootView, id);
      if (informationDesc == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      VideoCardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentLegendaVideoBinding((ConstraintLayout) rootView, informationDesc,
          scrollView, videoLayout);
    }
    // If information_desc is absent, the lookup stops there and the message names it, whatever the
    // state of scrollView and video_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
