/*
 * Binds the forum rules layout, rooted in a FrameLayout, to typed references for a CheckBoxText, a
 * close button, a LinearLayout container, a next button and the rules TextView. Both inflate
 * overloads inflate R.layout.fragment_forum_rules and call bind. bind resolves five ids in order
 * and builds the binding only if all are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.CheckBoxText;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentForumRulesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBoxText checkBox;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PrimaryButton nextBtn;

  @NonNull
  public final TextView rulesHtml;

  private FragmentForumRulesBinding(@NonNull FrameLayout rootView, @NonNull CheckBoxText checkBox,
      @NonNull ImageButton closeButton, @NonNull LinearLayout container,
      @NonNull PrimaryButton nextBtn, @NonNull TextView rulesHtml) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.closeButton = closeButton;
    this.container = container;
    this.nextBtn = nextBtn;
    this.rulesHtml = rulesHtml;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root FrameLayout's layout parameters from XML are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view to parent afterwards only when asked; if
    // attachToParent is true and parent is null, the call to addView fails.
    View root = inflater.inflate(R.layout.fragment_forum_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumRulesBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // id is updated before every lookup, so the break carries the id that failed; for example,
    // with only next_btn missing, checkBox, close_button and container are found, then id holds
    // R.id.next_btn and that name is reported.
    missingId: {
      id = R.id.checkBox;
      CheckBoxText checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.next_btn;
      PrimaryButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rules_html;
      TextView rulesHtml = ViewBindings.findChildViewById(rootView, id);
      if (rulesHtml == null) {
        break missingId;
      }

      // The cast to FrameLayout comes after the five lookups, so a root of another type gives a
      // ClassCastException rather than the missing-view message.
      return new FragmentForumRulesBinding((FrameLayout) rootView, checkBox, closeButton, container,
          nextBtn, rulesHtml);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
