/*
 * Wraps a view tree built from the row_leap_phase_forum layout, exposing a join button, joined,
 * loading and not-joined containers, a posts RecyclerView, a read-more text and two plain texts.
 * Both inflate overloads create the tree and hand its root to bind. bind resolves all eight views
 * by id in order and throws for the first one that is missing. A finished binding holds only final
 * references, so it can be kept and reused for the life of the inflated view.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.view_pagers.NestedScrollableHost;

public final class RowLeapPhaseForumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrimaryButton joinButton;

  /**
   * Typed as NestedScrollableHost, so bind requires the view under joined_container to be of that
   * class.
   */
  @NonNull
  public final NestedScrollableHost joinedContainer;

  @NonNull
  public final HorizontalScrollView loadingContainer;

  @NonNull
  public final LinearLayout notJoinedContainer;

  @NonNull
  public final RecyclerView postsRecycler;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private RowLeapPhaseForumBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton joinButton, @NonNull NestedScrollableHost joinedContainer,
      @NonNull HorizontalScrollView loadingContainer, @NonNull LinearLayout notJoinedContainer,
      @NonNull RecyclerView postsRecycler, @NonNull TextView readMore, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.joinButton = joinButton;
    this.joinedContainer = joinedContainer;
    this.loadingContainer = loadingContainer;
    this.notJoinedContainer = notJoinedContainer;
    this.postsRecycler = postsRecycler;
    this.readMore = readMore;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeapPhaseForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeapPhaseForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build layout params, since attachToParent is handled
    // separately below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_leap_phase_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLeapPhaseForumBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so breaking out of this labelled block leaves id
    // naming the failed view for the exception after it.
    missingId: {
      id = R.id.join_button;
      PrimaryButton joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.joined_container;
      // The generic lookup is cast to NestedScrollableHost on assignment, so a different view
      // class under this id throws ClassCastException rather than reaching the null check.
      NestedScrollableHost joinedContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinedContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      HorizontalScrollView loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.not_joined_container;
      LinearLayout notJoinedContainer = ViewBindings.findChildViewById(rootView, id);
      if (notJoinedContainer == null) {
        break missingId;
      }

      id = R.id.posts_recycler;
      RecyclerView postsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (postsRecycler == null) {
        break missingId;
      }

      id = R.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
      // another type fails here instead of earlier.
      return new RowLeapPhaseForumBinding((LinearLayout) rootView, joinButton, joinedContainer,
          loadingContainer, notJoinedContainer, postsRecycler, readMore, text, title);
    }
    // Reached only by a break; for example, if posts_recycler is the first id not found, that
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
