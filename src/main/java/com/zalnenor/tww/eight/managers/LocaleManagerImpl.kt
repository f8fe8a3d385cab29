/*
 * Applies the stored language to the JVM default locale and to a copied configuration, and returns
 * a new Context that callers must use to get localized resources. isRTL derives the layout
 * direction from that same stored language.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.core.text.TextUtilsCompat
import java.util.Locale
import javax.inject.Inject

class LocaleManagerImpl @Inject constructor(
    private val prefs: SharedPreferenceOldSixManager
): LocaleManager {

    override fun setLocale(context: Context): Context {
        val locale = Locale(prefs.getLanguage())
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }

    override fun isRTL(): Boolean {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale(prefs.getLanguage())) == View.LAYOUT_DIRECTION_RTL
    }
}
