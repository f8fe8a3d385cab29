/*
 * Binds the fragment_bottom_full_access layout, a LinearLayout root with a TextButton, a
 * SecondaryButton and a prompt TextView. Both inflate overloads end in bind, which resolves each
 * child by id. bind returns a binding only when all three are present, so the public fields are
 * never null once an instance exists.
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
import com.zalnenor.tww.eight.views.buttons.SecondaryButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentBottomFullAccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextButton discoverEverythingButton;

  @NonNull
  public final SecondaryButton fullAccessButton;

  @NonNull
  public final TextView promptTextView;

  /**
   * Private, reached only from bind once every child has been found.
   */
  private FragmentBottomFullAccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextButton discoverEverythingButton, @NonNull SecondaryButton fullAccessButton,
      @NonNull TextView promptTextView) {
    this.rootView = rootView;
    this.discoverEverythingButton = discoverEverythingButton;
    this.fullAccessButton = fullAccessButton;
    this.promptTextView = promptTextView;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomFullAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, then attached through addView when
   * asked. That ordering makes bind receive the layout root, not the parent. A null parent with
   * attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentBottomFullAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_full_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked as discover_everything_button, full_access_button, then promptTextView.
   * Only the first missing one in that order is reported.
   */
  @NonNull
  public static FragmentBottomFullAccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.discover_everything_button;
      TextButton discoverEverythingButton = ViewBindings.findChildViewById(rootView, id);
      if (discoverEverythingButton == null) {
        break missingId;
      }

      id = R.id.full_access_button;
      SecondaryButton fullAccessButton = ViewBindings.findChildViewById(rootView, id);
      if (fullAccessButton == null) {
        break missingId;
      }

      id = R.id.promptTextView;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentBottomFullAccessBinding((LinearLayout) rootView,
          discoverEverythingButton, fullAccessButton, promptTextView);
    }
    // Converts the id left over from the failed lookup into a resource name, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
