/*
 * Binds a header row of four HeaderButton and TextView pairs (diary, playtime, signals, skills)
 * plus a LinearLayout headerButtons. inflate adds the layout's views into the given parent and
 * binds the parent itself, so the root is typed as plain View and there is no parent-less
 * overload. bind checks the nine children in alphabetical field order and stops at the first
 * missing one.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.ui.current_week.HeaderButton;

public final class ViewHeaderButtonsBinding implements ViewBinding {
  /**
   * Holds whatever view was passed to bind; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final HeaderButton diaryButton;

  @NonNull
  public final TextView diaryLabel;

  @NonNull
  public final LinearLayout headerButtons;

  @NonNull
  public final HeaderButton playtimeButton;

  @NonNull
  public final TextView playtimeLabel;

  @NonNull
  public final HeaderButton signalsButton;

  @NonNull
  public final TextView signalsLabel;

  @NonNull
  public final HeaderButton skillsButton;

  @NonNull
  public final TextView skillsLabel;

  private ViewHeaderButtonsBinding(@NonNull View rootView, @NonNull HeaderButton diaryButton,
      @NonNull TextView diaryLabel, @NonNull LinearLayout headerButtons,
      @NonNull HeaderButton playtimeButton, @NonNull TextView playtimeLabel,
      @NonNull HeaderButton signalsButton, @NonNull TextView signalsLabel,
      @NonNull HeaderButton skillsButton, @NonNull TextView skillsLabel) {
    this.rootView = rootView;
    this.diaryButton = diaryButton;
    this.diaryLabel = diaryLabel;
    this.headerButtons = headerButtons;
    this.playtimeButton = playtimeButton;
    this.playtimeLabel = playtimeLabel;
    this.signalsButton = signalsButton;
    this.signalsLabel = signalsLabel;
    this.skillsButton = skillsButton;
    this.skillsLabel = skillsLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the views are inflated into it and it then serves as the
    // binding root. A null parent is rejected here with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views land inside it and no addView is
    // needed.
    inflater.inflate(R.layout.view_header_buttons, parent);
    // Binding the parent means the lookups in bind search the whole parent, including children it
    // held before this inflate.
    return bind(parent);
  }

  @NonNull
  public static ViewHeaderButtonsBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // First of nine lookups; each sets id before searching so the failure path after the block
      // reports the right ID.
      id = R.id.diaryButton;
      HeaderButton diaryButton = ViewBindings.findChildViewById(rootView, id);
      if (diaryButton == null) {
        break missingId;
      }

      id = R.id.diaryLabel;
      TextView diaryLabel = ViewBindings.findChildViewById(rootView, id);
      if (diaryLabel == null) {
        break missingId;
      }

      id = R.id.headerButtons;
      LinearLayout headerButtons = ViewBindings.findChildViewById(rootView, id);
      if (headerButtons == null) {
        break missingId;
      }

      id = R.id.playtimeButton;
      HeaderButton playtimeButton = ViewBindings.findChildViewById(rootView, id);
      if (playtimeButton == null) {
        break missingId;
      }

      id = R.id.playtimeLabel;
      TextView playtimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (playtimeLabel == null) {
        break missingId;
      }

      id = R.id.signalsButton;
      HeaderButton signalsButton = ViewBindings.findChildViewById(rootView, id);
      if (signalsButton == null) {
        break missingId;
      }

      id = R.id.signalsLabel;
      TextView signalsLabel = ViewBindings.findChildViewById(rootView, id);
      if (signalsLabel == null) {
        break missingId;
      }

      id = R.id.skillsButton;
      HeaderButton skillsButton = ViewBindings.findChildViewById(rootView, id);
      if (skillsButton == null) {
        break missingId;
      }

      id = R.id.skillsLabel;
      TextView skillsLabel = ViewBindings.findChildViewById(rootView, id);
      if (skillsLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is stored uncast because it may be
      // any View.
      return new ViewHeaderButtonsBinding(rootView, diaryButton, diaryLabel, headerButtons,
          playtimeButton, playtimeLabel, signalsButton, signalsLabel, skillsButton, skillsLabel);
    }
    // Example: if the first seven children are found but skillsButton is not, id holds
    // R.id.skillsButton and the message ends in "<package>:id/skillsButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
