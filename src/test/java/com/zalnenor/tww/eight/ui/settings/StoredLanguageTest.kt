/*
 * Checks that a language saved in the app's preferences replaces the device language in the
 * resources once the app starts. The test first confirms the device default is English, then
 * writes German with commit, so it is stored before the start, and reads the started activity's
 * configuration.
 */
package com.zalnenor.tww.eight.ui.settings

import android.content.Context
import com.zalnenor.tww.eight.AppStarter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoredLanguageTest {

    /**
     * Captured when the test instance is built, before any app start changes the default.
     */
    private val hostLocale = Locale.getDefault()

    /** The app also sets the JVM's default locale; the test runner's own reporting needs it back. */
    @After
    fun restoreHostLocale() = Locale.setDefault(hostLocale)

    @Test
    fun storedLanguageOtherThanTheDevicesIsAppliedToTheResourcesAtStart() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("en", app.resources.configuration.locales[0].language)
        app.getSharedPreferences("six_prefs", Context.MODE_PRIVATE).edit().putString("language", "de").commit()

        val activity = AppStarter.start().activity

        assertEquals("de", activity.resources.configuration.locales[0].language)
    }
}
