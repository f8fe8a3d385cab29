/*
 * Binds the views of the fragment_community_baby_monitor_moved layout to eighteen typed fields:
 * attention texts and layout, titles, a community button and description, and three steps each
 * with an image, title and subtitle. inflate creates the tree and calls bind, which resolves
 * seventeen children by ID and takes the tutorial layout as the root itself. The binding is built
 * only when every child is found; otherwise bind throws with the first missing ID.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentCommunityBabyMonitorMovedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView attentionDescription;

  @NonNull
  public final LinearLayout attentionLayout;

  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final TextView babyMonitorMoved;

  @NonNull
  public final TextView babyMonitorMovedSubtitle;

  @NonNull
  public final TextView babyMonitorTitle;

  /**
   * Same ScrollView object as rootView, since bind passes the cast root for both; it is not a
   * child found by ID.
   */
  @NonNull
  public final ScrollView bmTutorialLayout;

  @NonNull
  public final Button btnCommunity;

  @NonNull
  public final TextView communityDescription;

  @NonNull
  public final ImageView step1Image;

  @NonNull
  public final TextView step1Subtitle;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final ImageView step2Image;

  @NonNull
  public final TextView step2Subtitle;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final ImageView step3Image;

  @NonNull
  public final TextView step3Subtitle;

  @NonNull
  public final TextView step3Title;

  private FragmentCommunityBabyMonitorMovedBinding(@NonNull ScrollView rootView,
      @NonNull TextView attentionDescription, @NonNull LinearLayout attentionLayout,
      @NonNull TextView attentionTitle, @NonNull TextView babyMonitorMoved,
      @NonNull TextView babyMonitorMovedSubtitle, @NonNull TextView babyMonitorTitle,
      @NonNull ScrollView bmTutorialLayout, @NonNull Button btnCommunity,
      @NonNull TextView communityDescription, @NonNull ImageView step1Image,
      @NonNull TextView step1Subtitle, @NonNull TextView step1Title, @NonNull ImageView step2Image,
      @NonNull TextView step2Subtitle, @NonNull TextView step2Title, @NonNull ImageView step3Image,
      @NonNull TextView step3Subtitle, @NonNull TextView step3Title) {
    this.rootView = rootView;
    this.attentionDescription = attentionDescription;
    this.attentionLayout = attentionLayout;
    this.attentionTitle = attentionTitle;
    this.babyMonitorMoved = babyMonitorMoved;
    this.babyMonitorMovedSubtitle = babyMonitorMovedSubtitle;
    this.babyMonitorTitle = babyMonitorTitle;
    this.bmTutorialLayout = bmTutorialLayout;
    this.btnCommunity = btnCommunity;
    this.communityDescription = communityDescription;
    this.step1Image = step1Image;
    this.step1Subtitle = step1Subtitle;
    this.step1Title = step1Title;
    this.step2Image = step2Image;
    this.step2Subtitle = step2Subtitle;
    this.step2Title = step2Title;
    this.step3Image = step3Image;
    this.step3Subtitle = step3Subtitle;
    this.step3Title = step3Title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBabyMonitorMovedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBabyMonitorMovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; the flag below does the attaching, so the
    // returned root is the layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_community_baby_monitor_moved, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBabyMonitorMovedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each first storing its ID in id; the first null breaks out, so
    // the error names the earliest missing view. If attention_title and step2_image are both
    // absent, only attention_title is reported, because the search stops there.
    missingId: {
      id = R.id.attention_description;
      TextView attentionDescription = ViewBindings.findChildViewById(rootView, id);
      if (attentionDescription == null) {
        break missingId;
      }

      id = R.id.attention_layout;
      LinearLayout attentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLayout == null) {
        break missingId;
      }

      id = R.id.attention_title;
      TextView attentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.baby_monitor_moved;
      TextView babyMonitorMoved = ViewBindings.findChildViewById(rootView, id);
      if (babyMonitorMoved == null) {
        break missingId;
      }

      id = R.id.baby_monitor_moved_subtitle;
      TextView babyMonitorMovedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (babyMonitorMovedSubtitle == null) {
        break missingId;
      }

      id = R.id.baby_monitor_title;
      TextView babyMonitorTitle = ViewBindings.findChildViewById(rootView, id);
      if (babyMonitorTitle == null) {
        break missingId;
      }

      // The root view itself is the tutorial layout.
      ScrollView bmTutorialLayout = (ScrollView) rootView;

      // The preceding cast runs only after six lookups succeed, so a root that is not a ScrollView
      // throws ClassCastException there instead of a missing-ID error. The root is taken directly
      // because findChildViewById searches below the root and skips the root itself.
      id = R.id.btn_community;
      Button btnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunity == null) {
        break missingId;
      }

      id = R.id.community_description;
      TextView communityDescription = ViewBindings.findChildViewById(rootView, id);
      if (communityDescription == null) {
        break missingId;
      }

      id = R.id.step1_image;
      ImageView step1Image = ViewBindings.findChildViewById(rootView, id);
      if (step1Image == null) {
        break missingId;
      }

      id = R.id.step1_subtitle;
      TextView step1Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (step1Subtitle == null) {
        break missingId;
      }

      id = R.id.step1_title;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step2_image;
      ImageView step2Image = ViewBindings.findChildViewById(rootView, id);
      if (step2Image == null) {
        break missingId;
      }

      id = R.id.step2_subtitle;
      TextView step2Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (step2Subtitle == null) {
        break missingId;
      }

      id = R.id.step2_title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step3_image;
      ImageView step3Image = ViewBindings.findChildViewById(rootView, id);
      if (step3Image == null) {
        break missingId;
      }

      id = R.id.step3_subtitle;
      TextView step3Subtitle = ViewBindings.findChildViewById(rootView, id);
      if (step3Subtitle == null) {
        break missingId;
      }

      id = R.id.step3_title;
      TextView step3Title = ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      // The root parameter and bmTutorialLayout receive the same ScrollView; this cast cannot fail
      // once the earlier one has succeeded.
      return new FragmentCommunityBabyMonitorMovedBinding((ScrollView) rootView, attentionDescription,
          attentionLayout, attentionTitle, babyMonitorMoved, babyMonitorMovedSubtitle,
          babyMonitorTitle, bmTutorialLayout, btnCommunity, communityDescription, step1Image,
          step1Subtitle, step1Title, step2Image, step2Subtitle, step2Title, step3Image,
          step3Subtitle, step3Title);
    }
    // id still holds the failed lookup's ID here; getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
