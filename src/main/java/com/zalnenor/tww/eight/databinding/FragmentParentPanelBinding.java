/*
 * Builds a binding for a ScrollView root that nests a second binding. The included join layout is
 * located by ID and handed to FragmentJoinParentPanelBinding.bind, and then the surveys
 * LinearLayout is located. The holder is created only when both steps succeed. A missing ID breaks
 * out to a NullPointerException that names it.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

/**
 * Binds fragment_parent_panel: the included join panel over the list of the panel's surveys.
 */
public final class FragmentParentPanelBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FragmentJoinParentPanelBinding join;

  @NonNull
  public final LinearLayout surveys;

  private FragmentParentPanelBinding(@NonNull ScrollView rootView,
      @NonNull FragmentJoinParentPanelBinding join, @NonNull LinearLayout surveys) {
    this.rootView = rootView;
    this.join = join;
    this.surveys = surveys;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParentPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParentPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parent_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParentPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.join;
      // The include is looked up as a plain View and then bound separately, so the nested binding
      // resolves the included layout's own children.
      View join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }
      // The nested bind runs before surveys is checked. Any exception it throws propagates first,
      // and surveys is then never looked up.
      FragmentJoinParentPanelBinding binding_join = FragmentJoinParentPanelBinding.bind(join);

      id = R.id.surveys;
      LinearLayout surveys = ViewBindings.findChildViewById(rootView, id);
      if (surveys == null) {
        break missingId;
      }

      // The cast requires the root to be a ScrollView and throws ClassCastException otherwise.
      return new FragmentParentPanelBinding((ScrollView) rootView, binding_join, surveys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
