/*
 * Binds row_leap_phase_question: an image; intro, outro, title, text and tag texts; an outro
 * button with an outro container; a question container; a VideoCardView; and two included layouts
 * exposed as ItemSignalBinding and ItemSkillBinding. inflate builds the layout, and bind checks
 * the twelve IDs in order, throwing a NullPointerException for the first one missing. The signal
 * and skill views are found as plain Views and handed to those classes' own bind methods, so their
 * nested bindings are created inside this bind call, after the views checked before them.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.VideoCardView;

public final class RowLeapPhaseQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView outro;

  @NonNull
  public final Button outroButton;

  @NonNull
  public final LinearLayout outroContainer;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView questionTag;

  /**
   * A nested binding rather than a view: it holds what ItemSignalBinding.bind returned for the
   * view found under signal_view.
   */
  @NonNull
  public final ItemSignalBinding signalView;

  /**
   * Built the same way, from the view found under skill_view.
   */
  @NonNull
  public final ItemSkillBinding skillView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final VideoCardView video;

  private RowLeapPhaseQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView intro, @NonNull TextView outro, @NonNull Button outroButton,
      @NonNull LinearLayout outroContainer, @NonNull LinearLayout questionContainer,
      @NonNull TextView questionTag, @NonNull ItemSignalBinding signalView,
      @NonNull ItemSkillBinding skillView, @NonNull TextView text, @NonNull TextView title,
      @NonNull VideoCardView video) {
    this.rootView = rootView;
    this.image = image;
    this.intro = intro;
    this.outro = outro;
    this.outroButton = outroButton;
    this.outroContainer = outroContainer;
    this.questionContainer = questionContainer;
    this.questionTag = questionTag;
    this.signalView = signalView;
    this.skillView = skillView;
    this.text = text;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLeapPhaseQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLeapPhaseQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row's own LinearLayout because attachToRoot is false. Attaching, if
    // requested, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_leap_phase_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from image through video in the order below. The first ID not found stops the
   * method, so later views, including the nested bindings, are never built.
   */
  @NonNull
  public static RowLeapPhaseQuestionBinding bind(@NonNull View rootView) {
    // Holds the current ID, so the code after the labeled block can report which view was missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
        break missingId;
      }

      id = R.id.outro;
      TextView outro = ViewBindings.findChildViewById(rootView, id);
      if (outro == null) {
        break missingId;
      }

      id = R.id.outro_button;
      Button outroButton = ViewBindings.findChildViewById(rootView, id);
      if (outroButton == null) {
        break missingId;
      }

      id = R.id.outro_container;
      LinearLayout outroContainer = ViewBindings.findChildViewById(rootView, id);
      if (outroContainer == null) {
        break missingId;
      }

      id = R.id.question_container;
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.question_tag;
      TextView questionTag = ViewBindings.findChildViewById(rootView, id);
      if (questionTag == null) {
        break missingId;
      }

      id = R.id.signal_view;
      // Looked up as a plain View because only its ItemSignalBinding is stored; the null check
      // still applies to the included view itself.
      View signalView = ViewBindings.findChildViewById(rootView, id);
      if (signalView == null) {
        break missingId;
      }
      // Runs only after signal_view is found, and nothing here catches what it throws, so any
      // exception it raises passes straight out of this method.
      ItemSignalBinding binding_signalView = ItemSignalBinding.bind(signalView);

      id = R.id.skill_view;
      View skillView = ViewBindings.findChildViewById(rootView, id);
      if (skillView == null) {
        break missingId;
      }
      // The same pattern for skill_view; because it comes after the signal binding, any exception
      // from the signal binding comes before skill_view is even looked up.
      ItemSkillBinding binding_skillView = ItemSkillBinding.bind(skillView);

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

      id = R.id.video;
      // The assignment enforces the VideoCardView type, so a view of another class under video
      // fails with ClassCastException rather than the missing-ID exception.
      VideoCardView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after all lookups and both nested binds have
      // run.
      return new RowLeapPhaseQuestionBinding((LinearLayout) rootView, image, intro, outro,
          outroButton, outroContainer, questionContainer, questionTag, binding_signalView,
          binding_skillView, text, title, video);
    }
    // Turns the stored int back into a name such as package:id/outro_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
