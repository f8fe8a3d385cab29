/*
 * Gives typed access to the views of the community polls screen layout. Besides the list, refresh
 * and empty-state views, these include a lockable nested scroll view and a loading container.
 * inflate creates the layout and hands its root to bind, and bind can also take a root inflated
 * elsewhere. bind checks thirteen required children in a fixed order and builds an instance only
 * when all are present; otherwise it throws naming the first absent id. The private constructor is
 * reached only from bind, so no public field of an instance is null.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.LockableNestedScrollView;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentCommunityPollsBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonAnimatingCircle;

  @NonNull
  public final ConstraintLayout buttonAnimatingCircleContainer;

  @NonNull
  public final LinearLayout filterButtonsContainer;

  @NonNull
  public final ConstraintLayout loadingContainer;

  /**
   * Declared as the project's LockableNestedScrollView, so the view with this id must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LockableNestedScrollView nestedScrollView;

  /**
   * Typed as PrimaryButton for the same reason: a view of another class under no_polls_button
   * fails at its assignment in bind, not at the null check.
   */
  @NonNull
  public final PrimaryButton noPollsButton;

  @NonNull
  public final LinearLayout noPollsContainer;

  @NonNull
  public final ImageView noPollsImage;

  @NonNull
  public final TextView noPollsText;

  @NonNull
  public final TextView pollsAnsweredButton;

  @NonNull
  public final RecyclerView pollsRecycler;

  @NonNull
  public final SwipeRefreshLayout pollsSwipeRefresh;

  @NonNull
  public final TextView pollsUnansweredButton;

  /**
   * Private so that instances come only from bind after its checks, which is what backs the
   * NonNull markings.
   */
  private FragmentCommunityPollsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonAnimatingCircle,
      @NonNull ConstraintLayout buttonAnimatingCircleContainer,
      @NonNull LinearLayout filterButtonsContainer, @NonNull ConstraintLayout loadingContainer,
      @NonNull LockableNestedScrollView nestedScrollView,
      @NonNull PrimaryButton noPollsButton, @NonNull LinearLayout noPollsContainer,
      @NonNull ImageView noPollsImage, @NonNull TextView noPollsText,
      @NonNull TextView pollsAnsweredButton, @NonNull RecyclerView pollsRecycler,
      @NonNull SwipeRefreshLayout pollsSwipeRefresh, @NonNull TextView pollsUnansweredButton) {
    this.rootView = rootView;
    this.buttonAnimatingCircle = buttonAnimatingCircle;
    this.buttonAnimatingCircleContainer = buttonAnimatingCircleContainer;
    this.filterButtonsContainer = filterButtonsContainer;
    this.loadingContainer = loadingContainer;
    this.nestedScrollView = nestedScrollView;
    this.noPollsButton = noPollsButton;
    this.noPollsContainer = noPollsContainer;
    this.noPollsImage = noPollsImage;
    this.noPollsText = noPollsText;
    this.pollsAnsweredButton = pollsAnsweredButton;
    this.pollsRecycler = pollsRecycler;
    this.pollsSwipeRefresh = pollsSwipeRefresh;
    this.pollsUnansweredButton = pollsUnansweredButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentCommunityPollsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPollsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so a parent just lends layout params; attachToParent true
    // then adds the root with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_community_polls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPollsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Checks run in the order of the fields; for example, if loading_container and polls_recycler
    // are both absent, the fourth check breaks first. id then holds loading_container and only
    // that id appears in the error, so fixing it may uncover the next one.
    missingId: {
      id = R.id.button_animating_circle;
      CardView buttonAnimatingCircle = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimatingCircle == null) {
        break missingId;
      }

      id = R.id.button_animating_circle_container;
      ConstraintLayout buttonAnimatingCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnimatingCircleContainer == null) {
        break missingId;
      }

      id = R.id.filter_buttons_container;
      LinearLayout filterButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonsContainer == null) {
        break missingId;
      }

      id = R.id.loading_container;
      ConstraintLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      LockableNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_polls_button;
      PrimaryButton noPollsButton = ViewBindings.findChildViewById(rootView, id);
      if (noPollsButton == null) {
        break missingId;
      }

      id = R.id.no_polls_container;
      LinearLayout noPollsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noPollsContainer == null) {
        break missingId;
      }

      id = R.id.no_polls_image;
      ImageView noPollsImage = ViewBindings.findChildViewById(rootView, id);
      if (noPollsImage == null) {
        break missingId;
      }

      id = R.id.no_polls_text;
      TextView noPollsText = ViewBindings.findChildViewById(rootView, id);
      if (noPollsText == null) {
        break missingId;
      }

      id = R.id.polls_answered_button;
      TextView pollsAnsweredButton = ViewBindings.findChildViewById(rootView, id);
      if (pollsAnsweredButton == null) {
        break missingId;
      }

      id = R.id.polls_recycler;
      RecyclerView pollsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pollsRecycler == null) {
        break missingId;
      }

      id = R.id.polls_swipe_refresh;
      SwipeRefreshLayout pollsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pollsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.polls_unanswered_button;
      TextView pollsUnansweredButton = ViewBindings.findChildViewById(rootView, id);
      if (pollsUnansweredButton == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all thirteen checks pass, so a layout with
      // another root type throws ClassCastException here.
      return new FragmentCommunityPollsBinding((ConstraintLayout) rootView, buttonAnimatingCircle,
          buttonAnimatingCircleContainer, filterButtonsContainer, loadingContainer,
          nestedScrollView, noPollsButton, noPollsContainer, noPollsImage, noPollsText,
          pollsAnsweredButton, pollsRecycler, pollsSwipeRefresh, pollsUnansweredButton);
    }
    // getResourceName gives the id's full package:type/entry name, making the message readable
    // without looking up the int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
