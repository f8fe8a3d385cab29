/*
 * Binds the fragment_baby_station layout, a RelativeLayout root holding two TextViews, description
 * and title, and an ImageView, qr. inflate produces the tree and passes its root to bind. bind
 * looks up each child by id, in a fixed order, and constructs the binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentBabyStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView qr;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance comes from bind with all three views already resolved.
   */
  private FragmentBabyStationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull ImageView qr, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.qr = qr;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation; attaching is a separate addView call.
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentBabyStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_baby_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is description, qr, title. For example, with qr and title both missing, the message
   * names qr.
   */
  @NonNull
  public static FragmentBabyStationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.qr;
      ImageView qr = ViewBindings.findChildViewById(rootView, id);
      if (qr == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentBabyStationBinding((RelativeLayout) rootView, description, qr, title);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
