/*
 * Binds the item_diary_overview_load_more layout to its one Button, btn_load_more. inflate builds
 * the tree and hands the root to bind. bind checks that single view with a plain if and throws a
 * NullPointerException naming it when it is absent.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemDiaryOverviewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLoadMore;

  private ItemDiaryOverviewLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLoadMore) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiaryOverviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached, and without a parent its layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryOverviewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false keeps the returned view as the item root; addView runs only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_diary_overview_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryOverviewLoadMoreBinding bind(@NonNull View rootView) {
    int id = R.id.btn_load_more;
    // If btn_load_more is some other view type, the Button assignment throws ClassCastException
    // instead.
    Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
    if (btnLoadMore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemDiaryOverviewLoadMoreBinding((ConstraintLayout) rootView, btnLoadMore);
  }
}
