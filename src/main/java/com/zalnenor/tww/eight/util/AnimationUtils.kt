/*
 * Animates view colours between colour resources and converts dp to pixels. Most helpers resolve
 * two colour resources through the view's context, build an ARGB animator from one to the other
 * and apply each animated value in an update listener, with the shared duration and an
 * accelerate-decelerate curve. The named setters below fix the colour pairs for backgrounds, tints
 * and the two icons.
 */
package com.zalnenor.tww.eight.util

import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.Px

import com.zalnenor.tww.eight.R

/**
 * Length in milliseconds of every animation here, unless a caller passes animate = false.
 */
const val ANIMATION_DURATION = 300L

/**
 * Fades the colour filter from blackMid to blackDark; animateDeselectedColor runs the reverse, so
 * the two toggle between the same pair of shades.
 */
fun ImageView.animateSelectedColor() {
    val colorAnimation = ObjectAnimator.ofArgb(
        *intArrayOf(
            context.getColor(R.color.blackMid),
            context.getColor(R.color.blackDark)
        )
    )
    // The animator has no target property, so this listener is the only thing that applies each
    // interpolated colour.
    colorAnimation.addUpdateListener { animator -> setColorFilter(animator.animatedValue as Int) }
    colorAnimation.interpolator = AccelerateDecelerateInterpolator()
    colorAnimation.duration = ANIMATION_DURATION
    colorAnimation.start()
}

fun ImageView.animateDeselectedColor() {
    val colorAnimation = ObjectAnimator.ofArgb(
        *intArrayOf(
            context.getColor(R.color.blackDark),
            context.getColor(R.color.blackMid)
        )
    )
    colorAnimation.addUpdateListener { animator -> setColorFilter(animator.animatedValue as Int) }
    colorAnimation.interpolator = AccelerateDecelerateInterpolator()
    colorAnimation.duration = ANIMATION_DURATION
    colorAnimation.start()
}

/**
 * With animate false the duration is 0, so the animator still runs but jumps straight to newColor.
 */
fun View.animateBackgroundColor(
    @ColorRes oldColor: Int,
    @ColorRes newColor: Int,
    animate: Boolean = true,
) {
    val oldContainerBackground =
        ObjectAnimator.ofArgb(*intArrayOf(context.getColor(oldColor), context.getColor(newColor)))
    oldContainerBackground.addUpdateListener { animator ->
        setBackgroundColor(animator.animatedValue as Int)
    }
    oldContainerBackground.interpolator = AccelerateDecelerateInterpolator()

    val duration = if (animate) ANIMATION_DURATION else 0L

    oldContainerBackground.duration = duration
    oldContainerBackground.start()
}

/**
 * Same as animateBackgroundColor, but it changes backgroundTintList, so the background drawable
 * and its shape stay and only the colour changes.
 */
fun View.animateBackgroundTint(
    @ColorRes oldColor: Int,
    @ColorRes newColor: Int,
    animate: Boolean = true,
) {
    val oldContainerBackground =
        ObjectAnimator.ofArgb(*intArrayOf(context.getColor(oldColor), context.getColor(newColor)))
    oldContainerBackground.addUpdateListener { animator ->
        backgroundTintList = ColorStateList.valueOf(animator.animatedValue as Int)
    }
    oldContainerBackground.interpolator = AccelerateDecelerateInterpolator()

    val duration = if (animate) ANIMATION_DURATION else 0L

    oldContainerBackground.duration = duration
    oldContainerBackground.start()
}

/**
 * Animates an icon's fill and stroke together. The background must be a GradientDrawable, or the
 * cast throws ClassCastException. showBorder sets the stroke direction: true grows it from 0 to
 * borderWidth in borderColor, false shrinks it from borderWidth to 0 in oldBorderColor, so with
 * borderWidth 8 it goes 8 to 0. With animateBorder false the border animator still runs but
 * changes nothing.
 */
