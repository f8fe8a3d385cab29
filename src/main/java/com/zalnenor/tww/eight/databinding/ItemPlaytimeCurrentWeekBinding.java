/*
 * Holds typed references to the three required children of the item_playtime_current_week layout,
 * an ImageView, a ProgressSliderView and a TextView, under a ConstraintLayout root. The inflate
 * overloads create the view tree and pass it to bind, which finds every child before the
 * constructor runs, so a binding object only exists when all three views were found.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.ProgressSliderView;

public final class ItemPlaytimeCurrentWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressSliderView progressSlider;

  @NonNull
  public final TextView title;

  private ItemPlaytimeCurrentWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ProgressSliderView progressSlider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.progressSlider = progressSlider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaytimeCurrentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaytimeCurrentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_playtime_current_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaytimeCurrentWeekBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A lookup that returns null records its id and breaks out of this block, skipping the
    // constructor; for example, a layout without progress_slider finds icon, sets id to
    // R.id.progress_slider and never checks title.
    missingId: {
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      ProgressSliderView progressSlider = ViewBindings.findChildViewById(rootView, R.id.progress_slider);
      if (progressSlider == null) {
        id = R.id.progress_slider;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new ItemPlaytimeCurrentWeekBinding((ConstraintLayout) rootView, icon, progressSlider,
          title);
    }
    // Turns the numeric id into its full resource name so the exception message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
