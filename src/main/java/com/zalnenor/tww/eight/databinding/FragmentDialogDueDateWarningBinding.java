/*
 * Wraps the inflated due-date warning layout, a FrameLayout root holding an alert icon, a dismiss
 * button, a message text and a read-more text, in one object with typed fields. Both inflate
 * overloads end in bind, and a caller that already has the root view can call bind directly. bind
 * looks up each child by id and throws as soon as one is missing, so a returned holder always has
 * all four views.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDialogDueDateWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView readMore;

  private FragmentDialogDueDateWarningBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alertIcon, @NonNull Button btnDismiss, @NonNull TextView message,
      @NonNull TextView readMore) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.btnDismiss = btnDismiss;
    this.message = message;
    this.readMore = readMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogDueDateWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogDueDateWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies the layout params while false defers attaching, so the view is added
    // exactly once below. When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dialog_due_date_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogDueDateWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the id
    // just searched. For example, if btn_dismiss and message are both absent, the break at
    // btn_dismiss fires first and only that name is reported.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.btn_dismiss;
      Button btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the layout's root is not a
      // FrameLayout.
      return new FragmentDialogDueDateWarningBinding((FrameLayout) rootView, alertIcon, btnDismiss,
          message, readMore);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
