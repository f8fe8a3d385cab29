package com.zalnenor.tww.eight.ui.current_week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zalnenor.tww.eight.databinding.ViewCurrentWeekHeaderBinding
import com.zalnenor.tww.eight.models.Leap
import com.zalnenor.tww.eight.models.LeapPhase

/**
 * The phase toggle over the caption of the phase it shows: past, current or future for the
 * baby's age.
 */
class CurrentWeekHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), PhaseToggle.Listener {

    private val binding = ViewCurrentWeekHeaderBinding.inflate(LayoutInflater.from(context), this)

    val phaseToggle: PhaseToggle get() = binding.phaseToggle
    val fussyInfo: PhaseInfoView get() = binding.fussyInfo
    val skillsInfo: PhaseInfoView get() = binding.skillsInfo

    init {
        orientation = VERTICAL
        phaseToggle.listener = this
        showPhase(LeapPhase.Fussy)
    }

    /**
     * Opens at the phase the baby is in, or at the fussy phase outside the leap.
     */
    fun setContent(leap: Leap, daysOld: Int) {
        fussyInfo.setContent(leap, daysOld)
        skillsInfo.setContent(leap, daysOld)
        val phase = if (leap.isInPhase(daysOld) == LeapPhase.Skills) LeapPhase.Skills else LeapPhase.Fussy
        phaseToggle.state = phase
        showPhase(phase)
    }

    override fun onStateChanged(newState: LeapPhase) {
        showPhase(newState)
    }

    private fun showPhase(phase: LeapPhase) {
        fussyInfo.isVisible = phase == LeapPhase.Fussy
        skillsInfo.isVisible = phase == LeapPhase.Skills
    }
}
