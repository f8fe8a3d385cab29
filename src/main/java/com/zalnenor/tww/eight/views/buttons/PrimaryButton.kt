/*
 * A frame around an inflated layout that has an inner button, a text view and a loading spinner.
 * Text comes from layoutText at construction or from the text property. Taps on the inner button
 * reach this view's listeners, and the enabled state and colour tint are applied to the inner
 * button.
 */
package com.zalnenor.tww.eight.views.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewPrimaryButtonBinding
import com.zalnenor.tww.eight.extensions.layoutText

open class PrimaryButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Protected so that subclasses such as SecondaryButton can restyle the inner views.
     */
    protected val binding = ViewPrimaryButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    init {
        // Only a non-null layout text replaces the layout's own text.
        context.layoutText(attrs)?.let { text = it }
        // The inner button receives the touches, so its clicks are passed on to this view's listener.
        binding.button.setOnClickListener { performClick() }
        // Starts by showing the text, with the spinner gone.
        setLoading(false)
    }

    fun setText(text: String) {
        this.text = text
    }

    /**
     * The spinner takes the place of the text, which stays INVISIBLE so the button keeps its size.
     */
    fun setLoading(isLoading: Boolean) {
        binding.loadingSpinner.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.textView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Mirrored onto the inner button, because that button takes the touches.
        binding.button.isEnabled = enabled
    }

    fun styleAsGreenButton() {
        setButtonColor(R.color.greenMid)
    }

    fun styleAsYellowButton() {
        setButtonColor(R.color.yellowMid)
    }

    protected fun setButtonColor(@ColorRes color: Int) {
        // Tints the inner button's background with the resolved colour for every state.
        binding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }
}
