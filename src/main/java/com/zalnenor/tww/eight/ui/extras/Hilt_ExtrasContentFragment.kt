package com.zalnenor.tww.eight.ui.extras

import androidx.viewbinding.ViewBinding
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * ExtrasContentFragment's base: BaseFragment fills its fields through
 * ExtrasContentFragment_MembersInjector when it is attached.
 */
abstract class Hilt_ExtrasContentFragment<VB : ViewBinding> : BaseFragment<VB>()
