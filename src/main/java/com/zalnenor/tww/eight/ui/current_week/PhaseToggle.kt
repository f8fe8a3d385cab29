/*
 * A two-position toggle view that switches between the Fussy and Skills leap phases and slides a
 * coloured indicator to the selected side. Every assignment to state, from code or from a tap,
 * goes through the observable delegate. The delegate maps each LeapPhase to a ToggleState and
 * calls setState. setState places the indicator directly when there is no previous state, and
 * otherwise animates the colours and position. Taps flip the phase and then report it to listener.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewPhaseToggleBinding
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.util.ANIMATION_DURATION
import com.zalnenor.tww.eight.util.animateBackgroundColor
import com.zalnenor.tww.eight.util.animateDeselectedColor
import com.zalnenor.tww.eight.util.animateSelectedColor
import kotlin.properties.Delegates

class PhaseToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): ConstraintLayout(context, attrs) {

    interface Listener {
        fun onStateChanged(newState: LeapPhase)
    }

    private val binding = ViewPhaseToggleBinding.inflate(LayoutInflater.from(context), this)
    var listener: Listener? = null
    /**
     * Reassigning the same non-null phase does nothing. The old == null case also lets a
     * null-to-null assignment reach setState, which hides the indicator.
     */
    var state: LeapPhase? by Delegates.observable(null) { _, old, new ->
        if (old != new || old == null) {
            setState(old.toToggleState(), new.toToggleState())
        }
    }

    init {
        layoutTransition = LayoutTransition()
        binding.root.setOnClickListener {
            // Cycles between Fussy and Skills; from null, the first tap picks Fussy.
            state = when (state) {
                LeapPhase.Fussy -> LeapPhase.Skills
                LeapPhase.Skills -> LeapPhase.Fussy
                else -> LeapPhase.Fussy
            }
            // The listener hears only taps, not assignments from code. The non-null assertion
            // holds because the when expression just assigned a phase.
            listener?.onStateChanged(state!!)
        }
        // Runs the delegate with old as null, so the indicator is placed at Fussy without
        // animation.
        state = LeapPhase.Fussy
    }

    private fun setState(oldState: ToggleState?, newState: ToggleState?) {
        binding.currentStateIndicator.isInvisible = newState == null
        // A null phase only hides the indicator and leaves the colours and position as they were.
        if (newState == null)  return
        if (oldState != null) {
            binding.currentStateIndicatorBackground.animateBackgroundColor(
                oldState.backgroundColor,
                newState.backgroundColor
            )
            when (newState) {
                ToggleState.Fussy -> {
                    binding.fussy.animateSelectedColor()
                    binding.skills.animateDeselectedColor()
                }
                ToggleState.Skills -> {
                    binding.fussy.animateDeselectedColor()
                    binding.skills.animateSelectedColor()
                }
            }

            // Animates the ConstraintLayout horizontal bias. For example, Fussy to Skills runs
            // from 0f to 1f, moving the indicator from the start edge to the end edge. Each frame
            // reassigns the layout params so the new bias is laid out.
            val animation = ObjectAnimator.ofFloat(oldState.horizontalFraction, newState.horizontalFraction)
            animation.addUpdateListener {
                val params = binding.currentStateIndicator.layoutParams as LayoutParams
                params.horizontalBias = it.animatedValue as Float
                binding.currentStateIndicator.layoutParams = params
            }
            animation.interpolator = AccelerateDecelerateInterpolator()
            animation.duration = ANIMATION_DURATION
            animation.start()
        } else {
            // With no previous state to animate from, the position and background colour are
            // applied at once.
            val params = binding.currentStateIndicator.layoutParams as LayoutParams
            params.horizontalBias = newState.horizontalFraction
            binding.currentStateIndicator.layoutParams = params
            binding.currentStateIndicatorBackground.setBackgroundResource(newState.backgroundColor)
            binding.currentStateIndicator.clipToPadding = false
            binding.currentStateIndicator.clipChildren = false
        }
    }

    enum class ToggleState(
        val horizontalFraction: Float,
        @DrawableRes val icon: Int,
        @ColorRes val backgroundColor: Int) {
        /**
         * horizontalFraction becomes the indicator's horizontal bias, so 0f pins it to the start
         * and 1f to the end.
         */
        Fussy(0f, R.drawable.ic_stormy, R.color.yellowMid),
        Skills(1f, R.drawable.ic_sunny, R.color.greenMid),
    }

    @ColorInt
    private fun getColor(@ColorRes colorRes: Int) = ResourcesCompat.getColor(resources, colorRes, context.theme)
    private fun LeapPhase?.toToggleState() = when (this) {
        LeapPhase.Fussy -> ToggleState.Fussy
        LeapPhase.Skills -> ToggleState.Skills
        else -> null
    }
}
