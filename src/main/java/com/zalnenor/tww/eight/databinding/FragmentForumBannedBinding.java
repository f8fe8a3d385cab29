/*
 * Binds the forum banned layout: a ScrollView root with duration, reason and reason-label texts
 * and a support PrimaryButton. Callers use inflate or bind. bind fills the four fields only if
 * every view is found; otherwise it throws with the resource name of the missing id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentForumBannedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView reasonLabel;

  /**
   * Typed as the app's PrimaryButton, so the lookup's implicit cast fails if support_btn refers to
   * a view of any other class.
   */
  @NonNull
  public final PrimaryButton supportBtn;

  private FragmentForumBannedBinding(@NonNull ScrollView rootView, @NonNull TextView duration,
      @NonNull TextView reason, @NonNull TextView reasonLabel,
      @NonNull PrimaryButton supportBtn) {
    this.rootView = rootView;
    this.duration = duration;
    this.reason = reason;
    this.reasonLabel = reasonLabel;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumBannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumBannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind instead of parent. Attaching
    // afterward with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forum_banned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumBannedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in the order duration, reason, reason_label, support_btn. With reason_label missing,
    // id is left at R.id.reason_label and support_btn is not searched.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_label;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.support_btn;
      PrimaryButton supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a ScrollView.
      return new FragmentForumBannedBinding((ScrollView) rootView, duration, reason, reasonLabel,
          supportBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
