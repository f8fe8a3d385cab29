/*
 * Binds the forum profile tab layout, whose root is a SwipeRefreshLayout, to typed references for
 * eighteen views: the profile picture and its overlay, the name display and name input, the edit
 * and delete buttons, the content buttons, and the scroll and content containers. Both inflate
 * overloads inflate R.layout.fragment_forum_profile_tab and delegate to bind. bind resolves
 * seventeen ids one by one and stops at the first missing one, reporting it through a
 * NullPointerException. Otherwise it passes every view it found, plus the root itself, to the
 * private constructor. The root therefore appears twice: as rootView behind getRoot and as the
 * public swipeRefreshContainer field.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.CustomEditText;
import com.zalnenor.tww.eight.views.buttons.PrimaryButton;
import com.zalnenor.tww.eight.views.buttons.SecondaryImageButton;
import com.zalnenor.tww.eight.views.buttons.TextButton;

public final class FragmentForumProfileTabBinding implements ViewBinding {
  /**
   * Same object as swipeRefreshContainer; both are set from the one root passed to bind.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final PrimaryButton contentJoinUserPanelButton;

  @NonNull
  public final SecondaryImageButton contentOpenComments;

  @NonNull
  public final SecondaryImageButton contentOpenLikes;

  @NonNull
  public final SecondaryImageButton contentOpenPosts;

  @NonNull
  public final PrimaryButton contentOpenUserPanelButton;

  @NonNull
  public final TextButton deleteProfileButton;

  @NonNull
  public final TextButton editButton;

  @NonNull
  public final TextView emptyContentLabel;

  @NonNull
  public final NestedScrollView mainScroll;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout profileImageEditingContainer;

  @NonNull
  public final ShapeableImageView profileImageOverlay;

  @NonNull
  public final LinearLayout profileMetaContainer;

  /**
   * Found under this layout's root, so it is a different view from the field of the same name in
   * the profile name screen binding.
   */
  @NonNull
  public final CustomEditText profileNameInput;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshContainer;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as
   * swipeRefreshContainer, and the constructor does not check that the two match.
   */
  private FragmentForumProfileTabBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentContainer,
      @NonNull PrimaryButton contentJoinUserPanelButton,
      @NonNull SecondaryImageButton contentOpenComments,
      @NonNull SecondaryImageButton contentOpenLikes,
      @NonNull SecondaryImageButton contentOpenPosts,
      @NonNull PrimaryButton contentOpenUserPanelButton,
      @NonNull TextButton deleteProfileButton, @NonNull TextButton editButton,
      @NonNull TextView emptyContentLabel, @NonNull NestedScrollView mainScroll,
      @NonNull TextView name, @NonNull TextView nameLabel,
      @NonNull ShapeableImageView profileImage,
      @NonNull ConstraintLayout profileImageEditingContainer,
      @NonNull ShapeableImageView profileImageOverlay,
      @NonNull LinearLayout profileMetaContainer, @NonNull CustomEditText profileNameInput,
      @NonNull SwipeRefreshLayout swipeRefreshContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentJoinUserPanelButton = contentJoinUserPanelButton;
    this.contentOpenComments = contentOpenComments;
    this.contentOpenLikes = contentOpenLikes;
    this.contentOpenPosts = contentOpenPosts;
    this.contentOpenUserPanelButton = contentOpenUserPanelButton;
    this.deleteProfileButton = deleteProfileButton;
    this.editButton = editButton;
    this.emptyContentLabel = emptyContentLabel;
    this.mainScroll = mainScroll;
    this.name = name;
    this.nameLabel = nameLabel;
    this.profileImage = profileImage;
    this.profileImageEditingContainer = profileImageEditingContainer;
    this.profileImageOverlay = profileImageOverlay;
    this.profileMetaContainer = profileMetaContainer;
    this.profileNameInput = profileNameInput;
    this.swipeRefreshContainer = swipeRefreshContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForumProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root SwipeRefreshLayout gets no layout parameters from
    // a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters; attaching is done by the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forum_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumProfileTabBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its id can be reported.
    int id;
    // Seventeen lookups run in declaration order; the first null breaks out with id set to that
    // view's id, so later views are never searched. For example, if profile_image and name_label
    // are both missing, name_label is checked first and is the one reported.
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_join_user_panel_button;
      PrimaryButton contentJoinUserPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (contentJoinUserPanelButton == null) {
        break missingId;
      }

      id = R.id.content_open_comments;
      SecondaryImageButton contentOpenComments = ViewBindings.findChildViewById(rootView, id);
      if (contentOpenComments == null) {
        break missingId;
      }

      id = R.id.content_open_likes;
      SecondaryImageButton contentOpenLikes = ViewBindings.findChildViewById(rootView, id);
      if (contentOpenLikes == null) {
        break missingId;
      }

      id = R.id.content_open_posts;
      SecondaryImageButton contentOpenPosts = ViewBindings.findChildViewById(rootView, id);
      if (contentOpenPosts == null) {
        break missingId;
      }

      id = R.id.content_open_user_panel_button;
      PrimaryButton contentOpenUserPanelButton = ViewBindings.findChildViewById(rootView, id);
      if (contentOpenUserPanelButton == null) {
        break missingId;
      }

      id = R.id.delete_profile_button;
      TextButton deleteProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteProfileButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.empty_content_label;
      TextView emptyContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentLabel == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_label;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_image_editing_container;
      ConstraintLayout profileImageEditingContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImageEditingContainer == null) {
        break missingId;
      }

      id = R.id.profile_image_overlay;
      ShapeableImageView profileImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (profileImageOverlay == null) {
        break missingId;
      }

      id = R.id.profile_meta_container;
      LinearLayout profileMetaContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileMetaContainer == null) {
        break missingId;
      }

      id = R.id.profile_name_input;
      CustomEditText profileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (profileNameInput == null) {
        break missingId;
      }

      // The root is reused here rather than searched for. This cast runs only after all seventeen
      // lookups succeed, so a root of the wrong type fails with ClassCastException only once every
      // child has been found.
      SwipeRefreshLayout swipeRefreshContainer = (SwipeRefreshLayout) rootView;

      // The root is cast a second time for rootView; both casts give the same reference.
      return new FragmentForumProfileTabBinding((SwipeRefreshLayout) rootView, contentContainer,
          contentJoinUserPanelButton, contentOpenComments, contentOpenLikes, contentOpenPosts,
          contentOpenUserPanelButton, deleteProfileButton, editButton, emptyContentLabel,
          mainScroll, name, nameLabel, profileImage, profileImageEditingContainer,
          profileImageOverlay, profileMetaContainer, profileNameInput, swipeRefreshContainer);
    }
    // Reached only through a break. getResourceName turns the saved id into a package:type/entry
    // name, such as package:id/edit_button when edit_button is the first absent view, and the
    // message puts Missing required view with ID: in front of it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