fun ImageView.animateBackgroundWithBorder(
    @ColorRes oldColor: Int,
    @ColorRes newColor: Int,
    @ColorRes oldBorderColor: Int,
    @ColorRes borderColor: Int,
    @Px borderWidth: Int,
    showBorder: Boolean = true,
    animateBorder: Boolean = true,
) {
    val gradientDrawable = background as GradientDrawable
    val animatorSet = AnimatorSet()

    val fromColor = context.getColor(oldColor)
    val toColor = context.getColor(newColor)
    val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromColor, toColor)

    val borderAnimator =
        ValueAnimator.ofInt(if (showBorder) 0 else borderWidth, if (showBorder) borderWidth else 0)

    colorAnimator.addUpdateListener { animator -> gradientDrawable.setColor(animator.animatedValue as Int) }
    if (animateBorder) {
        borderAnimator.addUpdateListener { animator ->
            val strokeWidth = animator.animatedValue as Int

            // Growing stroke uses the new border color, shrinking stroke the old one
            if (showBorder) {
                gradientDrawable.setStroke(strokeWidth, context.getColor(borderColor))
            } else {
                gradientDrawable.setStroke(strokeWidth, context.getColor(oldBorderColor))
                invalidate()
            }
        }
    }

    animatorSet.playTogether(colorAnimator, borderAnimator)
    // The set's duration overrides both child animators, so the fill and the stroke finish
    // together.
    animatorSet.duration = ANIMATION_DURATION
    animatorSet.start()
}

@Suppress("unused")
fun View.setFussyBackground(animate: Boolean = true) {
    animateBackgroundColor(R.color.greenLight, R.color.yellowLight, animate)
}

/**
 * Both ends are blackLight, so this sets a fixed colour rather than a visible change.
 */
fun View.setPreLeapBackground(animate: Boolean = false) {
    animateBackgroundColor(R.color.blackLight, R.color.blackLight, animate)
}

fun View.setFussyMidBackground(animate: Boolean = true) {
    animateBackgroundColor(R.color.greenMid, R.color.yellowMid, animate)
}

fun View.setSkillsBackground(animate: Boolean = true) {
    animateBackgroundColor(R.color.yellowLight, R.color.greenLight, animate)
}

fun View.setSkillsMidBackground(animate: Boolean = true) {
    animateBackgroundColor(R.color.yellowMid, R.color.greenMid, animate)
}

fun View.setFussyTint(animate: Boolean = true) {
    animateBackgroundTint(R.color.greenLight, R.color.yellowLight, animate)
}

fun View.setSkillsTint(animate: Boolean = true) {
    animateBackgroundTint(R.color.yellowLight, R.color.greenLight, animate)
}

/**
 * Rounds to the nearest pixel for positive values: at density 2.625, 3 dp gives 7.875 + 0.5 =
 * 8.375, truncated to 8.
 */
fun Int.dpToPx(context: Context): Int =
    (this * context.resources.displayMetrics.density + 0.5f).toInt()

fun Float.dpToPx(context: Context): Int =
    (this * context.resources.displayMetrics.density + 0.5f).toInt()

@Suppress("unused")
fun View.setPreLeapTint(animate: Boolean = false) {
    animateBackgroundTint(R.color.blackLight, R.color.blackLight, animate)
}

fun View.setFussyMidTint(animate: Boolean = true) {
    animateBackgroundTint(R.color.greenMid, R.color.yellowMid, animate)
}

fun View.setSkillsMidTint(animate: Boolean = true) {
    animateBackgroundTint(R.color.yellowMid, R.color.greenMid, animate)
}

/**
 * Fill goes from greenMid to yellowMid with a 3 dp border. isFussyCurrent decides whether the
 * border grows or shrinks, and isSkillsCurrent decides whether the stroke is animated at all.
 */
fun ImageView.setFussyIcon(isFussyCurrent: Boolean, isSkillsCurrent: Boolean) {
    animateBackgroundWithBorder(
        R.color.greenMid,
        R.color.yellowMid,
        R.color.greenDark,
        R.color.yellowDark,
        3.dpToPx(context),
        isFussyCurrent,
        isSkillsCurrent,
    )
}

/**
 * Mirror of setFussyIcon with yellow and green swapped and the two flags in reversed roles.
 */
fun ImageView.setSkillsIcon(isSkillsCurrent: Boolean, isFussyCurrent: Boolean) {
    animateBackgroundWithBorder(
        R.color.yellowMid,
        R.color.greenMid,
        R.color.yellowDark,
        R.color.greenDark,
        3.dpToPx(context),
        isSkillsCurrent,
        isFussyCurrent,
    )
}
