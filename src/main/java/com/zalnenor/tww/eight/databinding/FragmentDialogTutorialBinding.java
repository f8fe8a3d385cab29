/*
 * Binds the tutorial dialog layout to seventeen typed child views and its FrameLayout root.
 * inflate builds the tree, and bind resolves each child by ID in a fixed order, halting at the
 * first that is missing and throwing with its resource name. On success the private constructor
 * stores every view, so every field is non-null for the life of the binding. The fields form two
 * parallel groups, signals and skills, each with a ConstraintLayout entry holding two ImageViews,
 * and a ConstraintLayout, a LinearLayout and three TextViews; one further ConstraintLayout is
 * bound as well.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

public final class FragmentDialogTutorialBinding implements ViewBinding {
  /**
   * Backs getRoot. There is no background alias here, so this private field is the only place the
   * root is kept.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, not a Button, so click handling goes through the View API on the
   * container.
   */
  @NonNull
  public final ConstraintLayout btnSignals;

  @NonNull
  public final ImageView btnSignalsArrow;

  @NonNull
  public final ImageView btnSignalsIcon;

  @NonNull
  public final ConstraintLayout btnSkills;

  @NonNull
  public final ImageView btnSkillsArrow;

  @NonNull
  public final ImageView btnSkillsIcon;

  /**
   * Bound by the ID constraint_layout, a separate view beneath the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * A LinearLayout in the layout; if the view with this ID is another type, the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout signalsAnimation;

  @NonNull
  public final TextView signalsDescription;

  @NonNull
  public final ConstraintLayout signalsLayout;

  @NonNull
  public final TextView signalsName;

  @NonNull
  public final TextView signalsPhase;

  @NonNull
  public final LinearLayout skillsAnimation;

  @NonNull
  public final TextView skillsDescription;

  @NonNull
  public final ConstraintLayout skillsLayout;

  @NonNull
  public final TextView skillsName;

  @NonNull
  public final TextView skillsPhase;

  /**
   * Only bind calls this, and only once all seventeen lookups have returned views.
   */
  private FragmentDialogTutorialBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnSignals, @NonNull ImageView btnSignalsArrow,
      @NonNull ImageView btnSignalsIcon, @NonNull ConstraintLayout btnSkills,
      @NonNull ImageView btnSkillsArrow, @NonNull ImageView btnSkillsIcon,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout signalsAnimation,
      @NonNull TextView signalsDescription, @NonNull ConstraintLayout signalsLayout,
      @NonNull TextView signalsName, @NonNull TextView signalsPhase,
      @NonNull LinearLayout skillsAnimation, @NonNull TextView skillsDescription,
      @NonNull ConstraintLayout skillsLayout, @NonNull TextView skillsName,
      @NonNull TextView skillsPhase) {
    this.rootView = rootView;
    this.btnSignals = btnSignals;
    this.btnSignalsArrow = btnSignalsArrow;
    this.btnSignalsIcon = btnSignalsIcon;
    this.btnSkills = btnSkills;
    this.btnSkillsArrow = btnSkillsArrow;
    this.btnSkillsIcon = btnSkillsIcon;
    this.constraintLayout = constraintLayout;
    this.signalsAnimation = signalsAnimation;
    this.signalsDescription = signalsDescription;
    this.signalsLayout = signalsLayout;
    this.signalsName = signalsName;
    this.signalsPhase = signalsPhase;
    this.skillsAnimation = skillsAnimation;
    this.skillsDescription = skillsDescription;
    this.skillsLayout = skillsLayout;
    this.skillsName = skillsName;
    this.skillsPhase = skillsPhase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentDialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call so root is the layout's top view and not the parent.
    // Attaching is done afterwards, and a true attachToParent with a null parent would fail at
    // addView.
    View root = inflater.inflate(R.layout.fragment_dialog_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTutorialBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the missing view for the error
    // message.
    int id;
    missingId: {
      // The order runs from the signals button views through the skills views. The first missing
      // view in this order ends the block, and later ones are never checked.
      id = R.id.btn_signals;
      ConstraintLayout btnSignals = ViewBindings.findChildViewById(rootView, id);
      if (btnSignals == null) {
        break missingId;
      }

      id = R.id.btn_signals_arrow;
      ImageView btnSignalsArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnSignalsArrow == null) {
        break missingId;
      }

      id = R.id.btn_signals_icon;
      ImageView btnSignalsIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSignalsIcon == null) {
        break missingId;
      }

      id = R.id.btn_skills;
      ConstraintLayout btnSkills = ViewBindings.findChildViewById(rootView, id);
      if (btnSkills == null) {
        break missingId;
      }

      id = R.id.btn_skills_arrow;
      ImageView btnSkillsArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillsArrow == null) {
        break missingId;
      }

      id = R.id.btn_skills_icon;
      ImageView btnSkillsIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnSkillsIcon == null) {
        break missingId;
      }

      // The one child here outside the signals and skills naming groups. It is still required, so
      // its absence aborts binding.
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.signals_animation;
      LinearLayout signalsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (signalsAnimation == null) {
        break missingId;
      }

      id = R.id.signals_description;
      TextView signalsDescription = ViewBindings.findChildViewById(rootView, id);
      if (signalsDescription == null) {
        break missingId;
      }

      id = R.id.signals_layout;
      ConstraintLayout signalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (signalsLayout == null) {
        break missingId;
      }

      id = R.id.signals_name;
      TextView signalsName = ViewBindings.findChildViewById(rootView, id);
      if (signalsName == null) {
        break missingId;
      }

      id = R.id.signals_phase;
      TextView signalsPhase = ViewBindings.findChildViewById(rootView, id);
      if (signalsPhase == null) {
        break missingId;
      }

      id = R.id.skills_animation;
      LinearLayout skillsAnimation = ViewBindings.findChildViewById(rootView, id);
      if (skillsAnimation == null) {
        break missingId;
      }

      id = R.id.skills_description;
      TextView skillsDescription = ViewBindings.findChildViewById(rootView, id);
      if (skillsDescription == null) {
        break missingId;
      }

      id = R.id.skills_layout;
      ConstraintLayout skillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillsLayout == null) {
        break missingId;
      }

      id = R.id.skills_name;
      TextView skillsName = ViewBindings.findChildViewById(rootView, id);
      if (skillsName == null) {
        break missingId;
      }

      id = R.id.skills_phase;
      TextView skillsPhase = ViewBindings.findChildViewById(rootView, id);
      if (skillsPhase == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, so a root of another type throws
      // ClassCastException after every child lookup has succeeded.
      return new FragmentDialogTutorialBinding((FrameLayout) rootView, btnSignals, btnSignalsArrow,
          btnSignalsIcon, btnSkills, btnSkillsArrow, btnSkillsIcon, constraintLayout,
          signalsAnimation, signalsDescription, signalsLayout, signalsName, signalsPhase,
          skillsAnimation, skillsDescription, skillsLayout, skillsName, skillsPhase);
    }
    // The numeric ID becomes its resource name. If skills_phase were the first missing view, the
    // message would end in ":id/skills_phase".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
