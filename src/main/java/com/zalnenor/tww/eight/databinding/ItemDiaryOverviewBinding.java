/*
 * Binds the item_diary_overview layout to sixteen child views: ten TextViews for the date, story,
 * section titles and sleep summary, a menu image, and five RecyclerViews for milestones, pictures,
 * signals, sleep and toys. inflate creates the tree and passes its root to bind. bind looks each
 * view up once in a fixed order and stops at the first absent one. The binding only holds these
 * references; it sets no text, adapters or listeners itself.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class ItemDiaryOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so it always points at a view
   * found under the root that getRoot returns.
   */
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView diaryStory;

  @NonNull
  public final TextView diaryStoryMore;

  @NonNull
  public final TextView diaryTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView milestoneTitle;

  /**
   * recyclerViewMilestone and the four RecyclerView fields after it are only found by bind;
   * nothing here gives them an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerViewMilestone;

  @NonNull
  public final RecyclerView recyclerViewPictures;

  @NonNull
  public final RecyclerView recyclerViewSignal;

  @NonNull
  public final RecyclerView recyclerViewSleep;

  @NonNull
  public final RecyclerView recyclerViewToy;

  @NonNull
  public final TextView signalTitle;

  @NonNull
  public final TextView sleepMore;

  @NonNull
  public final TextView sleepSummary;

  @NonNull
  public final TextView sleepTitle;

  @NonNull
  public final TextView toyTitle;

  /**
   * Parameters follow the field order, and many share a type, such as the ten TextViews; swapping
   * two of them in bind's call still compiles but binds the wrong views.
   */
  private ItemDiaryOverviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextView diaryStory, @NonNull TextView diaryStoryMore,
      @NonNull TextView diaryTitle, @NonNull ImageView menu, @NonNull TextView milestoneTitle,
      @NonNull RecyclerView recyclerViewMilestone, @NonNull RecyclerView recyclerViewPictures,
      @NonNull RecyclerView recyclerViewSignal, @NonNull RecyclerView recyclerViewSleep,
      @NonNull RecyclerView recyclerViewToy, @NonNull TextView signalTitle,
      @NonNull TextView sleepMore, @NonNull TextView sleepSummary, @NonNull TextView sleepTitle,
      @NonNull TextView toyTitle) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.diaryStory = diaryStory;
    this.diaryStoryMore = diaryStoryMore;
    this.diaryTitle = diaryTitle;
    this.menu = menu;
    this.milestoneTitle = milestoneTitle;
    this.recyclerViewMilestone = recyclerViewMilestone;
    this.recyclerViewPictures = recyclerViewPictures;
    this.recyclerViewSignal = recyclerViewSignal;
    this.recyclerViewSleep = recyclerViewSleep;
    this.recyclerViewToy = recyclerViewToy;
    this.signalTitle = signalTitle;
    this.sleepMore = sleepMore;
    this.sleepSummary = sleepSummary;
    this.sleepTitle = sleepTitle;
    this.toyTitle = toyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view to place in a list or parent; every child field
    // lives under it.
    return rootView;
  }

  @NonNull
  public static ItemDiaryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: without a parent, the layout attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiaryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the item root for bind; a true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_diary_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiaryOverviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its resource id left in 'id'.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which view a failure
      // reports.
      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.diary_story;
      TextView diaryStory = ViewBindings.findChildViewById(rootView, id);
      if (diaryStory == null) {
        break missingId;
      }

      id = R.id.diary_story_more;
      TextView diaryStoryMore = ViewBindings.findChildViewById(rootView, id);
      if (diaryStoryMore == null) {
        break missingId;
      }

      id = R.id.diary_title;
      TextView diaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaryTitle == null) {
        break missingId;
      }

      // menu is the only ImageView looked up; a null result here exits before any RecyclerView is
      // searched.
      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.milestone_title;
      TextView milestoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (milestoneTitle == null) {
        break missingId;
      }

      // The RecyclerView type comes from the assignment; if a view with this id exists but is not
      // a RecyclerView, the assignment throws ClassCastException instead of the missing-view
      // exception.
      id = R.id.recycler_view_milestone;
      RecyclerView recyclerViewMilestone = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMilestone == null) {
        break missingId;
      }

      id = R.id.recycler_view_pictures;
      RecyclerView recyclerViewPictures = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPictures == null) {
        break missingId;
      }

      id = R.id.recycler_view_signal;
      RecyclerView recyclerViewSignal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSignal == null) {
        break missingId;
      }

      id = R.id.recycler_view_sleep;
      RecyclerView recyclerViewSleep = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleep == null) {
        break missingId;
      }

      id = R.id.recycler_view_toy;
      RecyclerView recyclerViewToy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewToy == null) {
        break missingId;
      }

      id = R.id.signal_title;
      TextView signalTitle = ViewBindings.findChildViewById(rootView, id);
      if (signalTitle == null) {
        break missingId;
      }

      id = R.id.sleep_more;
      TextView sleepMore = ViewBindings.findChildViewById(rootView, id);
      if (sleepMore == null) {
        break missingId;
      }

      id = R.id.sleep_summary;
      TextView sleepSummary = ViewBindings.findChildViewById(rootView, id);
      if (sleepSummary == null) {
        break missingId;
      }

      id = R.id.sleep_title;
      TextView sleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepTitle == null) {
        break missingId;
      }

      id = R.id.toy_title;
      TextView toyTitle = ViewBindings.findChildViewById(rootView, id);
      if (toyTitle == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, which throws ClassCastException for any other root
      // type.
      return new ItemDiaryOverviewBinding((ConstraintLayout) rootView, dateLabel, diaryStory,
          diaryStoryMore, diaryTitle, menu, milestoneTitle, recyclerViewMilestone,
          recyclerViewPictures, recyclerViewSignal, recyclerViewSleep, recyclerViewToy,
          signalTitle, sleepMore, sleepSummary, sleepTitle, toyTitle);
    }
    // Example: if both menu and sleep_title are absent, the block exits at menu, the fifth lookup,
    // so the message names only menu; once menu is restored, the next bind reports sleep_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
