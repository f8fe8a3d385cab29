/*
 * Gives typed access to the image and three text views of the item_leap_current layout under its
 * ConstraintLayout root. inflate builds the view tree from the layout resource and passes it to
 * bind, and bind can also be called on a tree inflated elsewhere. Construction succeeds only after
 * every child is found by id, so all public fields are non-null.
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

public final class ItemLeapCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leapIcon;

  @NonNull
  public final TextView leapSubtitle;

  @NonNull
  public final TextView leapTitle;

  @NonNull
  public final TextView leapWeek;

  /**
   * Private, so every instance comes from bind after its lookups have passed.
   */
  private ItemLeapCurrentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leapIcon,
      @NonNull TextView leapSubtitle, @NonNull TextView leapTitle, @NonNull TextView leapWeek) {
    this.rootView = rootView;
    this.leapIcon = leapIcon;
    this.leapSubtitle = leapSubtitle;
    this.leapTitle = leapTitle;
    this.leapWeek = leapWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeapCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeapCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_leap_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeapCurrentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the break reports the right view: if leap_icon and
    // leap_subtitle are found but leap_title is not, the message names leap_title and leap_week is
    // never searched.
    int id;
    missingId: {
      id = R.id.leap_icon;
      ImageView leapIcon = ViewBindings.findChildViewById(rootView, id);
      if (leapIcon == null) {
        break missingId;
      }

      id = R.id.leap_subtitle;
      TextView leapSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (leapSubtitle == null) {
        break missingId;
      }

      id = R.id.leap_title;
      TextView leapTitle = ViewBindings.findChildViewById(rootView, id);
      if (leapTitle == null) {
        break missingId;
      }

      id = R.id.leap_week;
      TextView leapWeek = ViewBindings.findChildViewById(rootView, id);
      if (leapWeek == null) {
        break missingId;
      }

      return new ItemLeapCurrentBinding((ConstraintLayout) rootView, leapIcon, leapSubtitle,
          leapTitle, leapWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
