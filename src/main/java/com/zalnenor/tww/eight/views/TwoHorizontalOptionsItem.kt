/*
 * Shows a row of two tappable labels that act as a two-way choice, with an arrow and an optional
 * spacer. setClickListeners only forwards taps, so callers must call setChecked to show a choice.
 * setChecked stores whether the row is selected and which item, then recolors and re-weights both
 * labels and shows and rotates the arrow. ITEM_1 and ITEM_2 are the indices that setChecked
 * expects.
 */
package com.zalnenor.tww.eight.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ViewTwoHorizontalOptionsItemBinding

class TwoHorizontalOptionsItem(context: Context) : FrameLayout(context) {

    companion object {
        const val ITEM_1 = 1
        const val ITEM_2 = 2
    }

    private val binding = ViewTwoHorizontalOptionsItemBinding.inflate(LayoutInflater.from(context), this, true)
    fun setText(item1Text: String, item2Text: String) {
        with(binding) {
            item1.text = item1Text
            item2.text = item2Text
            binding.root.requestLayout()
        }
    }

    fun setClickListeners(item1Listener: () -> Unit, item2Listener: () -> Unit) {
        with(binding) {
            item1.setOnClickListener { item1Listener() }
            item2.setOnClickListener { item2Listener() }
        }
    }

    var isChecked: Boolean = false
        private set

    private var checkedItemIndex: Int? = null

    /**
     * Passing true with a null index shows the arrow at 180 degrees and both labels in blackDark
     * regular, with no item highlighted.
     */
    fun setChecked(newCheckedValue: Boolean, newCheckedItemIndex: Int?, animate: Boolean) {
        isChecked = newCheckedValue
        checkedItemIndex = newCheckedItemIndex
        updateTextView(binding.item1, ITEM_1)
        updateTextView(binding.item2, ITEM_2)
        updateArrow(animate)
    }

    fun toggleSeparatorVisibility(isVisible: Boolean) {
        binding.spacer.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateArrow(animate: Boolean) {
        binding.arrow.visibility = if (isChecked) View.VISIBLE else View.GONE
        // Any index other than ITEM_1, null included, points the arrow at 180 degrees.
        val rotation = if (checkedItemIndex == ITEM_1) 0f else 180f
        if (animate) {
            // The animation runs from the arrow's current rotation to the target, so repeated
            // calls with the same index do not spin it.
            binding.arrow.animate().rotation(rotation).start()
        } else {
            binding.arrow.rotation = rotation
        }
    }

    private fun updateTextView(textView: TextView, index: Int) {
        val textColor = if (isChecked) {
            // When the row is not checked, both labels are blackMid. When it is checked, the
            // selected label is yellowDark and the other is blackDark.
            if (checkedItemIndex != null && index == checkedItemIndex) R.color.yellowDark
            else R.color.blackDark
        } else R.color.blackMid

        // Only the selected label of a checked row is bold.
        val typeface = if (isChecked && checkedItemIndex == index) {
            R.font.nunito_bold
        } else {
            R.font.nunito_regular
        }

        with(textView) {
            setTextColor(ContextCompat.getColor(context, textColor))
            setTypeface(ResourcesCompat.getFont(context, typeface))
        }
    }
}
