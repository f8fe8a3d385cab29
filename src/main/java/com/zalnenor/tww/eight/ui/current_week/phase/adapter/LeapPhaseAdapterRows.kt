/*
 * Extension functions on LeapPhaseAdapter.ItemViewHolder that fill each row type of the leap phase
 * list from a LeapPhaseViewModel.State and send clicks back through the caller's lambdas. Each
 * binder first checks that the holder's binding is the generated binding for its row, and returns
 * if it is not, so a binder called on the wrong row does nothing. Most binders also stop on a null
 * state, while others bind with fallbacks. Displayed text goes through tagManager.replaceTags with
 * the state's baby, and the phase picks accent colors and button styles. bindTips and
 * bindExperience hand off to bindReadMoreBlock, and bindQuestion hands skill rows to
 * initSkillQuestionView, which ends in initMoreLabel.
 */
package com.zalnenor.tww.eight.ui.current_week.phase.adapter

import android.animation.ObjectAnimator
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemSkillBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseDiaryBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseDykBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseForumBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseHeaderBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseNotInLeapBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhasePlaytimesBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseQuestionBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseReadMoreBlockBinding
import com.zalnenor.tww.eight.databinding.RowLeapPhaseReviewBinding
import com.zalnenor.tww.eight.models.Answer
import com.zalnenor.tww.eight.models.LeapHomeItem
import com.zalnenor.tww.eight.models.LeapHomeItemQuestionType
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.models.LeapVideo
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.diary.DiaryItem
import com.zalnenor.tww.eight.ui.current_week.phase.LeapPhaseViewModel
import com.zalnenor.tww.eight.ui.playtime.CurrentWeekPlaytimeAdapter
import com.zalnenor.tww.eight.util.formatDate
import com.squareup.picasso.Picasso
import java.io.File
import java.util.Date

