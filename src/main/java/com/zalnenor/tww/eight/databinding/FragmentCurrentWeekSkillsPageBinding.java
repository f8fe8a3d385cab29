/*
 * Holds typed references to the views of the fragment_current_week_skills_page layout, so callers
 * reach them without repeated lookups. A caller either goes through one of the inflate overloads,
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id, stops at the first one absent and throws with its resource name, and
 * otherwise hands every reference to the private constructor. The resulting object is immutable:
 * every field is final and set once, and getRoot returns the top ConstraintLayout for the caller
 * to attach or show.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.VideoCardView;

public final class FragmentCurrentWeekSkillsPageBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching id inside the root; none
   * can be null on a constructed instance, because bind throws before calling the constructor if
   * any lookup fails.
   */
  @NonNull
  public final TextView aboutContinue;

  @NonNull
  public final TextView aboutDesc;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final TextView dummyTitle;

  @NonNull
  public final TextView futurePhaseWarning;

  @NonNull
  public final TextView leapExperienceContinue;

  @NonNull
  public final TextView leapExperienceDesc;

  @NonNull
  public final ImageView leapExperienceIcon;

  @NonNull
  public final ImageView leapExperienceInfoIcon;

  @NonNull
  public final TextView leapExperienceTitle;

  @NonNull
  public final ImageView playtimeIcon;

  @NonNull
  public final ImageView playtimeInfoIcon;

  @NonNull
  public final TextView playtimeTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final FrameLayout ratingLayout;

  @NonNull
  public final LinearLayout ratingLayoutA;

  @NonNull
  public final TextView ratingLayoutALine1;

  @NonNull
  public final TextView ratingLayoutALine2;

  @NonNull
  public final ConstraintLayout ratingLayoutB;

  @NonNull
  public final TextView ratingLayoutBBtnLater;

  @NonNull
  public final TextView ratingLayoutBBtnSkip;

  @NonNull
  public final TextView ratingLayoutBDescribe;

  @NonNull
  public final TextView ratingLayoutBLine1;

  @NonNull
  public final TextView ratingLayoutBLine2;

  @NonNull
  public final RecyclerView recyclerViewPlaytime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tipsToGuideContinue;

  @NonNull
  public final TextView tipsToGuideDesc;

  @NonNull
  public final ImageView tipsToGuideIcon;

  @NonNull
  public final ImageView tipsToGuideInfoIcon;

  @NonNull
  public final TextView tipsToGuideTitle;

  /**
   * VideoCardView is an app class; bind assigns the lookup result to this type, so the layout must
   * declare video_layout on a view of this class or a subclass.
   */
  @NonNull
  public final VideoCardView videoLayout;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them and relies on bind having already rejected missing views.
   */
  private FragmentCurrentWeekSkillsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutContinue, @NonNull TextView aboutDesc, @NonNull ImageView aboutIcon,
      @NonNull TextView aboutTitle, @NonNull TextView dummyTitle,
      @NonNull TextView futurePhaseWarning, @NonNull TextView leapExperienceContinue,
      @NonNull TextView leapExperienceDesc, @NonNull ImageView leapExperienceIcon,
      @NonNull ImageView leapExperienceInfoIcon, @NonNull TextView leapExperienceTitle,
      @NonNull ImageView playtimeIcon, @NonNull ImageView playtimeInfoIcon,
      @NonNull TextView playtimeTitle, @NonNull RatingBar ratingBar,
      @NonNull FrameLayout ratingLayout, @NonNull LinearLayout ratingLayoutA,
      @NonNull TextView ratingLayoutALine1, @NonNull TextView ratingLayoutALine2,
      @NonNull ConstraintLayout ratingLayoutB, @NonNull TextView ratingLayoutBBtnLater,
      @NonNull TextView ratingLayoutBBtnSkip, @NonNull TextView ratingLayoutBDescribe,
      @NonNull TextView ratingLayoutBLine1, @NonNull TextView ratingLayoutBLine2,
      @NonNull RecyclerView recyclerViewPlaytime, @NonNull NestedScrollView scrollView,
      @NonNull TextView tipsToGuideContinue, @NonNull TextView tipsToGuideDesc,
      @NonNull ImageView tipsToGuideIcon, @NonNull ImageView tipsToGuideInfoIcon,
      @NonNull TextView tipsToGuideTitle, @NonNull VideoCardView videoLayout) {
    // The assignments copy references only; the views stay part of the hierarchy under rootView,
    // and this object holds strong references to them for as long as it is kept.
    this.rootView = rootView;
    this.aboutContinue = aboutContinue;
    this.aboutDesc = aboutDesc;
    this.aboutIcon = aboutIcon;
    this.aboutTitle = aboutTitle;
    this.dummyTitle = dummyTitle;
    this.futurePhaseWarning = futurePhaseWarning;
    this.leapExperienceContinue = leapExperienceContinue;
    this.leapExperienceDesc = leapExperienceDesc;
    this.leapExperienceIcon = leapExperienceIcon;
    this.leapExperienceInfoIcon = leapExperienceInfoIcon;
    this.leapExperienceTitle = leapExperienceTitle;
    this.playtimeIcon = playtimeIcon;
    this.playtimeInfoIcon = playtimeInfoIcon;
    this.playtimeTitle = playtimeTitle;
    this.ratingBar = ratingBar;
    this.ratingLayout = ratingLayout;
    this.ratingLayoutA = ratingLayoutA;
    this.ratingLayoutALine1 = ratingLayoutALine1;
    this.ratingLayoutALine2 = ratingLayoutALine2;
    this.ratingLayoutB = ratingLayoutB;
    this.ratingLayoutBBtnLater = ratingLayoutBBtnLater;
    this.ratingLayoutBBtnSkip = ratingLayoutBBtnSkip;
    this.ratingLayoutBDescribe = ratingLayoutBDescribe;
    this.ratingLayoutBLine1 = ratingLayoutBLine1;
    this.ratingLayoutBLine2 = ratingLayoutBLine2;
    this.recyclerViewPlaytime = recyclerViewPlaytime;
    this.scrollView = scrollView;
    this.tipsToGuideContinue = tipsToGuideContinue;
    this.tipsToGuideDesc = tipsToGuideDesc;
    this.tipsToGuideIcon = tipsToGuideIcon;
    this.tipsToGuideInfoIcon = tipsToGuideInfoIcon;
    this.tipsToGuideTitle = tipsToGuideTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentCurrentWeekSkillsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout params from it even when
   * attachToParent is false; attachToParent true requires a non-null parent, because
   * parent.addView is called directly.
   */
  @NonNull
  public static FragmentCurrentWeekSkillsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view in a separate step, so root is the
    // layout's own top view rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_current_week_skills_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so when attachToParent is true and a child is missing, the
    // root has already been added to parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any root, whether inflated here or elsewhere; if an id appears more than once below
   * the root, whichever view the search reaches first is the one bound.
   */
  @NonNull
  public static FragmentCurrentWeekSkillsPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each of the 33 lookups sets id before searching, so when break exits the block id still
    // names the view that was not found; lookups run in constructor-parameter order and only the
    // earliest missing view is reported.
    missingId: {
      id = R.id.about_continue;
      // findChildViewById is generic, so its result is cast to the declared class on assignment; a
      // view of another class under this id throws ClassCastException here rather than the
      // missing-view error.
      TextView aboutContinue = ViewBindings.findChildViewById(rootView, id);
      if (aboutContinue == null) {
        break missingId;
      }

      id = R.id.about_desc;
      TextView aboutDesc = ViewBindings.findChildViewById(rootView, id);
      if (aboutDesc == null) {
        break missingId;
      }

      id = R.id.about_icon;
      ImageView aboutIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutIcon == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.dummy_title;
      TextView dummyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dummyTitle == null) {
        break missingId;
      }

      id = R.id.future_phase_warning;
      TextView futurePhaseWarning = ViewBindings.findChildViewById(rootView, id);
      if (futurePhaseWarning == null) {
        break missingId;
      }

      id = R.id.leap_experience_continue;
      TextView leapExperienceContinue = ViewBindings.findChildViewById(rootView, id);
      if (leapExperienceContinue == null) {
        break missingId;
      }

      id = R.id.leap_experience_desc;
      TextView leapExperienceDesc = ViewBindings.findChildViewById(rootView, id);
      if (leapExperienceDesc == null) {
        break missingId;
      }

      id = R.id.leap_experience_icon;
      ImageView leapExperienceIcon = ViewBindings.findChildViewById(rootView, id);
      if (leapExperienceIcon == null) {
        break missingId;
      }

      id = R.id.leap_experience_info_icon;
      ImageView leapExperienceInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (leapExperienceInfoIcon == null) {
        break missingId;
      }

      id = R.id.leap_experience_title;
      TextView leapExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (leapExperienceTitle == null) {
        break missingId;
      }

      id = R.id.playtime_icon;
      ImageView playtimeIcon = ViewBindings.findChildViewById(rootView, id);
      if (playtimeIcon == null) {
        break missingId;
      }

      id = R.id.playtime_info_icon;
      ImageView playtimeInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (playtimeInfoIcon == null) {
        break missingId;
      }

      id = R.id.playtime_title;
      TextView playtimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (playtimeTitle == null) {
        break missingId;
      }

      // The R.id constants must match the layout's ids exactly, camelCase ones such as ratingBar
      // and scrollView included; renaming an id in the layout changes the constant this line
      // needs.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The rating_layout container, the A and B rating groups, and every text view in each are
      // all required; removing either group from the layout makes bind throw.
      id = R.id.rating_layout;
      FrameLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_layout_a;
      LinearLayout ratingLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutA == null) {
        break missingId;
      }

      id = R.id.rating_layout_a_line1;
      TextView ratingLayoutALine1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutALine1 == null) {
        break missingId;
      }

      id = R.id.rating_layout_a_line2;
      TextView ratingLayoutALine2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutALine2 == null) {
        break missingId;
      }

      id = R.id.rating_layout_b;
      ConstraintLayout ratingLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutB == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_btn_later;
      TextView ratingLayoutBBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBBtnLater == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_btn_skip;
      TextView ratingLayoutBBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBBtnSkip == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_describe;
      TextView ratingLayoutBDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBDescribe == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_line1;
      TextView ratingLayoutBLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBLine1 == null) {
        break missingId;
      }

      id = R.id.rating_layout_b_line2;
      TextView ratingLayoutBLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutBLine2 == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; no adapter or layout manager is set here, so that
      // stays with the caller.
      id = R.id.recycler_view_playtime;
      RecyclerView recyclerViewPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaytime == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tips_to_guide_continue;
      TextView tipsToGuideContinue = ViewBindings.findChildViewById(rootView, id);
      if (tipsToGuideContinue == null) {
        break missingId;
      }

      id = R.id.tips_to_guide_desc;
      TextView tipsToGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsToGuideDesc == null) {
        break missingId;
      }

      id = R.id.tips_to_guide_icon;
      ImageView tipsToGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsToGuideIcon == null) {
        break missingId;
      }

      id = R.id.tips_to_guide_info_icon;
      ImageView tipsToGuideInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsToGuideInfoIcon == null) {
        break missingId;
      }

      id = R.id.tips_to_guide_title;
      TextView tipsToGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsToGuideTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 33 were found.
      id = R.id.video_layout;
      VideoCardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every child is found, so a root of another
      // class fails with ClassCastException, not with the missing-id exception.
      return new FragmentCurrentWeekSkillsPageBinding((ConstraintLayout) rootView, aboutContinue,
          aboutDesc, aboutIcon, aboutTitle, dummyTitle, futurePhaseWarning, leapExperienceContinue,
          leapExperienceDesc, leapExperienceIcon, leapExperienceInfoIcon, leapExperienceTitle,
          playtimeIcon, playtimeInfoIcon, playtimeTitle, ratingBar, ratingLayout, ratingLayoutA,
          ratingLayoutALine1, ratingLayoutALine2, ratingLayoutB, ratingLayoutBBtnLater,
          ratingLayoutBBtnSkip, ratingLayoutBDescribe, ratingLayoutBLine1, ratingLayoutBLine2,
          recyclerViewPlaytime, scrollView, tipsToGuideContinue, tipsToGuideDesc, tipsToGuideIcon,
          tipsToGuideInfoIcon, tipsToGuideTitle, videoLayout);
    }
    // Turns the numeric id into its full resource name, e.g. a missing about_desc gives a name
    // ending in :id/about_desc, so the message names the view instead of a number; this String may
    // share the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here, so callers of both inflate and bind receive it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
