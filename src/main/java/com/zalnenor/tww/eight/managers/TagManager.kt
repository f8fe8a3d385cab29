/*
 * Turns text with placeholder tags into display text for a baby.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context
import com.zalnenor.tww.eight.models.Baby

interface TagManager {
    fun replaceTags(baby: Baby?, text: String, context: Context): CharSequence
}
