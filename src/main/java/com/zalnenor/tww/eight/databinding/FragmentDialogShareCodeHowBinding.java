/*
 * Binds the share-code help dialog layout to fields for its title, body text and close button.
 * inflate produces the view tree, and bind checks each required child in a fixed order before
 * building the object. Any absent child ends binding with an exception that names the first one
 * missing. The FrameLayout root is exposed both through getRoot and as background.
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

public final class FragmentDialogShareCodeHowBinding implements ViewBinding {
  /**
   * Holds the tree's root; the same reference is stored in background.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView body;

  /**
   * Must be a PrimaryButton in the layout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PrimaryButton closeButton;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, with all views already checked as present.
   */
  private FragmentDialogShareCodeHowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull TextView body,
      @NonNull PrimaryButton closeButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.body = body;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogShareCodeHowBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogShareCodeHowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root. When attachToParent is true
    // the root is added afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dialog_share_code_how, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogShareCodeHowBinding bind(@NonNull View rootView) {
    // A root that is not a FrameLayout makes this cast throw before any lookup runs.
    FrameLayout background = (FrameLayout) rootView;
    int id;
    missingId: {
      // id tracks the lookup in progress, so the code after the block can report which one failed.
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.close_button;
      PrimaryButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentDialogShareCodeHowBinding((FrameLayout) rootView, background, body,
          closeButton, title);
    }
    // Converts the failed ID to a readable name. A missing close button gives a message ending in
    // ":id/close_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