/**
 * Reads no state and only attaches the two click listeners, so the row's content comes from its
 * layout.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindReview(
	onTappedRatingLayoutBDescribe: () -> Unit,
	onTappedRatingLayoutBClose: () -> Unit
) {
	// The `is` check smart-casts binding for the rest of the function, which lets the row-specific
	// views be reached without a cast.
	if (binding !is RowLeapPhaseReviewBinding) return
	binding.ratingLayoutBDescribe.setOnClickListener { onTappedRatingLayoutBDescribe() }
	binding.closeButton.setOnClickListener { onTappedRatingLayoutBClose() }
}

/**
 * Sets the title from the leap id and attaches a new CurrentWeekPlaytimeAdapter on every bind. A
 * tapped playtime is reported as onClick(item.id, 0), always passing 0 as the second argument.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindPlayTimes(
	state: LeapPhaseViewModel.State?,
	onClick: (Int, Int) -> Unit
) {
	if (binding !is RowLeapPhasePlaytimesBinding) return
	if (state == null) return
	val context = binding.root.context

	// Turns off nested scrolling for the inner playtime list so it does not take part in nested
	// scroll dispatch with the outer list.
	ViewCompat.setNestedScrollingEnabled(binding.recyclerViewPlaytime, false)

	binding.title.text = context.getString(
		R.string.playtime_leap_title,
		state.leapId
	)
	binding.recyclerViewPlaytime.adapter =
		CurrentWeekPlaytimeAdapter(state.playtimeItems, state.phase) { item ->
			onClick(item.id, 0)
		}

}

/**
 * Picks the green background only when the phase is Skills. Every other phase, and a null state,
 * gets the yellow background.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindNotInLeap(
	state: LeapPhaseViewModel.State?
) {
	if (binding !is RowLeapPhaseNotInLeapBinding) return
	binding.futureLeapWarning.setBackgroundResource(
		if (state?.phase == LeapPhase.Skills)
			R.drawable.bg_light_green_rounded_16dp
		else
			R.drawable.bg_light_yellow_rounded_16dp
	)
}

fun LeapPhaseAdapter.ItemViewHolder.bindTips(
	state: LeapPhaseViewModel.State?,
	onClick: () -> Unit
) {
	// With a null state the title is built with leap id 0, but bindReadMoreBlock then returns
	// early on that null state, so the title is never shown.
	val title = binding.root.context.getString(R.string.tips_to_guide_title, state?.leapId ?: 0)
	this.bindReadMoreBlock(
		title,
		R.string.tips_to_guide_desc,
		R.drawable.ic_tips,
		state,
		onClick
	)
}

fun LeapPhaseAdapter.ItemViewHolder.bindExperience(
	state: LeapPhaseViewModel.State?,
	onClick: () -> Unit,
) {
	// Same fallback as bindTips: leap id 0 for a null state, after which bindReadMoreBlock binds
	// nothing.
	val title = binding.root.context.getString(R.string.experience_the_leap_title, state?.leapId ?: 0)
	this.bindReadMoreBlock(
		title,
		R.string.experience_the_leap_desc,
		R.drawable.ic_experience,
		state,
		onClick
	)
}

/**
 * Shared binder for the tips and experience rows. The caller supplies the title already formatted,
 * while the body comes from a string resource and is resolved here.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindReadMoreBlock(
	title: String,
	@StringRes text: Int,
	@DrawableRes icon: Int,
	state: LeapPhaseViewModel.State?,
	onClick: () -> Unit
) {
	if (binding !is RowLeapPhaseReadMoreBlockBinding) return
	if (state == null) return
	val context = binding.root.context

	// Both title and body pass through replaceTags with the state's baby before display, so tags
	// in the strings are filled for the current baby.
	binding.title.text = tagManager.replaceTags(state.baby, title, context)
	binding.text.text = tagManager.replaceTags(state.baby, context.getString(text), context)
	binding.image.setImageResource(icon)
	binding.readMore.setOnClickListener { onClick() }
	// The read-more link takes its color from the phase's darkColor resource, so it matches the
	// phase.
	binding.readMore.setTextColor(ContextCompat.getColor(context, state.phase.darkColor))
}

/**
 * Binds a question card: a title, a body, an optional intro, outro and video, and an optional
 * question block tied to a diary item from state.signals or state.skills.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindQuestion(
	item: LeapHomeItem.LeapHomeItemQuestion,
	state: LeapPhaseViewModel.State?,
	onClickedOutro: () -> Unit,
	onClickSignal: (signal: DiaryItem) -> Unit,
	onClickSkill: (skill: DiaryItem) -> Unit,
	onPlaytimeClick: (playtimeId: Int, skillId: Int) -> Unit
) {
	if (binding !is RowLeapPhaseQuestionBinding) return
	if (state == null) return
	val context = binding.root.context

	binding.title.text = tagManager.replaceTags(state.baby, context.getString(item.title), context)
	binding.text.text = tagManager.replaceTags(state.baby, context.getString(item.text), context)

	// A Signal question shows the stormy icon, and every other type shows the sunny icon.
	binding.image.setImageResource(if (item.type == LeapHomeItemQuestionType.Signal) R.drawable.ic_stormy else R.drawable.ic_sunny)

	// Visibility of each optional section is set on every bind, before its content, so a recycled
	// view does not keep sections from an earlier item.
	binding.video.isVisible = item.video != null
	binding.intro.isVisible = item.intro != null
	binding.outroContainer.isVisible = item.outro != null

	item.intro?.let {
		binding.intro.text = tagManager.replaceTags(state.baby, context.getString(it), context)
	}

	item.outro?.let {
		binding.outro.text = tagManager.replaceTags(state.baby, context.getString(it), context)
		binding.outroButton.text = context.getString(R.string.this_week_signals, state.leapId)
		binding.outroButton.setTextColor(ContextCompat.getColor(context, state.phase.darkColor))
	}
	item.video?.let {
		// The video gets an empty click callback here, unlike the header, which forwards video
		// clicks.
		binding.video.initWithUrls(it.thumbnail, it.url) {}
	}

	// The outro listener is set even when the outro container is hidden.
	binding.outroButton.setOnClickListener { onClickedOutro() }

	// item.id is matched against each diary item's descResName. A null id hides the question block
	// and ends binding here.
	val descResName = item.id
	if (descResName == null) {
		binding.questionContainer.isVisible = false
		return
	}

	binding.questionContainer.isVisible = true

	// The if/else is an expression: each branch shows one of the two views, fills it when a match
	// exists, and yields whether a matching diary item was found.
	val found = if (item.type == LeapHomeItemQuestionType.Signal) {
		binding.signalView.root.isVisible = true
		binding.skillView.root.isVisible = false
		binding.questionTag.text =
			context.getString(R.string.home_leap1_fussy_skill_example_tag)

		// Only the first signal whose descResName equals the id is used, so duplicates after it
		// are ignored.
		val signal = state.signals.firstOrNull { it.descResName == descResName }
		signal?.let {
			binding.signalView.description.text = it.getDescription(context)
			binding.signalView.icon.setImageResource(it.getCheckIconResource())
			binding.signalView.root.setOnClickListener {
				// Toggles the answer on the shared DiaryItem in place (selected becomes No,
				// otherwise Yes) before calling onClickSignal, so the callback sees the new
				// answer.
				signal.answer = if (signal.isSelected) Answer.No else Answer.Yes
				onClickSignal(signal)
			}
		}
		signal != null
	} else {
		binding.signalView.root.isVisible = false
		binding.skillView.root.isVisible = true
		binding.questionTag.text =
			context.getString(R.string.home_leap1_skill_example_tag)

		// Skills are looked up the same way as signals, taking the first match by descResName.
		val skill = state.skills.firstOrNull { it.descResName == descResName }
		skill?.let {
			initSkillQuestionView(it, binding.skillView, onClickSkill, onPlaytimeClick)
		}
		skill != null
	}
	// Hide the question block when no matching diary item exists
	if (!found) {
		binding.questionContainer.isVisible = false
	}
}

/**
 * The ItemSkillBinding parameter shadows the holder's own binding, so every binding reference in
 * this function points at the nested skill view.
 */
