// Part of the small stand-in for the unserved cruxlab sectioned-recycler-view library (see BaseSectionAdapter).
package com.cruxlab.sectionedrecyclerview.lib

import android.view.ViewGroup

/**
 * A section with a header row above its items. Pinning is not kept: the header scrolls with the
 * section.
 */
abstract class SectionAdapter<IVH : BaseSectionAdapter.ItemViewHolder, HVH : BaseSectionAdapter.HeaderViewHolder>(
    private val isHeaderVisible: Boolean,
    @Suppress("unused") private val isHeaderPinned: Boolean
) : BaseSectionAdapter<IVH>() {

    abstract fun onCreateHeaderViewHolder(parent: ViewGroup): HVH

    abstract fun onBindHeaderViewHolder(holder: HVH)

    override val headerShown: Boolean get() = isHeaderVisible

    fun notifyHeaderChanged() = onChanged?.invoke()
}
