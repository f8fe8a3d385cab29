/*
 * Base for view-binding fragments: on attach it injects itself through the app component and takes
 * that component's view-model factory as the default, then onCreateView builds the binding,
 * applies the edge-to-edge margins to the chosen views and registers an optional back callback.
 * The binding exists from onCreateView until onDestroyView, which also detaches the keyboard
 * listener, so delayed callbacks should check isBindingAlive or _binding first. Helpers add
 * tap-away keyboard hiding, keyboard show/hide detection from layout passes, and back blocking.
 */
package com.zalnenor.tww.eight.ui.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.util.applyEdgeToEdgeBottomMargin
import com.zalnenor.tww.eight.util.applyEdgeToEdgeTopMargin
import com.zalnenor.tww.eight.views.CustomEditText

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read while the view does not exist.
     */
    val binding: VB
        get() = _binding!!

    /**
     * Subclasses override this and the bottom property to pick views that get the edge-to-edge
     * margin in onCreateView; null leaves nothing changed.
     */
    protected open val edgeToEdgeLayoutTop: View?
        get() = null

    protected open val edgeToEdgeLayoutBottom: View?
        get() = null

    open val onBackPressed: ((OnBackPressedCallback) -> Unit)? = null

    abstract fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = App.get().component.viewModelFactory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before any base attach
        // work.
        App.get().component.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = setBinding(inflater, container)

        this.edgeToEdgeLayoutTop?.applyEdgeToEdgeTopMargin()
        this.edgeToEdgeLayoutBottom?.applyEdgeToEdgeBottomMargin()

        // Registered enabled and tied to this fragment's lifecycle, so it runs until
        // something sets isEnabled = false.
        onBackPressed?.let{
            requireActivity().onBackPressedDispatcher.addCallback(this, true, it)
        }

        return binding.root
    }

    /**
     * True only while the binding exists and the fragment is attached with a context.
     */
    fun isBindingAlive() =
        _binding != null && context != null && isAdded

    /**
     * After block runs, the callback disables itself and re-dispatches the back press, so the next
     * enabled callback or the activity's default handling runs instead of this one again.
     */
    fun getDefaultBackPress(block: () -> Unit): (OnBackPressedCallback) -> Unit = { callback : OnBackPressedCallback ->
        block()
        callback.isEnabled = false
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Only direct children of contentRoot, or the binding root, get the listener, and a root that
     * is not a ViewGroup gets nothing; CustomEditText children are skipped, and with
     * onlyWhenTappedOnInactiveElement so are children that already have click listeners, keeping
     * their handlers.
     */
    protected fun hideKeyboardOnTapAway(
        contentRoot: View? = null,
        onlyWhenTappedOnInactiveElement: Boolean = false,
        listener: (() -> Unit)? = null
    ) {
        val root = contentRoot?:binding.root
        if(root is ViewGroup) {
            root.children.forEach { view ->
                if (
                    (onlyWhenTappedOnInactiveElement && view.hasOnClickListeners())
                    || view is CustomEditText
                ) {
                    return@forEach
                }

                view.setOnClickListener {
                    when(val activity = requireActivity()) {
                        is BaseActivity -> {
                            activity.hideKeyboard()
                        }
                    }
                    listener?.invoke()
                }
            }
        }
    }

    /**
     * The listener that is attached now, kept so it can be removed before a new one is added and
     * in onDestroyView.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private fun removeKeyboardVisibilityListener() {
        val listener = keyboardListener ?: return
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }

    /**
     * Calling this again replaces the earlier listener; it must be called while the binding
     * exists.
     */
    fun setKeyboardVisibilityListener(listener: (Boolean) -> Unit) {
        val parentView = binding.root
        if(keyboardListener != null) {
            removeKeyboardVisibilityListener()
        }
        keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Threshold is 100 + 48 = 148 dp, converted to pixels on each layout pass.
            private val defaultKeyboardHeightDP = 100
            private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
            private val rect = Rect()
            // Starts false, so a first pass with the keyboard hidden reports nothing.
            private var alreadyOpen = false

            override fun onGlobalLayout() {
                if(context == null) return

                // Keyboard is considered shown when the visible frame shrinks by at least this many pixels
                val estimatedKeyboardHeight = TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        EstimatedKeyboardDP.toFloat(),
                        parentView.resources.displayMetrics
                    )
                    .toInt()
                parentView.getWindowVisibleDisplayFrame(rect)
                // Example: root height 2000 and a visible frame 1400 tall give 600; at density 2
                // the threshold is 296 px, so the keyboard counts as shown.
                val heightDiff = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown = heightDiff >= estimatedKeyboardHeight

                if (isShown == alreadyOpen) {
                    return
                }
                // The state is updated even after the binding is gone, but listener is only called
                // while it exists.
                alreadyOpen = isShown
                if(_binding == null) return
                listener(isShown)
            }
        }
        parentView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    protected fun disableBackNavigation() {
        // This no-op callback consumes back presses while this fragment's lifecycle is started and
        // is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, true, {})
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared because removal reads binding.root.
        removeKeyboardVisibilityListener()
        _binding = null
        super.onDestroyView()
    }
}