fun LeapPhaseAdapter.ItemViewHolder.initSkillQuestionView(
	item: DiaryItem,
	binding: ItemSkillBinding,
	onClick: (skill: DiaryItem) -> Unit,
	onPlaytimeClick: (playtimeId: Int, skillId: Int) -> Unit
) {
	binding.description.text = item.getDescription(binding.root.context)
	binding.icon.setImageResource(item.getCheckIconResource())
	binding.root.setOnClickListener {
		// Same in-place toggle as for signals: a selected skill becomes No, otherwise Yes, before
		// onClick receives it.
		item.answer = if (item.isSelected) Answer.No else Answer.Yes
		onClick(item)
	}
	// The playtime click listener is attached only when the item has a playtimeId, and it reports
	// that id together with the skill's id.
	item.playtimeId?.let { playtimeId ->
		binding.playtimeIcon.setOnClickListener {
			onPlaytimeClick(playtimeId, item.id)
		}
	}

	// The playtime icon is shown only when a playtimeId exists.
	binding.playtimeIcon.isVisible = item.playtimeId != null

	initMoreLabel(item, binding)
}

/**
 * Shows the more label only when getMoreText returns non-empty text.
 */
fun LeapPhaseAdapter.ItemViewHolder.initMoreLabel(item: DiaryItem, binding: ItemSkillBinding) {
	val context = binding.root.context
	val text = item.getMoreText(context)
	binding.moreText.text = text
	binding.moreLabel.isVisible = text.isNotEmpty()
	// Each tap flips moreText visibility and switches the label between the read-more and
	// read-less strings, so the label always names the next action.
	binding.moreLabel.setOnClickListener {
		if (binding.moreText.isVisible) {
			binding.moreText.isVisible = false
			binding.moreLabel.text = context.getString(R.string.skill_readmore)
		} else {
			binding.moreText.isVisible = true
			binding.moreLabel.text = context.getString(R.string.skill_readless)
		}
	}
}

