/*
 * Binds the leap screen layout, a ConstraintLayout root with 24 named children: text views, image
 * views, a SignalsSkillsButton, a RecyclerView and a VideoCardView, grouped by name into about,
 * leap, leap experience, playtime and tips to guide views. inflate builds the tree and always
 * hands it to bind. bind resolves every child by id in alphabetical order of the id names and
 * fails at the first one absent, so a binding exists only when every field is set. Callers then
 * reach views through the public final fields and the root through getRoot.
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
import com.zalnenor.tww.eight.views.SignalsSkillsButton;
import com.zalnenor.tww.eight.views.VideoCardView;

public final class FragmentLeapBinding implements ViewBinding {
  /**
   * Private; returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutContinue;

  @NonNull
  public final TextView aboutDesc;

  @NonNull
  public final ImageView aboutIcon;

  @NonNull
  public final TextView aboutTitle;

  /**
   * Typed as SignalsSkillsButton, so the layout element with this id must be that class or a
   * subclass.
   */
  @NonNull
  public final SignalsSkillsButton btnSignalsSkills;

  /**
   * Bound as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnWhatAreLeaps;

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
  public final ImageView leapIcon;

  @NonNull
  public final TextView leapSubtitle;

  @NonNull
  public final TextView leapTitle;

  @NonNull
  public final ImageView playtimeIcon;

  @NonNull
  public final ImageView playtimeInfoIcon;

  @NonNull
  public final TextView playtimeTitle;

  @NonNull
  public final RecyclerView recyclerViewPlaytime;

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

  @NonNull
  public final VideoCardView videoLayout;

  /**
   * Private, with 25 parameters in the order of the fields; bind passes them by position. Adding
   * or reordering a view therefore means changing the fields, this list and the call in bind
   * together. Many neighbouring parameters share a type (TextView, ImageView), so swapped
   * arguments still compile.
   */
  private FragmentLeapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutContinue, @NonNull TextView aboutDesc, @NonNull ImageView aboutIcon,
      @NonNull TextView aboutTitle, @NonNull SignalsSkillsButton btnSignalsSkills,
      @NonNull TextView btnWhatAreLeaps, @NonNull TextView leapExperienceContinue,
      @NonNull TextView leapExperienceDesc, @NonNull ImageView leapExperienceIcon,
      @NonNull ImageView leapExperienceInfoIcon, @NonNull TextView leapExperienceTitle,
      @NonNull ImageView leapIcon, @NonNull TextView leapSubtitle, @NonNull TextView leapTitle,
      @NonNull ImageView playtimeIcon, @NonNull ImageView playtimeInfoIcon,
      @NonNull TextView playtimeTitle, @NonNull RecyclerView recyclerViewPlaytime,
      @NonNull TextView tipsToGuideContinue, @NonNull TextView tipsToGuideDesc,
      @NonNull ImageView tipsToGuideIcon, @NonNull ImageView tipsToGuideInfoIcon,
      @NonNull TextView tipsToGuideTitle, @NonNull VideoCardView videoLayout) {
    // Assignments mirror the parameter list one-to-one; the binding holds strong references to
    // these views, so keeping it after the view is gone keeps the whole tree reachable.
    this.rootView = rootView;
    this.aboutContinue = aboutContinue;
    this.aboutDesc = aboutDesc;
    this.aboutIcon = aboutIcon;
    this.aboutTitle = aboutTitle;
    this.btnSignalsSkills = btnSignalsSkills;
    this.btnWhatAreLeaps = btnWhatAreLeaps;
    this.leapExperienceContinue = leapExperienceContinue;
    this.leapExperienceDesc = leapExperienceDesc;
    this.leapExperienceIcon = leapExperienceIcon;
    this.leapExperienceInfoIcon = leapExperienceInfoIcon;
    this.leapExperienceTitle = leapExperienceTitle;
    this.leapIcon = leapIcon;
    this.leapSubtitle = leapSubtitle;
    this.leapTitle = leapTitle;
    this.playtimeIcon = playtimeIcon;
    this.playtimeInfoIcon = playtimeInfoIcon;
    this.playtimeTitle = playtimeTitle;
    this.recyclerViewPlaytime = recyclerViewPlaytime;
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
    return rootView;
  }

  @NonNull
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root, and the root still gets layout params from
    // parent when one is given; attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_leap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: with every about_ and btn_ view present but leap_experience_continue absent,
    // the seventh lookup returns null. The break leaves id = R.id.leap_experience_continue and the
    // message names that id, and views after it are never searched.
    missingId: {
      id = R.id.about_continue;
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

      // findChildViewById is generic, so if the view with this id is another class, the assignment
      // throws ClassCastException instead of reaching the null check; the same holds for every
      // typed lookup here.
      id = R.id.btn_signals_skills;
      SignalsSkillsButton btnSignalsSkills = ViewBindings.findChildViewById(rootView, id);
      if (btnSignalsSkills == null) {
        break missingId;
      }

      id = R.id.btn_what_are_leaps;
      TextView btnWhatAreLeaps = ViewBindings.findChildViewById(rootView, id);
      if (btnWhatAreLeaps == null) {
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

      id = R.id.leap_icon;
      ImageView leapIcon = ViewBindings.findChildViewById(rootView, id);
      if (leapIcon == null) {
        break missingId;
      }

      id = R.id.leap_subtitle;
      TextView leapSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (leapSubtitle == null) {
        break missingId;
      }

      id = R.id.leap_title;
      TextView leapTitle = ViewBindings.findChildViewById(rootView, id);
      if (leapTitle == null) {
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

      id = R.id.recycler_view_playtime;
      RecyclerView recyclerViewPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaytime == null) {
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

      // Last lookup, so video_layout is the name in the message only when all 23 earlier views
      // exist.
      id = R.id.video_layout;
      VideoCardView videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // All 24 lookups succeeded; the cast requires the root to be a ConstraintLayout.
      return new FragmentLeapBinding((ConstraintLayout) rootView, aboutContinue, aboutDesc,
          aboutIcon, aboutTitle, btnSignalsSkills, btnWhatAreLeaps, leapExperienceContinue,
          leapExperienceDesc, leapExperienceIcon, leapExperienceInfoIcon, leapExperienceTitle,
          leapIcon, leapSubtitle, leapTitle, playtimeIcon, playtimeInfoIcon, playtimeTitle,
          recyclerViewPlaytime, tipsToGuideContinue, tipsToGuideDesc, tipsToGuideIcon,
          tipsToGuideInfoIcon, tipsToGuideTitle, videoLayout);
    }
    // Resolves the failing int id to its resource name in package:id/entry form, so the message
    // points at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any absent required view, so callers get an immediate exception naming the
    // resource instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
