/*
 * View binding for fragment_diary_overview, a LinearLayout holding a new-entry button and two
 * RecyclerViews, recyclerView and recyclerViewFilters. The two lists share a type, so only their
 * IDs, recycler_view and recycler_view_filters, tell them apart in bind. Each inflate path ends in
 * bind, which returns a complete holder or throws a NullPointerException naming the first missing
 * ID.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDiaryOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewEntry;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFilters;

  private FragmentDiaryOverviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewEntry,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewFilters) {
    this.rootView = rootView;
    this.btnNewEntry = btnNewEntry;
    this.recyclerView = recyclerView;
    this.recyclerViewFilters = recyclerViewFilters;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so the root's layout_
    // attributes take no effect until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_new_entry;
      Button btnNewEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnNewEntry == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Checked last. If only this list is missing, the button and main list have been found, but
      // no binding is built and the call still throws.
      id = R.id.recycler_view_filters;
      RecyclerView recyclerViewFilters = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilters == null) {
        break missingId;
      }

      return new FragmentDiaryOverviewBinding((LinearLayout) rootView, btnNewEntry, recyclerView,
          recyclerViewFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
