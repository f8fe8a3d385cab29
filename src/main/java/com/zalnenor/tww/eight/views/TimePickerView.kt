/*
 * A horizontal row of an hour picker (0 to 23), a colon and a minute picker (0 to 59). It forwards
 * each change the user makes to the listener set for that picker.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.zalnenor.tww.eight.R

class TimePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val hourPicker = NumberPicker(context).apply {
        minValue = 0
        maxValue = 23
    }

    private val minutePicker = NumberPicker(context).apply {
        minValue = 0
        maxValue = 59
        // One label per value from 0 to 59, so value 5 shows as 05. The 60 entries match the
        // picker's range.
        displayedValues = Array(60) { String.format("%02d", it) }
    }

    /**
     * Null until set; changes made before a listener is set are dropped.
     */
    private var onHourChange: ((Int) -> Unit)? = null
    private var onMinuteChange: ((Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(hourPicker)
        addView(TextView(context).apply {
            text = ":"
            setTextColor(context.getColor(R.color.blackDark))
        })
        addView(minutePicker)
        // Only the new value is forwarded; the picker and the old value are ignored.
        hourPicker.setOnValueChangedListener { _, _, newValue -> onHourChange?.invoke(newValue) }
        minutePicker.setOnValueChangedListener { _, _, newValue -> onMinuteChange?.invoke(newValue) }
    }

    /**
     * Does not call the change listeners: a recycled row sets its new time before it replaces the
     * listeners of the previous row.
     */
    fun setTime(hour: Int, minute: Int) {
        hourPicker.value = hour
        minutePicker.value = minute
    }

    /**
     * Each setter replaces the previous listener, so each picker calls at most one.
     */
    fun setOnHourChange(listener: (Int) -> Unit) {
        onHourChange = listener
    }

    fun setOnMinuteChange(listener: (Int) -> Unit) {
        onMinuteChange = listener
    }
}
