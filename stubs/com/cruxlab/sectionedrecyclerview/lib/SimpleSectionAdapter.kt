// Part of the small stand-in for the unserved cruxlab sectioned-recycler-view library (see BaseSectionAdapter).
package com.cruxlab.sectionedrecyclerview.lib

abstract class SimpleSectionAdapter<IVH : BaseSectionAdapter.ItemViewHolder> : BaseSectionAdapter<IVH>()
