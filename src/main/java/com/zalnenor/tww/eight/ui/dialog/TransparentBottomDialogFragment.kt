/*
 * Base for bottom sheets drawn over a transparent window: subclasses inflate the binding, and they
 * may turn off dragging or open the sheet fully expanded. The binding exists only from
 * onCreateView to onDestroyView.
 */
package com.zalnenor.tww.eight.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet over a transparent background, showing the binding the subclass inflates.
 */
abstract class TransparentBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Throws if read outside the view's lifetime, while _binding is null.
     */
    val binding: VB
        get() = _binding!!

    abstract fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB

    open fun draggingIsDisabled(): Boolean = false

    open fun shouldOpenFullScreen(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = setBinding(inflater, container)
        return binding.root
    }

    /**
     * Applied in onStart because the dialog and its window exist by then; a dialog that is not a
     * BottomSheetDialog is left as it is.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.behavior.isDraggable = !draggingIsDisabled()
        // Otherwise the sheet opens in the behavior's default state.
        if (shouldOpenFullScreen()) dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared once the view is gone, so the fragment does not keep the old view hierarchy.
        _binding = null
    }
}
