package com.zalnenor.tww.eight.managers

import android.content.Context
import com.zalnenor.tww.eight.models.Baby
import javax.inject.Inject

class TagManagerImpl @Inject constructor() : TagManager {

    /**
     * Fills the "[NAME]" placeholder with the baby's name; without a baby it becomes empty.
     */
    override fun replaceTags(baby: Baby?, text: String, context: Context): CharSequence {
        return text.replace("[NAME]", baby?.name.orEmpty())
    }
}
