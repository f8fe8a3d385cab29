package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zalnenor.tww.eight.R

class SignalsSkillsButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs) {

    /**
     * During the fussy phase of the current leap the button leads to the signals, otherwise to the
     * skills.
     */
    fun initView(
        isFussyPhase: Boolean,
        isActiveLeap: Boolean,
        leapId: Int,
        onSignals: () -> Unit,
        onSkills: () -> Unit
    ) {
        val showSignals = isFussyPhase && isActiveLeap
        text = if (showSignals) context.getString(R.string.this_week_signals, leapId) else "Skills of leap $leapId"
        setOnClickListener { if (showSignals) onSignals() else onSkills() }
    }
}
