/*
 * Collects the views of the image recovery dialog: a FrameLayout root, yes and no Buttons, an
 * icon, a title and a warning text. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds each of the five children by id in order and throws a NullPointerException
 * naming the first one missing, so a holder is returned only when the layout is complete.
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

public final class FragmentDialogImageRecoveryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView warning;

  private FragmentDialogImageRecoveryBinding(@NonNull FrameLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView warning) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.icon = icon;
    this.title = title;
    this.warning = warning;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogImageRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogImageRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so attaching happens once, through addView.
    // Passing true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_dialog_image_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogImageRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // The order is btn_no, btn_yes, icon, title, warning, and id is assigned just before each
    // lookup. A break therefore reports the exact view that failed: a layout missing only warning
    // produces its resource name.
    missingId: {
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The root is cast only here. A non-FrameLayout root passes every child check and then fails
      // with ClassCastException.
      return new FragmentDialogImageRecoveryBinding((FrameLayout) rootView, btnNo, btnYes, icon,
          title, warning);
    }
    // Converts the id kept from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
