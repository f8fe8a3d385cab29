/*
 * Binds the extras screen, whose NestedScrollView root contains two included item layouts and a
 * debug RecyclerView. bind finds the root view of each included layout by id and hands it to that
 * layout's own binding class, then stores the resulting nested bindings. The root is stored twice,
 * as rootView and as nestedScrollView.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentExtrasBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds the binding returned by ItemExtraBabyMonitorBinding.bind for the included layout, not
   * the included view itself.
   */
  @NonNull
  public final ItemExtraBabyMonitorBinding layoutBabymonitor;

  @NonNull
  public final ItemExtraBackToYouBinding layoutBackToYou;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewDebug;

  private FragmentExtrasBinding(@NonNull NestedScrollView rootView,
      @NonNull ItemExtraBabyMonitorBinding layoutBabymonitor,
      @NonNull ItemExtraBackToYouBinding layoutBackToYou,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerViewDebug) {
    this.rootView = rootView;
    this.layoutBabymonitor = layoutBabymonitor;
    this.layoutBackToYou = layoutBackToYou;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewDebug = recyclerViewDebug;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the new root. If attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_babymonitor;
      View layoutBabymonitor = ViewBindings.findChildViewById(rootView, id);
      if (layoutBabymonitor == null) {
        break missingId;
      }
      // Bound right after its null check, so this nested bind runs before layout_back_to_you is
      // even searched.
      ItemExtraBabyMonitorBinding binding_layoutBabymonitor = ItemExtraBabyMonitorBinding.bind(layoutBabymonitor);

      id = R.id.layout_back_to_you;
      View layoutBackToYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackToYou == null) {
        break missingId;
      }
      ItemExtraBackToYouBinding binding_layoutBackToYou = ItemExtraBackToYouBinding.bind(layoutBackToYou);

      // nestedScrollView names the root itself, so it is cast instead of searched for and cannot
      // be missing. A root that is not a NestedScrollView throws ClassCastException here.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // Searched last, so if both this view and an included layout are absent, the included
      // layout's id is the one reported.
      id = R.id.recycler_view_debug;
      RecyclerView recyclerViewDebug = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDebug == null) {
        break missingId;
      }

      return new FragmentExtrasBinding((NestedScrollView) rootView, binding_layoutBabymonitor,
          binding_layoutBackToYou, nestedScrollView, recyclerViewDebug);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
