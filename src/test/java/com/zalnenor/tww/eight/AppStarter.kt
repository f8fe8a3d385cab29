package com.zalnenor.tww.eight

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.zalnenor.tww.eight.backend.BackendServer
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.ui.splash.SplashViewModel
import host.AndroidKeyStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a launcher would: the replacement backend and the device key store first, then
 * the launcher activity from the manifest, with the main looper run until the start-up decision.
 */
object AppStarter {
    private var backend: BackendServer? = null

    fun prepareHost() {
        AndroidKeyStoreStandIn.install()
        if (backend == null) {
            val config = RuntimeEnvironment.getApplication().resources
                .openRawResource(R.raw.amplifyconfiguration).use { it.reader().readText() }
            backend = BackendServer.start(BackendServer.configuredPort(config))
        }
    }

    class Started(val activity: SplashActivity, val decision: SplashViewModel.Navigation?)

    fun start(timeoutMillis: Long = 30_000): Started {
        prepareHost()
        val app = RuntimeEnvironment.getApplication() as App
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).setClass(app, SplashActivity::class.java)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (activity.viewModel.navigation.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return Started(activity, activity.viewModel.navigation.value)
    }
}