/**
 * Fills the header text and video, and forwards video taps with the item's LeapVideo.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindHeader(
	item: LeapHomeItem.LeapHomeItemHeader,
	state: LeapPhaseViewModel.State?,
	onClickVideo: (video: LeapVideo) -> Unit
) {
	if (binding !is RowLeapPhaseHeaderBinding) return
	val context = binding.root.context
	val text = context.getString(item.text)
	binding.text.text = tagManager.replaceTags(state?.baby, text, context)
	binding.video.initWithUrls(item.video.thumbnail, item.video.url) { onClickVideo(item.video) }
	// The animation container is visible only when shouldShowHeaderAnimation is true. A null state
	// hides it.
	binding.animationContainer.isVisible = state?.shouldShowHeaderAnimation == true
	// The running animator is stored as a tag so it is only started once per view
	if (binding.animationContainer.getTag(R.id.animation_tag_key) == null) {
		// Moves the container along translationX from 0 to -150 px and back over 800 ms, repeating
		// forever with ease-in/ease-out.
		val translateHorizontal: ObjectAnimator =
			ObjectAnimator.ofFloat(binding.animationContainer, "translationX", 0f, -150f, 0f).apply {
				duration = 800
				repeatCount = ObjectAnimator.INFINITE
				repeatMode = ObjectAnimator.RESTART
				interpolator = AccelerateDecelerateInterpolator()
			}
		translateHorizontal.start()
		binding.animationContainer.setTag(R.id.animation_tag_key, translateHorizontal)
	}
}

/**
 * Binds the forum widget. The text and the visible container depend on which ForumState the state
 * holds.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindForum(
	state: LeapPhaseViewModel.State?,
	onClickJoin: () -> Unit,
	onClickMore: () -> Unit,
	onClickPost: (post: ForumPost) -> Unit,
	onLikePost: (post: ForumPost) -> Unit
) {
	if (binding !is RowLeapPhaseForumBinding) return
	if (state == null) return
	val context = binding.root.context
	val title = context.getString(R.string.home_forum_widget_title, state.leapId)
	binding.title.text = tagManager.replaceTags(state.baby, title, context)

	val forumState = state.forumPosts
	binding.readMore.setOnClickListener { onClickMore() }
	binding.readMore.setTextColor(ContextCompat.getColor(context, state.phase.darkColor))

	// Every branch sets all three containers and the read-more visibility, so a recycled row shows
	// exactly one container for the current state.
	when (forumState) {
		// While loading, the body text is cleared and only the loading container is shown.
		LeapPhaseViewModel.ForumState.Loading -> {
			binding.text.text = ""
			binding.loadingContainer.isVisible = true
			binding.notJoinedContainer.isVisible = false
			binding.joinedContainer.isVisible = false
			binding.readMore.isVisible = false
		}

		// Joined but posts still loading: shows the joined text with the loader and the read-more
		// link.
		LeapPhaseViewModel.ForumState.JoinedLoading -> {
			val text = context.getString(R.string.home_forum_widget_desc_joined, state.leapId)
			binding.text.text = tagManager.replaceTags(state.baby, text, context)
			binding.loadingContainer.isVisible = true
			binding.notJoinedContainer.isVisible = false
			binding.joinedContainer.isVisible = false
			binding.readMore.isVisible = true
		}

		// Not joined: shows the join container, and styles the join button green in the Skills
		// phase and yellow otherwise.
		LeapPhaseViewModel.ForumState.NotJoined -> {
			val text = context.getString(R.string.home_forum_widget_desc_not_joined, state.leapId)
			binding.text.text = tagManager.replaceTags(state.baby, text, context)
			binding.loadingContainer.isVisible = false
			binding.notJoinedContainer.isVisible = true
			binding.joinedContainer.isVisible = false
			binding.readMore.isVisible = false
			binding.joinButton.setOnClickListener { onClickJoin() }
			if (state.phase == LeapPhase.Skills) {
				binding.joinButton.styleAsGreenButton()
			} else {
				binding.joinButton.styleAsYellowButton()
			}
		}

		is LeapPhaseViewModel.ForumState.JoinedFinished -> {
			val text = context.getString(R.string.home_forum_widget_desc_joined, state.leapId)
			binding.text.text = tagManager.replaceTags(state.baby, text, context)
			binding.loadingContainer.isVisible = false
			binding.notJoinedContainer.isVisible = false
			binding.joinedContainer.isVisible = true
			binding.readMore.isVisible = true

			binding.postsRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
			binding.postsRecycler.adapter = HomeForumPostsAdapter(
				forumState.posts,
				state.phase,
				onClickPost,
				onLikePost
			)
			// Keep the parent from intercepting touches while the posts list is being scrolled
			binding.postsRecycler.setOnTouchListener { view, event ->
				when (event.action) {
					// On touch down the parent is asked not to intercept, and on up or cancel
					// interception is allowed again, so horizontal swipes stay with the posts
					// list.
					MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(true)
					MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.parent.requestDisallowInterceptTouchEvent(false)
				}
				// Returning false leaves the event for the RecyclerView's own touch handling.
				false
			}
			ViewCompat.setNestedScrollingEnabled(binding.postsRecycler, false)
		}
	}
}

/**
 * With a null state all four tips are still bound, and replaceTags receives a null baby.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindDidYouKnow(
	item: LeapHomeItem.LeapHomeItemDidYouKnow,
	state: LeapPhaseViewModel.State?,
) {
	if (binding !is RowLeapPhaseDykBinding) return
	val context = binding.root.context
	// The fussy phase start value from the state is formatted into the first tip's string.
	binding.tip1.text = tagManager.replaceTags(state?.baby, context.getString(R.string.this_week_dyk_fusse_phase_start, state?.fussyPhaseStartsAt ?: ""), context)
	binding.tip2.text = tagManager.replaceTags(state?.baby, context.getString(item.leapDuration), context)
	binding.tip3.text = tagManager.replaceTags(state?.baby, context.getString(R.string.this_week_dyk_thunder_info), context)
	binding.tip4.text = tagManager.replaceTags(state?.baby, context.getString(R.string.this_week_dyk_leap_margin), context)
}

/**
 * Binds the diary widget: a title with the leap id (0 when state is null), phase-dependent text,
 * today's date, and either an empty-entry view or today's diary image.
 */
