/*
 * Inflates or wraps the view_checkbox_text layout, exposing its LinearLayout root, an
 * AppCompatCheckBox and a TextView. The inflate overloads create the tree and call bind. bind
 * looks up checkBox and then textView, and builds the binding only when both exist. Otherwise it
 * throws naming the first missing id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewCheckboxTextBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatCheckBox; the view found under checkBox is cast to it on assignment, and a
   * plain view of another type throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView textView;

  private ViewCheckboxTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root. The addView below carries out
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxTextBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that lookup's id. With checkBox missing, the message
    // names checkBox and textView is not searched.
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewCheckboxTextBinding((LinearLayout) rootView, checkBox, textView);
    }
    // Reached only via break; maps the numeric id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
