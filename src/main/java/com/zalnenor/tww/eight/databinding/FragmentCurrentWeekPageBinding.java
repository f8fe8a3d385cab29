/*
 * Binds the views of the fragment_current_week_page layout to typed fields, so callers reach each
 * view without looking it up by id. Views come in through either inflate overload, which inflates
 * the layout and then calls bind. A View already inflated can also go straight to bind, which
 * looks up every required id below the root in a fixed order. If all ids are found, bind hands the
 * views to the private constructor, so each instance holds a complete set of non-null views. If
 * any id is absent, no instance is made and bind throws with that id's resource name.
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

import com.google.android.material.appbar.AppBarLayout;
import com.zalnenor.tww.eight.R;
import com.zalnenor.tww.eight.views.SignalsSkillsButton;
import com.zalnenor.tww.eight.views.VideoCardView;

/**
 * Immutable once built: every field is final and is set only by the private constructor. Any
 * instance a caller gets has therefore passed all of bind's null checks.
 */
public final class FragmentCurrentWeekPageBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the inflated root to ConstraintLayout,
     * so the layout's top element must be that class or bind fails with a ClassCastException.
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

    @NonNull
    public final LinearLayout animationLayout;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * Typed as a project view class, so the element at btn_signals_skills must be that class or a
     * subclass. Otherwise the assignment in bind throws ClassCastException rather than returning
     * null.
     */
    @NonNull
    public final SignalsSkillsButton btnSignalsSkills;

    @NonNull
    public final TextView btnWhatAreLeaps;

    /**
     * Declared as plain View, so this lookup accepts any view class at dummy_view. It only fails
     * when the id is absent.
     */
    @NonNull
    public final View dummyView;

    @NonNull
    public final View dummyView2;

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

    /**
     * Its id is ratingBar in camelCase, unlike most ids here. Renaming it in the layout means
     * changing the R.id reference in bind as well.
     */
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

    /**
     * Only the RecyclerView instance is bound here. Adapter and layout manager must be set by the
     * caller before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerViewPlaytime;

    /**
     * Like ratingBar, its id is camelCase (scrollView), so it sits apart from the snake_case ids
     * in bind.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView swipeAnimationText;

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
     * A project view type, checked by the same cast rule as btnSignalsSkills when bind assigns the
     * lookup result.
     */
    @NonNull
    public final VideoCardView videoLayout;

    /**
     * Private, so bind is the only way in. Many parameters share a type (TextView, ImageView), so
     * the argument order in bind's constructor call must match this list exactly. Swapping two
     * TextViews would compile and quietly wire a field to the wrong view.
     */
    private FragmentCurrentWeekPageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutContinue,
            @NonNull TextView aboutDesc, @NonNull ImageView aboutIcon, @NonNull TextView aboutTitle,
            @NonNull LinearLayout animationLayout, @NonNull AppBarLayout appBar,
            @NonNull SignalsSkillsButton btnSignalsSkills, @NonNull TextView btnWhatAreLeaps,
            @NonNull View dummyView, @NonNull View dummyView2, @NonNull TextView leapExperienceContinue,
            @NonNull TextView leapExperienceDesc, @NonNull ImageView leapExperienceIcon,
            @NonNull ImageView leapExperienceInfoIcon, @NonNull TextView leapExperienceTitle,
            @NonNull ImageView leapIcon, @NonNull TextView leapSubtitle, @NonNull TextView leapTitle,
            @NonNull ImageView playtimeIcon, @NonNull ImageView playtimeInfoIcon, @NonNull TextView playtimeTitle,
            @NonNull RatingBar ratingBar, @NonNull FrameLayout ratingLayout, @NonNull LinearLayout ratingLayoutA,
            @NonNull TextView ratingLayoutALine1, @NonNull TextView ratingLayoutALine2,
            @NonNull ConstraintLayout ratingLayoutB, @NonNull TextView ratingLayoutBBtnLater,
            @NonNull TextView ratingLayoutBBtnSkip, @NonNull TextView ratingLayoutBDescribe,
            @NonNull TextView ratingLayoutBLine1, @NonNull TextView ratingLayoutBLine2,
            @NonNull RecyclerView recyclerViewPlaytime, @NonNull NestedScrollView scrollView,
            @NonNull TextView swipeAnimationText, @NonNull TextView tipsToGuideContinue,
            @NonNull TextView tipsToGuideDesc, @NonNull ImageView tipsToGuideIcon,
            @NonNull ImageView tipsToGuideInfoIcon, @NonNull TextView tipsToGuideTitle,
            @NonNull VideoCardView videoLayout) {
        // The root is stored first and returned unchanged by getRoot. The assignments only copy
        // references, with no checks, because bind has already rejected nulls.
        this.rootView = rootView;
        this.aboutContinue = aboutContinue;
        this.aboutDesc = aboutDesc;
        this.aboutIcon = aboutIcon;
        this.aboutTitle = aboutTitle;
        this.animationLayout = animationLayout;
        this.appBar = appBar;
        this.btnSignalsSkills = btnSignalsSkills;
        this.btnWhatAreLeaps = btnWhatAreLeaps;
        this.dummyView = dummyView;
        this.dummyView2 = dummyView2;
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
        this.swipeAnimationText = swipeAnimationText;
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
    public static FragmentCurrentWeekPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is inflated standalone. Layout params on the
        // root are then not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrentWeekPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach.
        // LayoutInflater returns the parent, not the layout root, when attachToRoot is true, and
        // bind needs the layout root. Passing parent still lets the root's layout params be built
        // for that container.
        View root = inflater.inflate(R.layout.fragment_current_week_page, parent, false);
        // Attaching is done by hand only after a successful inflate. The layout root, not the
        // parent, is what gets added.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path serves inflated and pre-existing views, so a layout missing an id
        // fails identically either way. When attachToParent is true, the root is added to parent
        // before bind runs, so a failing bind leaves it attached.
        return bind(root);
    }

    @NonNull
    public static FragmentCurrentWeekPageBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error below.
        int id;
        // The only normal exit is the return at the end of the block. Reaching the code after the
        // block therefore always means a lookup returned null, and the shared id variable names
        // the culprit.
        missingId: {
            // id is assigned before each lookup so that, on a break, it holds the id that was just
            // missed. The checks run in field order. If about_desc and leap_title were both
            // missing, the error would name about_desc, because its check comes first.
            id = R.id.about_continue;
            // findChildViewById searches below rootView rather than using the View's own
            // findViewById. The generic return is cast at this assignment, so a wrong view class
            // fails here, not later.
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

            id = R.id.animation_layout;
            LinearLayout animationLayout = ViewBindings.findChildViewById(rootView, id);
            if (animationLayout == null) {
                break missingId;
            }

            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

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

            id = R.id.dummy_view;
            // No narrower type is asked for, so only presence is verified for this id.
            View dummyView = ViewBindings.findChildViewById(rootView, id);
            if (dummyView == null) {
                break missingId;
            }

            id = R.id.dummy_view2;
            View dummyView2 = ViewBindings.findChildViewById(rootView, id);
            if (dummyView2 == null) {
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

            // Lookup by the camelCase id; the null check works the same as for the snake_case ids.
            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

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

            // This lookup is typed ConstraintLayout, while rating_layout_a is a LinearLayout.
            // Changing either element's class in the layout means changing the declared type here
            // and on its field.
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

            id = R.id.recycler_view_playtime;
            RecyclerView recyclerViewPlaytime = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPlaytime == null) {
                break missingId;
            }

            // A NestedScrollView is required at this id; a plain ScrollView would fail the cast at
            // this assignment.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.swipe_animation_text;
            TextView swipeAnimationText = ViewBindings.findChildViewById(rootView, id);
            if (swipeAnimationText == null) {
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

            // The final check. A layout missing only video_layout still runs every earlier lookup
            // before failing.
            id = R.id.video_layout;
            VideoCardView videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast of rootView is the last point of
            // failure, throwing ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentCurrentWeekPageBinding((ConstraintLayout) rootView, aboutContinue, aboutDesc,
                    aboutIcon, aboutTitle, animationLayout, appBar, btnSignalsSkills, btnWhatAreLeaps, dummyView,
                    dummyView2, leapExperienceContinue, leapExperienceDesc, leapExperienceIcon, leapExperienceInfoIcon,
                    leapExperienceTitle, leapIcon, leapSubtitle, leapTitle, playtimeIcon, playtimeInfoIcon,
                    playtimeTitle, ratingBar, ratingLayout, ratingLayoutA, ratingLayoutALine1, ratingLayoutALine2,
                    ratingLayoutB, ratingLayoutBBtnLater, ratingLayoutBBtnSkip, ratingLayoutBDescribe,
                    ratingLayoutBLine1, ratingLayoutBLine2, recyclerViewPlaytime, scrollView, swipeAnimationText,
                    tipsToGuideContinue, tipsToGuideDesc, tipsToGuideIcon, tipsToGuideInfoIcon, tipsToGuideTitle,
                    videoLayout);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry. For
        // example, a missing about_desc yields the app's package name followed by
        // ":id/about_desc". getResourceName throws if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not returned, so callers get no partial binding. The
        // message is the fixed prefix joined to the name above, e.g. "Missing required view with
        // ID: ", then the package name and ":id/about_desc".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
