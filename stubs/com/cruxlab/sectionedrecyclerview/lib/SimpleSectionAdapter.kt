package com.cruxlab.sectionedrecyclerview.lib

abstract class SimpleSectionAdapter<IVH : BaseSectionAdapter.ItemViewHolder> : BaseSectionAdapter<IVH>()
