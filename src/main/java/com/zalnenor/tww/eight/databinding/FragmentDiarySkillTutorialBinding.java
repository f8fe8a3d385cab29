/*
 * Binds the views of the fragment_diary_skill_tutorial layout to typed final fields, so callers
 * can reach them without repeated lookups. Callers either use an inflate overload, which inflates
 * the layout and passes the root to bind, or call bind on a root that is already inflated. bind
 * looks up each required child by id and wraps included sub-layouts in their own binding classes.
 * It calls the private constructor only after every lookup succeeds, so an instance exists only
 * when all views were found. Otherwise it throws a NullPointerException naming the first id that
 * was missing.
 */
package com.zalnenor.tww.eight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalnenor.tww.eight.R;

/**
 * Holds a view or nested binding for every id that bind requires, and no field is ever reassigned
 * after construction, so a reference stays valid for as long as the inflated view tree it came
 * from.
 */
public final class FragmentDiarySkillTutorialBinding implements ViewBinding {
    /**
     * Outermost view of the inflated layout, returned by getRoot; bind casts it to
     * ConstraintLayout, so it is kept private and exposed only through that getter.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnSkip;

    /**
     * filter1 to filter4 hold ItemDiarySkillFilterBinding wrappers rather than raw views; their
     * inner views are reached through each wrapper, and their type is the same as step2Filter1 to
     * step2Filter4.
     */
    @NonNull
    public final ItemDiarySkillFilterBinding filter1;

    @NonNull
    public final ItemDiarySkillFilterBinding filter2;

    @NonNull
    public final ItemDiarySkillFilterBinding filter3;

    @NonNull
    public final ItemDiarySkillFilterBinding filter4;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView infoIcon;

    /**
     * leapNext, leapNumber and leapPrevious have a second set under the step1 prefix; the two sets
     * are separate fields bound from separate ids, so changing one set does not touch the other.
     */
    @NonNull
    public final ImageView leapNext;

    @NonNull
    public final TextView leapNumber;

    @NonNull
    public final ImageView leapPrevious;

    @NonNull
    public final ImageView milestoneIcon;

    @NonNull
    public final TextView moreLabel;

    @NonNull
    public final CardView playtimeIcon;

    /**
     * skill1 to skill4 and skillHeader are nested bindings for included layouts, built in bind
     * from the container view found under each id.
     */
    @NonNull
    public final ItemSkillBinding skill1;

    @NonNull
    public final ItemSkillBinding skill2;

    @NonNull
    public final ItemSkillBinding skill3;

    @NonNull
    public final ItemSkillBinding skill4;

    @NonNull
    public final ItemSkillHeaderBinding skillHeader;

    @NonNull
    public final TextView skillTitle;

    /**
     * step1 to step5 are each looked up as ConstraintLayout, so the layout must declare those ids
     * on ConstraintLayout elements for the assignments in bind to compile-match at runtime.
     */
    @NonNull
    public final ConstraintLayout step1;

    @NonNull
    public final ImageView step1LeapNext;

    @NonNull
    public final TextView step1LeapNumber;

    @NonNull
    public final ImageView step1LeapPrevious;

    @NonNull
    public final ConstraintLayout step2;

    @NonNull
    public final ItemDiarySkillFilterBinding step2Filter1;

    @NonNull
    public final ItemDiarySkillFilterBinding step2Filter2;

    @NonNull
    public final ItemDiarySkillFilterBinding step2Filter3;

    @NonNull
    public final ItemDiarySkillFilterBinding step2Filter4;

    @NonNull
    public final ConstraintLayout step3;

    @NonNull
    public final ConstraintLayout step4;

    @NonNull
    public final ConstraintLayout step5;

    @NonNull
    public final TextView tutorialDescription;

    @NonNull
    public final ConstraintLayout tutorialLayout;

