/*
 * Binds the three required child views of the fragment_onboarding_leap_info layout, whose root is
 * a ConstraintLayout, to typed fields. The inflate overloads build the tree and pass its root to
 * bind. bind checks btn_skip, title and video_layout in that order, and either returns a complete
 * instance or throws, naming the first absent ID.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.VideoCardView;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentOnboardingLeapInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextButton btnSkip;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoCardView videoLayout;

  private FragmentOnboardingLeapInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextButton btnSkip, @NonNull TextView title, @NonNull VideoCardView videoLayout) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.title = title;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLeapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLeapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root. When attachToParent is
    // true, the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_leap_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLeapInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order; the first null result jumps to the error path below, with id still
    // holding that view's ID.
    missingId: {
      id = R.id.btn_skip;
      TextButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_layout;
      VideoCardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // This cast succeeds only when the layout root is a ConstraintLayout; any other root class
      // throws a ClassCastException here.
      return new FragmentOnboardingLeapInfoBinding((ConstraintLayout) rootView, btnSkip, title,
          videoLayout);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message. It
    // throws Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
