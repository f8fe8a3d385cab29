/*
 * Gives typed access to the views of the community interviews screen layout, so callers need not
 * look them up by id. Either call inflate, which inflates the layout and hands the new root to
 * bind, or call bind on a root that is already inflated. bind checks eleven required children one
 * by one in a fixed order. It builds an instance only when every one is found, and otherwise
 * throws naming the first absent id. Because the constructor is private and only bind calls it,
 * every public field of an instance is non-null.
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
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class FragmentCommunityInterviewsBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and handed out only by getRoot, typed as the ConstraintLayout
   * that bind casts it to.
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
  public final TextView interviewsAnsweredButton;

  @NonNull
  public final RecyclerView interviewsRecycler;

  @NonNull
  public final SwipeRefreshLayout interviewsSwipeRefresh;

  @NonNull
  public final TextView interviewsUnansweredButton;

  /**
   * Declared as the project's PrimaryButton, so the view with this id must be that class; a
   * different class makes the assignment in bind throw ClassCastException instead of reaching the
   * missing-view error.
   */
  @NonNull
  public final PrimaryButton noInterviewsButton;

  @NonNull
  public final LinearLayout noInterviewsContainer;

  @NonNull
  public final ImageView noInterviewsImage;

  @NonNull
  public final TextView noInterviewsText;

  /**
   * Private so that bind, after its null checks, is the only caller; that is what lets each field
   * carry NonNull.
   */
  private FragmentCommunityInterviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonAnimatingCircle,
      @NonNull ConstraintLayout buttonAnimatingCircleContainer,
      @NonNull LinearLayout filterButtonsContainer, @NonNull TextView interviewsAnsweredButton,
      @NonNull RecyclerView interviewsRecycler,
      @NonNull SwipeRefreshLayout interviewsSwipeRefresh,
      @NonNull TextView interviewsUnansweredButton, @NonNull PrimaryButton noInterviewsButton,
      @NonNull LinearLayout noInterviewsContainer, @NonNull ImageView noInterviewsImage,
      @NonNull TextView noInterviewsText) {
    this.rootView = rootView;
    this.buttonAnimatingCircle = buttonAnimatingCircle;
    this.buttonAnimatingCircleContainer = buttonAnimatingCircleContainer;
    this.filterButtonsContainer = filterButtonsContainer;
    this.interviewsAnsweredButton = interviewsAnsweredButton;
    this.interviewsRecycler = interviewsRecycler;
    this.interviewsSwipeRefresh = interviewsSwipeRefresh;
    this.interviewsUnansweredButton = interviewsUnansweredButton;
    this.noInterviewsButton = noInterviewsButton;
    this.noInterviewsContainer = noInterviewsContainer;
    this.noInterviewsImage = noInterviewsImage;
    this.noInterviewsText = noInterviewsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCommunityInterviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityInterviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a parent only supplies layout params for the
    // root; when attaching is asked for, it happens through addView, so the same root then goes
    // through bind either way.
    View root = inflater.inflate(R.layout.fragment_community_interviews, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityInterviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // Any break leaves this block, skips the return and falls to the throw with id still holding
    // the failed lookup; for example, with both interviews_recycler and no_interviews_text absent,
    // the fifth check breaks first and only interviews_recycler is reported.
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

      id = R.id.interviews_answered_button;
      TextView interviewsAnsweredButton = ViewBindings.findChildViewById(rootView, id);
      if (interviewsAnsweredButton == null) {
        break missingId;
      }

      id = R.id.interviews_recycler;
      RecyclerView interviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (interviewsRecycler == null) {
        break missingId;
      }

      id = R.id.interviews_swipe_refresh;
      SwipeRefreshLayout interviewsSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (interviewsSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.interviews_unanswered_button;
      TextView interviewsUnansweredButton = ViewBindings.findChildViewById(rootView, id);
      if (interviewsUnansweredButton == null) {
        break missingId;
      }

      id = R.id.no_interviews_button;
      PrimaryButton noInterviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (noInterviewsButton == null) {
        break missingId;
      }

      id = R.id.no_interviews_container;
      LinearLayout noInterviewsContainer = ViewBindings.findChildViewById(rootView, id);
      if (noInterviewsContainer == null) {
        break missingId;
      }

      id = R.id.no_interviews_image;
      ImageView noInterviewsImage = ViewBindings.findChildViewById(rootView, id);
      if (noInterviewsImage == null) {
        break missingId;
      }

      id = R.id.no_interviews_text;
      TextView noInterviewsText = ViewBindings.findChildViewById(rootView, id);
      if (noInterviewsText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a layout with
      // another root type throws ClassCastException here, not the missing-view error.
      return new FragmentCommunityInterviewsBinding((ConstraintLayout) rootView,
          buttonAnimatingCircle, buttonAnimatingCircleContainer, filterButtonsContainer,
          interviewsAnsweredButton, interviewsRecycler, interviewsSwipeRefresh,
          interviewsUnansweredButton, noInterviewsButton, noInterviewsContainer, noInterviewsImage,
          noInterviewsText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
