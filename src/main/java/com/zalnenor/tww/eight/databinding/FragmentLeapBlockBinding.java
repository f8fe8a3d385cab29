/*
 * Binds the leap block layout, a LinearLayout root with an information title and description, a
 * RecyclerView and a VideoCardView. inflate builds the tree and always passes it to bind. bind
 * finds the four children once and stores them in final fields, or throws an exception naming the
 * first one missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.VideoCardView;

public final class FragmentLeapBlockBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView informationDesc;

  @NonNull
  public final TextView informationTitle;

  /**
   * Found under the id recycler_view, a different id from the playtime list bound in
   * FragmentLeapBinding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VideoCardView videoLayout;

  private FragmentLeapBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView informationDesc, @NonNull TextView informationTitle,
      @NonNull RecyclerView recyclerView, @NonNull VideoCardView videoLayout) {
    this.rootView = rootView;
    this.informationDesc = informationDesc;
    this.informationTitle = informationTitle;
    this.recyclerView = recyclerView;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeapBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeapBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_leap_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeapBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run information_desc, information_title, recycler_view, video_layout; if both
    // recycler_view and video_layout are missing, the break happens at recycler_view and only that
    // name is reported.
    missingId: {
      id = R.id.information_desc;
      TextView informationDesc = ViewBindings.findChildViewById(rootView, id);
      if (informationDesc == null) {
        break missingId;
      }

      id = R.id.information_title;
      TextView informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      VideoCardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, else ClassCastException.
      return new FragmentLeapBlockBinding((LinearLayout) rootView, informationDesc,
          informationTitle, recyclerView, videoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