fun LeapPhaseAdapter.ItemViewHolder.bindDiary(state: LeapPhaseViewModel.State?, onClick: () -> Unit) {
	if (binding !is RowLeapPhaseDiaryBinding) return

	val context = binding.root.context
	val title = context.getString(R.string.home_diary_widget_title, state?.leapId ?: 0)
	binding.title.text = tagManager.replaceTags(state?.baby, title, context)

	// Only the Fussy phase gets the fussy description. Any other phase, or a null state, gets the
	// skill description.
	if (state?.phase == LeapPhase.Fussy) {
		val text = context.getString(R.string.home_diary_widget_desc_fussy)
		binding.text.text = tagManager.replaceTags(state.baby, text, context)
	} else {
		val text = context.getString(R.string.home_diary_widget_desc_skill)
		binding.text.text = tagManager.replaceTags(state?.baby, text, context)
	}

	// Formats the current time with the weekday, day and month pattern, then upper-cases the first
	// character. The isNotEmpty check guards the date[0] access.
	var date = Date().time.formatDate("EEEE dd MMMM")
	if (date.isNotEmpty()) {
		date = date[0].uppercaseChar() + date.substring(1)
	}
	binding.diaryTitle.text = date
	binding.diaryButton.setOnClickListener { onClick() }
	// These views, the title color and the gradient all depend on whether diaryToday exists: the
	// no-entry layout with dark text when it is missing, the image with white text when it is
	// present.
	binding.noEntryContainer.isVisible = state?.diaryToday == null
	binding.diaryTitleSpacer.isVisible = state?.diaryToday == null
	binding.diaryImageContainer.isVisible = state?.diaryToday != null
	binding.diaryTitle.setTextColor(
		ContextCompat.getColor(
			context,
			if (state?.diaryToday == null) R.color.blackDark else R.color.white
		)
	)
	// Same rule as the forum join button: green in the Skills phase, yellow otherwise.
	if (state?.phase == LeapPhase.Skills) {
		binding.diaryButton.styleAsGreenButton()
	} else {
		binding.diaryButton.styleAsYellowButton()
	}

	binding.imageGradient.isVisible = state?.diaryToday != null
	state?.diaryToday?.let {
		// Today's diary image is read from the avatar directory by filename and loaded into the
		// row with Picasso.
		val file = File(fileManager.getAvatarDirPath(), it.filename)
		val picasso: Picasso = Picasso.get()
		picasso.load(file).into(binding.diaryImage)
	}
}

fun LeapPhaseAdapter.ItemViewHolder.bindImage(
	item: LeapHomeItem.LeapHomeItemImage,
	state: LeapPhaseViewModel.State?
){

}
