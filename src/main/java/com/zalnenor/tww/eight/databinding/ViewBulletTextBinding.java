/*
 * Inflates or wraps the view_bullet_text layout and exposes its LinearLayout root with three
 * TextViews: bulletEnd, bulletStart and textView. The inflate overloads create the tree and pass
 * it to bind. bind resolves the three ids in that order and constructs the binding only when all
 * exist. On the first missing id it throws naming that id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ViewBulletTextBinding implements ViewBinding {
  /**
   * bind casts the root view to LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bulletEnd;

  @NonNull
  public final TextView bulletStart;

  @NonNull
  public final TextView textView;

  private ViewBulletTextBinding(@NonNull LinearLayout rootView, @NonNull TextView bulletEnd,
      @NonNull TextView bulletStart, @NonNull TextView textView) {
    this.rootView = rootView;
    this.bulletEnd = bulletEnd;
    this.bulletStart = bulletStart;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulletTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulletTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that root is the inflated view itself. A true
    // attachToParent is honoured by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_bullet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulletTextBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that lookup's id. For instance, with bulletEnd
    // present and bulletStart absent, the message names bulletStart and textView is never
    // searched.
    missingId: {
      id = R.id.bulletEnd;
      TextView bulletEnd = ViewBindings.findChildViewById(rootView, id);
      if (bulletEnd == null) {
        break missingId;
      }

      id = R.id.bulletStart;
      TextView bulletStart = ViewBindings.findChildViewById(rootView, id);
      if (bulletStart == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewBulletTextBinding((LinearLayout) rootView, bulletEnd, bulletStart, textView);
    }
    // Reached only through a break; turns the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
