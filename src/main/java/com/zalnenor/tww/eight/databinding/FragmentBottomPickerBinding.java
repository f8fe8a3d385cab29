/*
 * Binds the fragment_bottom_picker layout, a ConstraintLayout root holding a send Button, a close
 * ImageButton and three SnappingRecyclerContainer views. inflate builds the tree and passes its
 * root to bind. bind resolves the five children by id in a fixed order, and a failed lookup ends
 * the search. It then throws a NullPointerException naming that id instead of returning a partly
 * filled binding.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.SnappingRecyclerContainer;

public final class FragmentBottomPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageButton closeButton;

  /**
   * The three container fields share one type and differ only in their ids: recycler_1_container,
   * recycler_2_container and recycler_3_container.
   */
  @NonNull
  public final SnappingRecyclerContainer recycler1Container;

  @NonNull
  public final SnappingRecyclerContainer recycler2Container;

  @NonNull
  public final SnappingRecyclerContainer recycler3Container;

  /**
   * Private so instances come only from bind, after all five children were found.
   */
  private FragmentBottomPickerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ImageButton closeButton, @NonNull SnappingRecyclerContainer recycler1Container,
      @NonNull SnappingRecyclerContainer recycler2Container,
      @NonNull SnappingRecyclerContainer recycler3Container) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.closeButton = closeButton;
    this.recycler1Container = recycler1Container;
    this.recycler2Container = recycler2Container;
    this.recycler3Container = recycler3Container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; addView attaches the root afterwards
   * when requested. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static FragmentBottomPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bottom_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btn_send, close_button, then the containers from 1 to 3. For example, if
   * recycler_2_container and recycler_3_container are both absent, the exception names
   * recycler_2_container.
   */
  @NonNull
  public static FragmentBottomPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recycler_1_container;
      SnappingRecyclerContainer recycler1Container = ViewBindings.findChildViewById(rootView, id);
      if (recycler1Container == null) {
        break missingId;
      }

      id = R.id.recycler_2_container;
      SnappingRecyclerContainer recycler2Container = ViewBindings.findChildViewById(rootView, id);
      if (recycler2Container == null) {
        break missingId;
      }

      id = R.id.recycler_3_container;
      SnappingRecyclerContainer recycler3Container = ViewBindings.findChildViewById(rootView, id);
      if (recycler3Container == null) {
        break missingId;
      }

      // All five lookups succeeded. The root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentBottomPickerBinding((ConstraintLayout) rootView, btnSend, closeButton,
          recycler1Container, recycler2Container, recycler3Container);
    }
    // Resolves the id of the first failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
