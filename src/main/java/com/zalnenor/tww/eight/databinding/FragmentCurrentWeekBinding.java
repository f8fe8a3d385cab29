/*
 * View binding for fragment_current_week, a ConstraintLayout with five required children:
 * babyProfileImage, the leapChart list, settingsIcon, a TutorialView and a ViewPager2. bind checks
 * them one at a time in that order. It records each ID before its lookup so that a failed check
 * can name it, and it constructs the holder only when all five are found. inflate either detaches
 * the new tree or adds it to the given parent before binding.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.ui.tutorial.TutorialView;

public final class FragmentCurrentWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView babyProfileImage;

  @NonNull
  public final RecyclerView leapChart;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCurrentWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView babyProfileImage, @NonNull RecyclerView leapChart,
      @NonNull ImageView settingsIcon, @NonNull TutorialView tutorialView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.babyProfileImage = babyProfileImage;
    this.leapChart = leapChart;
    this.settingsIcon = settingsIcon;
    this.tutorialView = tutorialView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurrentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. Attaching through
    // addView afterwards produces the same tree while keeping that return value.
    View root = inflater.inflate(R.layout.fragment_current_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurrentWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Trace: with the first three views present and tutorial_view missing, id equals
      // tutorial_view at the break, and view_pager is never looked up.
      id = R.id.baby_profile_image;
      ImageView babyProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (babyProfileImage == null) {
        break missingId;
      }

      id = R.id.leap_chart;
      RecyclerView leapChart = ViewBindings.findChildViewById(rootView, id);
      if (leapChart == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.tutorial_view;
      // The generic lookup assigns the found view to a TutorialView variable. A view of another
      // class under this ID would fail that implicit cast with ClassCastException instead of
      // reaching the null check.
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentCurrentWeekBinding((ConstraintLayout) rootView, babyProfileImage,
          leapChart, settingsIcon, tutorialView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