    /**
     * Private, so bind is the only way an instance is created, and every argument has already
     * passed its null check there; the constructor itself only stores the references and performs
     * no checks.
     */
    private FragmentDiarySkillTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull Button btnNext, @NonNull Button btnSkip,
            @NonNull ItemDiarySkillFilterBinding filter1, @NonNull ItemDiarySkillFilterBinding filter2,
            @NonNull ItemDiarySkillFilterBinding filter3, @NonNull ItemDiarySkillFilterBinding filter4,
            @NonNull ImageView icon, @NonNull ImageView infoIcon, @NonNull ImageView leapNext,
            @NonNull TextView leapNumber, @NonNull ImageView leapPrevious,
            @NonNull ImageView milestoneIcon, @NonNull TextView moreLabel,
            @NonNull CardView playtimeIcon, @NonNull ItemSkillBinding skill1,
            @NonNull ItemSkillBinding skill2, @NonNull ItemSkillBinding skill3,
            @NonNull ItemSkillBinding skill4, @NonNull ItemSkillHeaderBinding skillHeader,
            @NonNull TextView skillTitle, @NonNull ConstraintLayout step1,
            @NonNull ImageView step1LeapNext, @NonNull TextView step1LeapNumber,
            @NonNull ImageView step1LeapPrevious, @NonNull ConstraintLayout step2,
            @NonNull ItemDiarySkillFilterBinding step2Filter1,
            @NonNull ItemDiarySkillFilterBinding step2Filter2,
            @NonNull ItemDiarySkillFilterBinding step2Filter3,
            @NonNull ItemDiarySkillFilterBinding step2Filter4, @NonNull ConstraintLayout step3,
            @NonNull ConstraintLayout step4, @NonNull ConstraintLayout step5,
            @NonNull TextView tutorialDescription, @NonNull ConstraintLayout tutorialLayout) {
        // Plain assignments in parameter order; when adding a view, the parameter list, this block
        // and the call at the end of bind must all be changed together.
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.filter1 = filter1;
        this.filter2 = filter2;
        this.filter3 = filter3;
        this.filter4 = filter4;
        this.icon = icon;
        this.infoIcon = infoIcon;
        this.leapNext = leapNext;
        this.leapNumber = leapNumber;
        this.leapPrevious = leapPrevious;
        this.milestoneIcon = milestoneIcon;
        this.moreLabel = moreLabel;
        this.playtimeIcon = playtimeIcon;
        this.skill1 = skill1;
        this.skill2 = skill2;
        this.skill3 = skill3;
        this.skill4 = skill4;
        this.skillHeader = skillHeader;
        this.skillTitle = skillTitle;
        this.step1 = step1;
        this.step1LeapNext = step1LeapNext;
        this.step1LeapNumber = step1LeapNumber;
        this.step1LeapPrevious = step1LeapPrevious;
        this.step2 = step2;
        this.step2Filter1 = step2Filter1;
        this.step2Filter2 = step2Filter2;
        this.step2Filter3 = step2Filter3;
        this.step2Filter4 = step2Filter4;
        this.step3 = step3;
        this.step4 = step4;
        this.step5 = step5;
        this.tutorialDescription = tutorialDescription;
        this.tutorialLayout = tutorialLayout;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is what a fragment would return
     * as its content view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so the root gets no layout params
     * derived from a parent.
     */
    @NonNull
    public static FragmentDiarySkillTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one call; the attach choice is handled here rather than
     * by the inflater.
     */
    @NonNull
    public static FragmentDiarySkillTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed to inflate even though attachToRoot is false, because
        // LayoutInflater uses a non-null parent to create fitting layout params for the root
        // without adding it.
        View root = inflater.inflate(R.layout.fragment_diary_skill_tutorial, parent, false);
        // Attaching is done separately with addView after inflating, so the root is added exactly
        // once and the view handed to bind is always the layout's own root, not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind then checks every required child, so a layout that lacks one fails here with the
        // exception thrown at the end of bind.
        return bind(root);
    }

    /**
     * Accepts a root that is already inflated, for example one a fragment got from another source;
     * the root must be a ConstraintLayout, or the cast before the constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentDiarySkillTutorialBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one breaks out
        // and its resource name is reported.
        int id;
        // Labeled block so that any failed lookup can jump straight to the error reporting below
        // it; falling out of the block is possible only through a break, because its last
        // statement returns.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the id that
            // failed; if btn_next were absent, id would equal R.id.btn_next and the message would
            // name that resource.
            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            Button btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            // For included layouts the container is fetched as a plain View and only wrapped after
            // its null check, so the nested bind never sees null.
            id = R.id.filter1;
            View filter1 = ViewBindings.findChildViewById(rootView, id);
            if (filter1 == null) {
                break missingId;
            }
            // The nested binding is built right away, before the next lookup; any failure inside
            // ItemDiarySkillFilterBinding.bind is left to that class and does not pass through the
            // missingId label.
            ItemDiarySkillFilterBinding bindingFilter1 = ItemDiarySkillFilterBinding.bind(filter1);
            id = R.id.filter2;
            View filter2 = ViewBindings.findChildViewById(rootView, id);
            if (filter2 == null) {
                break missingId;
            }
            ItemDiarySkillFilterBinding bindingFilter2 = ItemDiarySkillFilterBinding.bind(filter2);
            id = R.id.filter3;
            View filter3 = ViewBindings.findChildViewById(rootView, id);
            if (filter3 == null) {
                break missingId;
            }
            ItemDiarySkillFilterBinding bindingFilter3 = ItemDiarySkillFilterBinding.bind(filter3);
            id = R.id.filter4;
            View filter4 = ViewBindings.findChildViewById(rootView, id);
            if (filter4 == null) {
                break missingId;
            }
            ItemDiarySkillFilterBinding bindingFilter4 = ItemDiarySkillFilterBinding.bind(filter4);
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.info_icon;
            ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
            if (infoIcon == null) {
                break missingId;
            }

            id = R.id.leap_next;
            ImageView leapNext = ViewBindings.findChildViewById(rootView, id);
            if (leapNext == null) {
                break missingId;
            }

            id = R.id.leap_number;
            TextView leapNumber = ViewBindings.findChildViewById(rootView, id);
            if (leapNumber == null) {
                break missingId;
            }

            id = R.id.leap_previous;
            ImageView leapPrevious = ViewBindings.findChildViewById(rootView, id);
            if (leapPrevious == null) {
                break missingId;
            }

            id = R.id.milestone_icon;
            ImageView milestoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (milestoneIcon == null) {
                break missingId;
            }

            id = R.id.more_label;
            TextView moreLabel = ViewBindings.findChildViewById(rootView, id);
            if (moreLabel == null) {
                break missingId;
            }

            id = R.id.playtime_icon;
            // Fetched as CardView; the generic lookup result is assigned to this type, so the view
            // under playtime_icon must be a CardView or assignment fails with ClassCastException.
            CardView playtimeIcon = ViewBindings.findChildViewById(rootView, id);
            if (playtimeIcon == null) {
                break missingId;
            }

            // skill1 to skill4 follow the same look-up, null-check, then wrap pattern as the
            // filters, using ItemSkillBinding.
            id = R.id.skill1;
            View skill1 = ViewBindings.findChildViewById(rootView, id);
            if (skill1 == null) {
                break missingId;
            }
            ItemSkillBinding bindingSkill1 = ItemSkillBinding.bind(skill1);
            id = R.id.skill2;
            View skill2 = ViewBindings.findChildViewById(rootView, id);
            if (skill2 == null) {
                break missingId;
            }
            ItemSkillBinding bindingSkill2 = ItemSkillBinding.bind(skill2);
            id = R.id.skill3;
            View skill3 = ViewBindings.findChildViewById(rootView, id);
            if (skill3 == null) {
                break missingId;
            }
            ItemSkillBinding bindingSkill3 = ItemSkillBinding.bind(skill3);
            id = R.id.skill4;
            View skill4 = ViewBindings.findChildViewById(rootView, id);
            if (skill4 == null) {
                break missingId;
            }
            ItemSkillBinding bindingSkill4 = ItemSkillBinding.bind(skill4);
            // The header is a separate included layout with its own binding type,
            // ItemSkillHeaderBinding, distinct from the four skill rows.
            id = R.id.skill_header;
            View skillHeader = ViewBindings.findChildViewById(rootView, id);
            if (skillHeader == null) {
                break missingId;
            }
            ItemSkillHeaderBinding bindingSkillHeader = ItemSkillHeaderBinding.bind(skillHeader);
            id = R.id.skill_title;
            TextView skillTitle = ViewBindings.findChildViewById(rootView, id);
            if (skillTitle == null) {
                break missingId;
            }

            // The step containers are looked up by their own ids like any other child, so views
            // inside them, such as step1_leap_next, are found directly from rootView rather than
            // through the step layout.
            id = R.id.step1;
            ConstraintLayout step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }

            id = R.id.step1_leap_next;
            ImageView step1LeapNext = ViewBindings.findChildViewById(rootView, id);
            if (step1LeapNext == null) {
                break missingId;
            }

            id = R.id.step1_leap_number;
            TextView step1LeapNumber = ViewBindings.findChildViewById(rootView, id);
            if (step1LeapNumber == null) {
                break missingId;
            }

            id = R.id.step1_leap_previous;
            ImageView step1LeapPrevious = ViewBindings.findChildViewById(rootView, id);
            if (step1LeapPrevious == null) {
                break missingId;
            }

            id = R.id.step2;
            ConstraintLayout step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }

            // The four step2 filters reuse ItemDiarySkillFilterBinding, the same type as filter1
            // to filter4, but are bound from different ids and so produce independent wrapper
            // objects.
            id = R.id.step2_filter1;
            View step2Filter1 = ViewBindings.findChildViewById(rootView, id);
            if (step2Filter1 == null) {
                break missingId;
            }
            ItemDiarySkillFilterBinding bindingStep2Filter1 = ItemDiarySkillFilterBinding.bind(step2Filter1);
            id = R.id.step2_filter2;
            View step2Filter2 = ViewBindings.findChildViewById(rootView, id);
            if (step2Filter2 == null) {
                break missingId;
            }
            ItemDiarySkillFilterBinding bindingStep2Filter2 = ItemDiarySkillFilterBinding.bind(step2Filter2);
            id = R.id.step2_filter3;
            View step2Filter3 = ViewBindings.findChildViewById(rootView, id);
            if (step2Filter3 == null) {
                break missingId;
            }
            ItemDiarySkillFilterBinding bindingStep2Filter3 = ItemDiarySkillFilterBinding.bind(step2Filter3);
            id = R.id.step2_filter4;
            View step2Filter4 = ViewBindings.findChildViewById(rootView, id);
            if (step2Filter4 == null) {
                break missingId;
            }
            ItemDiarySkillFilterBinding bindingStep2Filter4 = ItemDiarySkillFilterBinding.bind(step2Filter4);
            id = R.id.step3;
            ConstraintLayout step3 = ViewBindings.findChildViewById(rootView, id);
            if (step3 == null) {
                break missingId;
            }

            id = R.id.step4;
            ConstraintLayout step4 = ViewBindings.findChildViewById(rootView, id);
            if (step4 == null) {
                break missingId;
            }

            id = R.id.step5;
            ConstraintLayout step5 = ViewBindings.findChildViewById(rootView, id);
            if (step5 == null) {
                break missingId;
            }

            id = R.id.tutorial_description;
            TextView tutorialDescription = ViewBindings.findChildViewById(rootView, id);
            if (tutorialDescription == null) {
                break missingId;
            }

            // Last required lookup; once it passes, every local is non-null and the constructor
            // call below cannot receive a missing view.
            id = R.id.tutorial_layout;
            ConstraintLayout tutorialLayout = ViewBindings.findChildViewById(rootView, id);
            if (tutorialLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; argument order
            // must match the constructor's parameter list exactly, since several neighbouring
            // parameters share a type and a swap would still compile.
            return new FragmentDiarySkillTutorialBinding((ConstraintLayout) rootView, btnClose,
                    btnNext, btnSkip, bindingFilter1, bindingFilter2, bindingFilter3,
                    bindingFilter4, icon, infoIcon, leapNext, leapNumber, leapPrevious,
                    milestoneIcon, moreLabel, playtimeIcon, bindingSkill1, bindingSkill2,
                    bindingSkill3, bindingSkill4, bindingSkillHeader, skillTitle, step1,
                    step1LeapNext, step1LeapNumber, step1LeapPrevious, step2, bindingStep2Filter1,
                    bindingStep2Filter2, bindingStep2Filter3, bindingStep2Filter4, step3, step4,
                    step5, tutorialDescription, tutorialLayout);
        }
        // Reached only through a break, with id holding the failed lookup's resource id;
        // getResourceName turns it into the full package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals that the layout and this binding disagree about a
        // required view, rather than returning a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
