/*
 * Binds the share-code layout's views to typed fields: a ConstraintLayout root, a CardView, two
 * TextViews and a PrimaryButton. inflate creates the tree and calls bind, which resolves the four
 * children in field order and throws on the first one it cannot find. A returned binding therefore
 * never holds a null view.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentCheckShareCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView codeContainer;

  @NonNull
  public final TextView codeLabel;

  @NonNull
  public final TextView copyLabel;

  @NonNull
  public final PrimaryButton shareButton;

  private FragmentCheckShareCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView codeContainer, @NonNull TextView codeLabel, @NonNull TextView copyLabel,
      @NonNull PrimaryButton shareButton) {
    this.rootView = rootView;
    this.codeContainer = codeContainer;
    this.codeLabel = codeLabel;
    this.copyLabel = copyLabel;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the root is returned unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root for that container, while
    // attaching stays under the flag below.
    View root = inflater.inflate(R.layout.fragment_check_share_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckShareCodeBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips straight to the error path with id still set to the
    // lookup that failed, e.g. R.id.copy_label when only codeContainer and codeLabel were found.
    missingId: {
      id = R.id.code_container;
      CardView codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.code_label;
      TextView codeLabel = ViewBindings.findChildViewById(rootView, id);
      if (codeLabel == null) {
        break missingId;
      }

      id = R.id.copy_label;
      TextView copyLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyLabel == null) {
        break missingId;
      }

      id = R.id.share_button;
      PrimaryButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      return new FragmentCheckShareCodeBinding((ConstraintLayout) rootView, codeContainer, codeLabel,
          copyLabel, shareButton);
    }
    // getResourceName gives the ID's package:type/entry name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
