/*
 * Binds the extras content layout: a NestedScrollView root holding an enable button, a product
 * image, a title, a description and a plus label. bind searches the five children in a fixed order
 * and reports the first one that is absent. It reuses the root as the nestedScrollView field, so
 * getRoot() and nestedScrollView return the same object.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentExtrasContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Declared as the framework Button, so any Button subclass under btn_enable passes the lookup.
   */
  @NonNull
  public final Button btnEnable;

  @NonNull
  public final TextView extraProductDescription;

  @NonNull
  public final ImageView extraProductImage;

  @NonNull
  public final TextView extraProductTitle;

  @NonNull
  public final TextView labelPlus;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragmentExtrasContentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnEnable, @NonNull TextView extraProductDescription,
      @NonNull ImageView extraProductImage, @NonNull TextView extraProductTitle,
      @NonNull TextView labelPlus, @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.extraProductDescription = extraProductDescription;
    this.extraProductImage = extraProductImage;
    this.extraProductTitle = extraProductTitle;
    this.labelPlus = labelPlus;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtrasContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so inflate returns the layout root that bind
    // expects. The optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_extras_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If label_plus were absent while the four views before it were present, the block breaks with
    // id equal to R.id.label_plus, and the throw below names that entry.
    missingId: {
      id = R.id.btn_enable;
      Button btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R.id.extra_product_description;
      TextView extraProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (extraProductDescription == null) {
        break missingId;
      }

      id = R.id.extra_product_image;
      ImageView extraProductImage = ViewBindings.findChildViewById(rootView, id);
      if (extraProductImage == null) {
        break missingId;
      }

      id = R.id.extra_product_title;
      TextView extraProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraProductTitle == null) {
        break missingId;
      }

      id = R.id.label_plus;
      TextView labelPlus = ViewBindings.findChildViewById(rootView, id);
      if (labelPlus == null) {
        break missingId;
      }

      // Cast rather than looked up, because this field is the root itself; the cast fails only if
      // the layout's root is not a NestedScrollView.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      return new FragmentExtrasContentBinding((NestedScrollView) rootView, btnEnable,
          extraProductDescription, extraProductImage, extraProductTitle, labelPlus,
          nestedScrollView);
    }
    // Only reachable through a break, so id always holds the id of a failed lookup at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
