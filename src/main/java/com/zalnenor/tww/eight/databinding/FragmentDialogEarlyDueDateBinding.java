/*
 * Wraps the early due date dialog layout in typed fields: the FrameLayout root, also exposed as
 * background, a secondary "no" button, a primary set-reminder button and a title. The inflate
 * overloads inflate the layout and hand the root to bind. bind checks each required child in a
 * fixed order and throws a NullPointerException naming the first id it cannot resolve, so no
 * partly filled holder is ever returned.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.SecondaryButton;

public final class FragmentDialogEarlyDueDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, because bind takes it by casting the root itself
   * rather than by a child lookup.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final SecondaryButton noButton;

  @NonNull
  public final PrimaryButton setReminderButton;

  @NonNull
  public final TextView title;

  private FragmentDialogEarlyDueDateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull SecondaryButton noButton,
      @NonNull PrimaryButton setReminderButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.noButton = noButton;
    this.setReminderButton = setReminderButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogEarlyDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, for callers that attach the root themselves or use it as
    // a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogEarlyDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_early_due_date, parent, false);
    // Inflation never attaches the view, so this is the only place it is added. Passing true with
    // a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogEarlyDueDateBinding bind(@NonNull View rootView) {
    // The root is cast before any child lookup, so a layout with a non-FrameLayout root fails with
    // ClassCastException before any missing-view check runs.
    FrameLayout background = (FrameLayout) rootView;

    int id;
    // The lookups run no_button, set_reminder_button, then title, and id is reassigned before each
    // one. A break therefore reports exactly the view that failed: a layout lacking only title
    // yields the title resource name in the message.
    missingId: {
      id = R.id.no_button;
      SecondaryButton noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      id = R.id.set_reminder_button;
      PrimaryButton setReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (setReminderButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogEarlyDueDateBinding((FrameLayout) rootView, background, noButton,
          setReminderButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
