/*
 * A LinearLayout that shows one leap phase's label, status and day count. init reads the phase
 * type, title and time from XML attributes once. setContent then decides whether the phase is
 * past, current or future for the child's age in days, and rewrites the indicator and time text to
 * match. setPreleap fills in only the time, as days until the first leap starts. Either call
 * overwrites the XML text.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewPhaseInfoBinding
import com.zalnenor.tww.eight.models.Leap
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.ui.current_week.PhaseTiming.CURRENT
import com.zalnenor.tww.eight.ui.current_week.PhaseTiming.FUTURE
import com.zalnenor.tww.eight.ui.current_week.PhaseTiming.PAST

class PhaseInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding = ViewPhaseInfoBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fussy unless the phaseType attribute says otherwise. It decides which bounds setContent
     * uses.
     */
    private var leapPhase: LeapPhase = LeapPhase.Fussy

    init {
        // Load initial values from XML attributes
        context.obtainStyledAttributes(attrs, R.styleable.PhaseInfoView, defStyle, 0).apply {
            try {
                val phaseTitle = getString(R.styleable.PhaseInfoView_phaseTitle)
                val phaseTime = getString(R.styleable.PhaseInfoView_phaseTime)
                val phaseType = getString(R.styleable.PhaseInfoView_phaseType)
                // The attribute must match an enum constant name exactly. A missing attribute
                // falls back to Fussy, and any other text makes valueOf throw
                // IllegalArgumentException.
                leapPhase = LeapPhase.valueOf(phaseType ?: "Fussy")

                phaseTitle?.let { binding.phaseIndicator.text = it }
                phaseTime?.let { binding.phaseTime.text = it }
                // PreLeap hides the indicator.
                binding.phaseIndicator.visibility = if (leapPhase == LeapPhase.PreLeap) GONE else VISIBLE

                binding.phaseType.text = when (leapPhase){
                    LeapPhase.PreLeap -> context.getString(R.string.home_phase_preleap)
                    LeapPhase.Fussy -> context.getString(R.string.home_phase_fussy)
                    LeapPhase.Skills -> context.getString(R.string.home_phase_skill)
                }

            } finally {
                // Recycling in finally returns the TypedArray even when valueOf throws.
                recycle()
            }
        }
    }

    fun setContent(
        selectedLeap: Leap,
        daysOld: Int
    ) {
        // Example: with startDay 10, endDayFussy 15, endDaySkills 20 and daysOld 12, a Fussy view
        // is CURRENT and any other view is FUTURE. At daysOld 17, Fussy is PAST and the others are
        // CURRENT. Below 10 every phase is FUTURE, and from 20 on every phase is PAST.
        val currentPhaseTiming = if (daysOld >= selectedLeap.startDay && daysOld < selectedLeap.endDaySkills) {
            if (leapPhase == LeapPhase.Fussy) {
                if (daysOld < selectedLeap.endDayFussy) CURRENT else PAST
            } else {
                if (daysOld >= selectedLeap.endDayFussy) CURRENT else FUTURE
            }
        } else if (selectedLeap.startDay > daysOld) {
            FUTURE
        } else {
            PAST
        }

        when (currentPhaseTiming) {
            PAST -> {
                binding.phaseIndicator.text = context.getString(R.string.phase_select_past_phase)
                binding.phaseTime.text = context.getString(
                    R.string.phase_select_past_phase_time,
                    selectedLeap.getDaysSinceStart(leapPhase == LeapPhase.Fussy, daysOld)
                )
            }

            CURRENT -> {
                binding.phaseIndicator.text =
                    context.getString(R.string.phase_select_current_phase)
                binding.phaseTime.text = context.getString(
                    R.string.phase_select_current_phase_time,
                    selectedLeap.getDaysUntilEnd(leapPhase == LeapPhase.Fussy, daysOld)
                )
            }

            FUTURE -> {
                binding.phaseIndicator.text = context.getString(R.string.phase_select_future_phase)
                binding.phaseTime.text = context.getString(
                    R.string.phase_select_future_phase_time,
                    selectedLeap.getDaysUntilStart(leapPhase == LeapPhase.Fussy, daysOld)
                )
            }
        }
    }

    fun setPreleap(firstLeap: Leap, daysOld: Int) {
        val daysUntilStart = firstLeap.getDaysUntilStart(true, daysOld)
        // The time stays hidden when zero or fewer days remain, even though its text is still set.
        binding.phaseTime.isVisible = daysUntilStart > 0
        binding.phaseTime.text = context.getString(
            R.string.phase_select_preleap_phase_time,
            daysUntilStart
        )
    }
}
