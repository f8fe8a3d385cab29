/*
 * Binds the report-success dialog layout, made of a title, a body and one close button, to typed
 * fields. inflate creates the view tree, and bind resolves the three children in order before
 * building the instance. A missing child stops the lookups and throws with its resource name, so
 * no partial binding escapes. The root doubles as the background field.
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

public final class FragmentDialogReportSuccessBinding implements ViewBinding {
  /**
   * The value getRoot returns, and the same FrameLayout instance as background.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView body;

  /**
   * Typed as the app's PrimaryButton. A view under close_button of any other type fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final PrimaryButton closeButton;

  @NonNull
  public final TextView title;

  private FragmentDialogReportSuccessBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDialogReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams here. Attaching is done separately below so that
    // root stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_dialog_report_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReportSuccessBinding bind(@NonNull View rootView) {
    // The root is cast, not searched for, since the child lookups only look beneath it.
    FrameLayout background = (FrameLayout) rootView;
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      // A break skips every later lookup, so only the first missing view in the order body, close
      // button, title is reported.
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

      return new FragmentDialogReportSuccessBinding((FrameLayout) rootView, background, body,
          closeButton, title);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in ":id/title"
    // when the title lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
