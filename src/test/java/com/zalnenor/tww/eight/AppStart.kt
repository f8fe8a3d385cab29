/*
 * Runs the app's start-up once under Robolectric with native graphics and prints which start-up
 * decision was made, failing when none was. It then opens the activity the splash started, or
 * keeps the splash when it started none. When the start.png system property names a path, it
 * settles the main looper and draws that activity's window into a PNG there.
 */
package com.zalnenor.tww.eight

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): starts the app and prints the start-up decision and the screen
 * it opened; with -Dstart.png=FILE it also saves a picture of that screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun start() {
        val started = AppStarter.start()
        println("start-up decision: ${started.decision?.javaClass?.simpleName ?: "none"}")
        // The decision is printed before this check, so a failing run still shows "none".
        checkNotNull(started.decision) { "no start-up decision was made" }
        val app = RuntimeEnvironment.getApplication() as App
        val next = shadowOf(app).nextStartedActivity
        // nextStartedActivity takes the intent off the shadow's queue and builds it into a full
        // activity, so the screen named is the one the splash moved to.
        val screen = next?.component?.let {
            Robolectric.buildActivity(Class.forName(it.className) as Class<Activity>, next).setup().get()
        } ?: started.activity
        println("screen: ${screen.javaClass.simpleName}")
        System.getProperty("start.png")?.takeIf { it.isNotEmpty() }?.let { path ->
            shadowOf(Looper.getMainLooper()).idle()
            val view = screen.window.decorView
            // createBitmap rejects a zero width or height, so a view that was never laid out still
            // yields a 1×1 picture.
            val bitmap = Bitmap.createBitmap(
                view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
            )
            view.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("picture: $path")
        }
    }
}
