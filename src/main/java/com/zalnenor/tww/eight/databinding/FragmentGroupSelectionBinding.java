/*
 * Binds the group selection layout: a FrameLayout root that holds a group RecyclerView, a
 * FrameLayout named loading and a SectionHeaderLayout. inflate creates the root from the layout
 * and passes it to bind. bind fetches the three children by id in turn and returns the binding
 * only when all of them are present.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cruxlab.sectionedrecyclerview.lib.SectionHeaderLayout;
import com.zalnenor.tww.eight.R;

public final class FragmentGroupSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView groupRecycler;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final SectionHeaderLayout sectionHeaderLayout;

  private FragmentGroupSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView groupRecycler, @NonNull FrameLayout loading,
      @NonNull SectionHeaderLayout sectionHeaderLayout) {
    this.rootView = rootView;
    this.groupRecycler = groupRecycler;
    this.loading = loading;
    this.sectionHeaderLayout = sectionHeaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind cast to FrameLayout, which is separate from the three child
    // fields.
    return rootView;
  }

  @NonNull
  public static FragmentGroupSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_selection, parent, false);
    // Passing true with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_recycler;
      // findChildViewById is generic, so a view with this id that is not a RecyclerView fails with
      // a ClassCastException at this assignment instead of coming back as null.
      RecyclerView groupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (groupRecycler == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.section_header_layout;
      SectionHeaderLayout sectionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderLayout == null) {
        break missingId;
      }

      return new FragmentGroupSelectionBinding((FrameLayout) rootView, groupRecycler, loading,
          sectionHeaderLayout);
    }
    // This line is reached only through a break. id names the first lookup that returned null,
    // checked in the order group_recycler, loading, section_header_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
