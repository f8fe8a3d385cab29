/*
 * Binds the forum home layout: a LinearLayout root holding a back-button FrameLayout, a
 * browse-group header text, a Material TabLayout and a ViewPager2. The inflate overloads build the
 * tree and pass its root to bind, which returns a binding only when all four children are found.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalnenor.tww.eight.R;

public final class FragmentForumHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout rather than a Button, so the view under back_button must be a
   * FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final TextView browseGroupHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentForumHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backButton, @NonNull TextView browseGroupHeader,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.browseGroupHeader = browseGroupHeader;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout root. The later addView
    // runs only when attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forum_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Searches back_button, browse_group_header, tab_layout and view_pager in that order. For
    // example, if only view_pager is absent, the first three are found and id is R.id.view_pager
    // when the block is left.
    missingId: {
      id = R.id.back_button;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.browse_group_header;
      TextView browseGroupHeader = ViewBindings.findChildViewById(rootView, id);
      if (browseGroupHeader == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // class.
      return new FragmentForumHomeBinding((LinearLayout) rootView, backButton, browseGroupHeader,
          tabLayout, viewPager);
    }
    // Only reached through a break; the thrown NullPointerException names the entry from
    // getResourceName, such as view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
