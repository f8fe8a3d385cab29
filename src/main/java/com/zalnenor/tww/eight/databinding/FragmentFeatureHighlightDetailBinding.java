/*
 * Binds the feature highlight detail layout: a FrameLayout root holding two gradient views, a tab
 * spacer, a ScrollView, a content LinearLayout, a description and an image. bind looks up all
 * seven children by id, in alphabetical order of their ids. It builds the binding only when every
 * child is present; otherwise it throws and names the first absent id.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentFeatureHighlightDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any view class under bottom_gradient passes the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView highlightImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View tabSpacer;

  @NonNull
  public final View topGradient;

  private FragmentFeatureHighlightDetailBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomGradient, @NonNull LinearLayout content, @NonNull TextView description,
      @NonNull ImageView highlightImage, @NonNull ScrollView scrollView, @NonNull View tabSpacer,
      @NonNull View topGradient) {
    this.rootView = rootView;
    this.bottomGradient = bottomGradient;
    this.content = content;
    this.description = description;
    this.highlightImage = highlightImage;
    this.scrollView = scrollView;
    this.tabSpacer = tabSpacer;
    this.topGradient = topGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeatureHighlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeatureHighlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_feature_highlight_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeatureHighlightDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reporting order, for example: a layout with every id except tab_spacer passes the first five
    // lookups and breaks at tab_spacer, and top_gradient is never searched.
    missingId: {
      id = R.id.bottom_gradient;
      View bottomGradient = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradient == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.highlight_image;
      ImageView highlightImage = ViewBindings.findChildViewById(rootView, id);
      if (highlightImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookup searches by id through the root's descendants, so the ScrollView is found
      // wherever it sits in the tree, not only as a direct child.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_spacer;
      View tabSpacer = ViewBindings.findChildViewById(rootView, id);
      if (tabSpacer == null) {
        break missingId;
      }

      id = R.id.top_gradient;
      View topGradient = ViewBindings.findChildViewById(rootView, id);
      if (topGradient == null) {
        break missingId;
      }

      // The root must be a FrameLayout; each of the seven children only has to match the type
      // declared for it.
      return new FragmentFeatureHighlightDetailBinding((FrameLayout) rootView, bottomGradient,
          content, description, highlightImage, scrollView, tabSpacer, topGradient);
    }
    // Reached only after a break, with id set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
