package com.zalnenor.tww.eight.ui.current_week

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.zalnenor.tww.eight.R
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

    val phaseToggle: PhaseToggle
    val fussyInfo: PhaseInfoView
    val skillsInfo: PhaseInfoView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_current_week_header, this, true)
        phaseToggle = ViewCompat.requireViewById(this, R.id.phase_toggle)
        fussyInfo = ViewCompat.requireViewById(this, R.id.fussy_info)
        skillsInfo = ViewCompat.requireViewById(this, R.id.skills_info)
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
