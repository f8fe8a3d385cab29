/*
 * Binds the activity_edit_post layout under a LinearLayout root, giving typed access to a
 * PrimaryButton, title and story EditTexts, an error TextView and a toolbar. Both inflate
 * overloads end in bind, which resolves the five IDs in order and builds the object only if all of
 * them exist. The first missing one aborts with a NullPointerException naming its resource.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;

public final class ActivityEditPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's PrimaryButton, so the btn_next element must be that class or a subclass of
   * it.
   */
  @NonNull
  public final PrimaryButton btnNext;

  @NonNull
  public final EditText editTextStory;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditPostBinding(@NonNull LinearLayout rootView,
      @NonNull PrimaryButton btnNext, @NonNull EditText editTextStory,
      @NonNull EditText editTextTitle, @NonNull TextView textViewError, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editTextStory = editTextStory;
    this.editTextTitle = editTextTitle;
    this.textViewError = textViewError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates on its own, with no parent to supply layout parameters or to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done below and then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: btn_next, edit_text_story, edit_text_title, text_view_error,
    // toolbar. With edit_text_title missing, the third check breaks and the message names
    // edit_text_title.
    missingId: {
      id = R.id.btn_next;
      PrimaryButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edit_text_story;
      EditText editTextStory = ViewBindings.findChildViewById(rootView, id);
      if (editTextStory == null) {
        break missingId;
      }

      id = R.id.edit_text_title;
      EditText editTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityEditPostBinding((LinearLayout) rootView, btnNext, editTextStory,
          editTextTitle, textViewError, toolbar);
    }
    // getResourceName maps the integer ID back to its resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
