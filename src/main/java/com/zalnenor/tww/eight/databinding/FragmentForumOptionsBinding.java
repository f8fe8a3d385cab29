/*
 * Wraps the forum options layout, whose root is a LinearLayout, in an object that holds typed
 * references to ten of its child views, so callers need no repeated id lookups. Both inflate
 * overloads build the view tree from R.layout.fragment_forum_options and pass its root to bind.
 * bind looks up every child by id, casts the root and hands all references to the private
 * constructor. If the layout lacks any of these ids, bind throws a NullPointerException naming
 * that id, so the failure happens when the binding is made, not later when a field is first used.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.FilterButton;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentForumOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton button;

  @NonNull
  public final View buttonSpacer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FilterButton filterByComments;

  @NonNull
  public final FilterButton filterByLikes;

  @NonNull
  public final FilterButton filterByPosts;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final TextView filterHeader;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout optionsContainer;

  /**
   * Private, so within this class only bind creates instances, and every argument it receives was
   * found under the same root view.
   */
  private FragmentForumOptionsBinding(@NonNull LinearLayout rootView, @NonNull PrimaryButton button,
      @NonNull View buttonSpacer, @NonNull ImageButton closeButton,
      @NonNull FilterButton filterByComments, @NonNull FilterButton filterByLikes,
      @NonNull FilterButton filterByPosts, @NonNull LinearLayout filterContainer,
      @NonNull TextView filterHeader, @NonNull TextView heading,
      @NonNull LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.button = button;
    this.buttonSpacer = buttonSpacer;
    this.closeButton = closeButton;
    this.filterByComments = filterByComments;
    this.filterByLikes = filterByLikes;
    this.filterByPosts = filterByPosts;
    this.filterContainer = filterContainer;
    this.filterHeader = filterHeader;
    this.heading = heading;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached to anything and its
   * layout parameters are not resolved against a container.
   */
  @NonNull
  public static FragmentForumOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout parameters, and attaching is
    // left to the addView below; if attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_forum_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumOptionsBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Each lookup first stores its id in id, so when a lookup returns null the break leaves id
    // holding that view's id; views are checked in declaration order and only the first missing
    // one is reported.
    missingId: {
      id = R.id.button;
      PrimaryButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_spacer;
      View buttonSpacer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpacer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filter_by_comments;
      FilterButton filterByComments = ViewBindings.findChildViewById(rootView, id);
      if (filterByComments == null) {
        break missingId;
      }

      id = R.id.filter_by_likes;
      FilterButton filterByLikes = ViewBindings.findChildViewById(rootView, id);
      if (filterByLikes == null) {
        break missingId;
      }

      id = R.id.filter_by_posts;
      FilterButton filterByPosts = ViewBindings.findChildViewById(rootView, id);
      if (filterByPosts == null) {
        break missingId;
      }

      id = R.id.filter_container;
      LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.filter_header;
      TextView filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // every child id was found.
      return new FragmentForumOptionsBinding((LinearLayout) rootView, button, buttonSpacer,
          closeButton, filterByComments, filterByLikes, filterByPosts, filterContainer,
          filterHeader, heading, optionsContainer);
    }
    // Example: if close_button is absent, button and button_spacer pass, id is set to
    // R.id.close_button and the break lands here; getResourceName gives a name of the form
    // package:id/close_button, so the message reads Missing required view with ID:
    // package:id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
