/*
 * Shows four count buttons whose colours and disabled look follow a leap phase. Assigning `state`
 * maps the LeapPhase to a HeaderState and runs setState, which first applies or clears the
 * disabled styling and then tints the buttons. A click goes to the listener unless that button is
 * flagged visually disabled; in that case a message is laid over the screen just beneath the
 * buttons for six seconds. Counts are pushed separately through setButtonValues, and label
 * visibility comes from the showButtonLabels attribute or a later assignment.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewHeaderButtonsBinding
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.util.dpToPx
import com.zalnenor.tww.eight.util.setFussyMidTint
import com.zalnenor.tww.eight.util.setSkillsMidTint
import kotlin.properties.Delegates

class HeaderButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    interface HeaderButtonListener {
        fun onSignalsClicked()
        fun onSkillsClicked()
        fun onPlaytimeClicked()
        fun onDiaryClicked()
    }

    /**
     * With no listener set, clicks on enabled buttons do nothing.
     */
    var listener: HeaderButtonListener? = null

    /**
     * Inflating with `this` as parent attaches the layout directly to this ConstraintLayout. This
     * initializer runs before the init block, so the click handlers there can use binding.
     */
    val binding = ViewHeaderButtonsBinding.inflate(LayoutInflater.from(context), this)

    data class HeaderButtonState(
        val signalsCount: Int = 0,
        val skillsCount: Int = 0,
        val playtimeCount: Int = 0,
        val diaryEntriesCount: Int = 0
    )

    enum class HeaderState {
        FUSSY,
        SKILLS,
        PRELEAP
    }

    /**
     * The observer runs setState when the phase changes or the old value was null. Assigning the
     * same non-null phase again does nothing, while null followed by null still runs
     * setState(null, null), which gives the fussy tint without animation.
     */
    var state: LeapPhase? by Delegates.observable(null) { _, oldValue, newValue ->
        if (oldValue != newValue || oldValue == null) {
            setState(oldValue.toHeaderState(), newValue.toHeaderState())
        }
    }

    /**
     * The diary label uses isVisible while the others use isGone, but both hide with GONE, so all
     * four labels show or hide together.
     */
    var showButtonLabels by Delegates.observable(false) { _, _, newValue ->
        binding.signalsLabel.isGone = !newValue
        binding.skillsLabel.isGone = !newValue
        binding.playtimeLabel.isGone = !newValue
        binding.diaryLabel.isVisible = newValue
    }

    /**
     * Each handler reads visuallyDisabled at click time, so styling changes made later by setState
     * take effect without registering the listeners again.
     */
    init {
        binding.signalsButton.setOnClickListener {
            if (binding.signalsButton.visuallyDisabled) {
                showDisabledExplanation()
            } else {
                listener?.onSignalsClicked()
            }
        }
        binding.skillsButton.setOnClickListener {
            if (binding.skillsButton.visuallyDisabled) {
                showDisabledExplanation()
            } else {
                listener?.onSkillsClicked()
            }
        }
        binding.playtimeButton.setOnClickListener {
            if (binding.playtimeButton.visuallyDisabled) {
                showDisabledExplanation()
            } else {
                listener?.onPlaytimeClicked()
            }
        }
        binding.diaryButton.setOnClickListener {
            if (binding.diaryButton.visuallyDisabled) {
                showDisabledExplanation()
            } else {
                listener?.onDiaryClicked()
            }
        }
        // Assigning showButtonLabels here fires its observer, so the attribute's value is applied
        // to the labels during construction; recycle releases the TypedArray afterwards.
        context.obtainStyledAttributes(attrs, R.styleable.HeaderButtons).apply {
            showButtonLabels = getBoolean(R.styleable.HeaderButtons_showButtonLabels, false)
            recycle()
        }
    }

    /**
     * Every call adds a new view, so repeated taps stack several messages, each removed on its own
     * timer. If neither the content view nor a parent group is found, nothing is shown.
     */
    private fun showDisabledExplanation() {
        // Prefer the `content` view, then fall back to the immediate host group.
        val rootGroup = rootView.findViewById<ViewGroup>(android.R.id.content)
            ?: (parent as? ViewGroup)
            ?: return
        // Build a lightweight message view, hidden until it has been positioned.
        val messageView = TextView(context).apply {
            text = context.getString(R.string.this_week_chart_pre_leap_button_blocked)
            setBackgroundResource(R.drawable.bg_white_rounded_10dp)
            setPadding(
                context.dpToPx(52),
                context.dpToPx(8),
                context.dpToPx(52),
                context.dpToPx(8)
            )
            setTextColor(context.getColor(R.color.redDark))
            gravity = Gravity.CENTER
            visibility = INVISIBLE
        }
        // The message takes the current width of the header buttons; if they have not been laid
        // out yet, that width is 0.
        val lp = FrameLayout.LayoutParams(
            binding.headerButtons.width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            val m = context.dpToPx(4)
            setMargins(0, m, 0, m)
        }
        rootGroup.addView(messageView, lp)
        // Positioning waits for a post so that the message and buttons have screen locations.
        // Example: buttons at screen y=300, root at y=80, height 120, 4dp=12px gives translationY
        // = 300-80+120+12 = 352.
        messageView.post {
            // Place the message directly beneath the header buttons, relative to the root group
            val locHb = IntArray(2)
            binding.headerButtons.getLocationOnScreen(locHb)
            val locRoot = IntArray(2)
            rootGroup.getLocationOnScreen(locRoot)
            val absLeft = locHb[0] - locRoot[0]
            val absBottom = locHb[1] - locRoot[1] + binding.headerButtons.height + context.dpToPx(4)
            messageView.translationX = absLeft.toFloat()
            messageView.translationY = absBottom.toFloat()
            messageView.visibility = VISIBLE
        }
        // Removal after 6000 ms happens whether or not the post above has run.
        messageView.postDelayed({ rootGroup.removeView(messageView) }, 6_000L)
    }

    /**
     * A null argument leaves that button's text unchanged, so setButtonValues(skillsCount = 3)
     * rewrites only the skills button.
     */
    fun setButtonValues(
        signalsCount: Int? = null,
        skillsCount: Int? = null,
        playtimeCount: Int? = null,
        diaryEntriesCount: Int? = null
    ) {
        // Update button texts when provided
        signalsCount?.let { binding.signalsButton.text = it.toString() }
        skillsCount?.let { binding.skillsButton.text = it.toString() }
        playtimeCount?.let { binding.playtimeButton.text = it.toString() }
        diaryEntriesCount?.let { binding.diaryButton.text = it.toString() }
    }

    /**
     * Disabled styling is applied before tinting because applyDisabledStyle resets the text and
     * icon colours that the tint calls then adjust.
     */
    private fun setState(oldState: HeaderState?, newState: HeaderState?) {
        // Pre-leap: make signals/skills/playtime visually disabled
        if (newState == HeaderState.PRELEAP) {
            applyDisabledStyle(binding.signalsButton, true)
            applyDisabledStyle(binding.skillsButton, true)
            applyDisabledStyle(binding.playtimeButton, true)
            applyDisabledStyle(binding.diaryButton, false)
        } else {
            // Re-enable (normal selectors)
            applyDisabledStyle(binding.signalsButton, false)
            applyDisabledStyle(binding.skillsButton, false)
            applyDisabledStyle(binding.playtimeButton, false)
            applyDisabledStyle(binding.diaryButton, false)
        }

        // Animation happens only between two different non-null states, so the first assignment
        // from null switches colours instantly.
        val animate = oldState != null && newState != null && oldState != newState
        when (newState) {
            HeaderState.FUSSY, null -> {
                // All in fussy-mid
                binding.signalsButton.setFussyMidTint(animate)
                binding.skillsButton.setFussyMidTint(animate)
                binding.playtimeButton.setFussyMidTint(animate)
                binding.diaryButton.setFussyMidTint(animate)
            }
            HeaderState.SKILLS -> {
                // All in skills-mid
                binding.signalsButton.setSkillsMidTint(animate)
                binding.skillsButton.setSkillsMidTint(animate)
                binding.playtimeButton.setSkillsMidTint(animate)
                binding.diaryButton.setSkillsMidTint(animate)
            }
            // Only the diary button is tinted here; the other three keep the disabled colours set
            // above.
            HeaderState.PRELEAP -> {
                binding.diaryButton.setFussyMidTint(animate)
            }
        }
    }

    /**
     * Maps one-to-one, with null staying null, which setState treats as fussy.
     */
    private fun LeapPhase?.toHeaderState(): HeaderState? = when (this) {
        LeapPhase.Fussy -> HeaderState.FUSSY
        LeapPhase.Skills -> HeaderState.SKILLS
        LeapPhase.PreLeap -> HeaderState.PRELEAP
        null -> null
    }

    private fun applyDisabledStyle(button: HeaderButton, disabled: Boolean) {
        if (disabled) {
            // Solid disabled look with explicit colors
            button.setTextColor(ContextCompat.getColorStateList(context, R.color.blackMid))
            button.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            button.setIconTint(ContextCompat.getColorStateList(context, R.color.blackMid))
        } else {
            // Restore default header button selectors
            button.setTextColor(ContextCompat.getColorStateList(context, R.color.selector_header_button_text))
            button.setBackgroundTintList(
                ContextCompat.getColorStateList(context, R.color.selector_header_button_bg)
            )
            button.setIconTint(ContextCompat.getColorStateList(context, R.color.selector_header_button_text))
        }
        // The flag is set after the colours so click handlers match what the button shows.
        button.visuallyDisabled = disabled
    }
}
