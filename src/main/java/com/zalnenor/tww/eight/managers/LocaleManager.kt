/*
 * Declares wrapping a Context with the app's locale and reporting a right-to-left layout.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context

interface LocaleManager {

    fun setLocale(context: Context): Context

    fun isRTL(): Boolean
}
