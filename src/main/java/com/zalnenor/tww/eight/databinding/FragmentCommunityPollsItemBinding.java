/*
 * Gives typed access to the nine views of one community poll list item: a title, two answers each
 * with a container and a percentage text, and two card containers. inflate builds the item layout
 * and passes its root to bind, or bind takes a root inflated elsewhere. bind looks up each child
 * by id in order and throws on the first missing one, so the private constructor only ever
 * receives non-null views.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentCommunityPollsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * answer1, answer1_container and percentage1 are three distinct ids, each checked on its own, so
   * removing any one of them from the layout makes bind throw.
   */
  @NonNull
  public final TextView answer1;

  @NonNull
  public final ConstraintLayout answer1Container;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final ConstraintLayout answer2Container;

  @NonNull
  public final CardView newContainer;

  @NonNull
  public final CardView orContainer;

  @NonNull
  public final TextView percentage1;

  @NonNull
  public final TextView percentage2;

  @NonNull
  public final TextView title;

  /**
   * Private, reached only from bind after every null check.
   */
  private FragmentCommunityPollsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answer1, @NonNull ConstraintLayout answer1Container,
      @NonNull TextView answer2, @NonNull ConstraintLayout answer2Container,
      @NonNull CardView newContainer, @NonNull CardView orContainer, @NonNull TextView percentage1,
      @NonNull TextView percentage2, @NonNull TextView title) {
    this.rootView = rootView;
    this.answer1 = answer1;
    this.answer1Container = answer1Container;
    this.answer2 = answer2;
    this.answer2Container = answer2Container;
    this.newContainer = newContainer;
    this.orContainer = orContainer;
    this.percentage1 = percentage1;
    this.percentage2 = percentage2;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityPollsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityPollsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so a parent only sets the root's layout params;
    // attachToParent true then relies on a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_community_polls_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityPollsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below names the first missing view.
    int id;
    // For example, if percentage2 is missing, the first seven lookups succeed, the eighth breaks,
    // and id holds percentage2 when the error is built.
    missingId: {
      id = R.id.answer1;
      TextView answer1 = ViewBindings.findChildViewById(rootView, id);
      if (answer1 == null) {
        break missingId;
      }

      id = R.id.answer1_container;
      ConstraintLayout answer1Container = ViewBindings.findChildViewById(rootView, id);
      if (answer1Container == null) {
        break missingId;
      }

      id = R.id.answer2;
      TextView answer2 = ViewBindings.findChildViewById(rootView, id);
      if (answer2 == null) {
        break missingId;
      }

      id = R.id.answer2_container;
      ConstraintLayout answer2Container = ViewBindings.findChildViewById(rootView, id);
      if (answer2Container == null) {
        break missingId;
      }

      id = R.id.new_container;
      CardView newContainer = ViewBindings.findChildViewById(rootView, id);
      if (newContainer == null) {
        break missingId;
      }

      id = R.id.or_container;
      CardView orContainer = ViewBindings.findChildViewById(rootView, id);
      if (orContainer == null) {
        break missingId;
      }

      id = R.id.percentage1;
      TextView percentage1 = ViewBindings.findChildViewById(rootView, id);
      if (percentage1 == null) {
        break missingId;
      }

      id = R.id.percentage2;
      TextView percentage2 = ViewBindings.findChildViewById(rootView, id);
      if (percentage2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is done last: a root other than ConstraintLayout throws ClassCastException even
      // though every child was found.
      return new FragmentCommunityPollsItemBinding((ConstraintLayout) rootView, answer1,
          answer1Container, answer2, answer2Container, newContainer, orContainer, percentage1,
          percentage2, title);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
