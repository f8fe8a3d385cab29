/*
 * Gives full-screen dialogs the same binding lifecycle as BaseFragment: subclasses inflate in
 * setBinding, and the binding exists only from onCreateView to onDestroyView.
 */
package com.zalnenor.tww.eight.ui.diary.skills

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.zalnenor.tww.eight.App

/**
 * A dialog over the whole screen, with the binding contract of BaseFragment.
 */
abstract class BaseFullScreenDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: VB? = null
    /**
     * Reading it outside that span throws, since _binding is null there.
     */
    val binding: VB
        get() = _binding!!

    abstract fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): VB

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before any later
        // lifecycle step.
        App.get().component.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the full-screen theme takes effect.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = setBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }
}
