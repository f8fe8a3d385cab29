package com.zalnenor.tww.eight

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.zalnenor.tww.eight.backend.BackendServer
import com.zalnenor.tww.eight.drive.DriveServer
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import com.zalnenor.tww.eight.ui.splash.SplashViewModel
import host.AndroidKeyStoreStandIn
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the app as a launcher would: the replacement backend and the device key store first, then
 * the launcher activity from the manifest, with the main looper run until the start-up decision.
 */
object AppStarter {
    /** The replacement backend, when this class loader started it. */
    var backend: BackendServer? = null
        private set

    fun prepareHost() {
        AndroidKeyStoreStandIn.install()
        // The device is online: its backend answers on this machine.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        // Once per JVM: test classes with their own configuration run in other class loaders.
        synchronized(System.getProperties()) {
            if (System.getProperty(BACKEND_STARTED) == null) {
                val config = RuntimeEnvironment.getApplication().resources
                    .openRawResource(R.raw.amplifyconfiguration).use { it.reader().readText() }
                backend = BackendServer.start(BackendServer.configuredPort(config))
                DriveServer.start(DriveServer.configuredPort(RuntimeEnvironment.getApplication().getString(R.string.drive_root_url)))
                System.setProperty(BACKEND_STARTED, "true")
            }
        }
    }

    private const val BACKEND_STARTED = "leaps.backend.started"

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

/**
 * Fails a test on an uncaught exception from any thread. The JVM has no default handler, so
 * Crashlytics' handler would end the run on one; Firebase Sessions' messages to its service (not
 * bound here) are let through.
 */
class NoUncaughtExceptions : ExternalResource() {
    private val uncaught = CopyOnWriteArrayList<Throwable>()

    override fun before() = Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }

    override fun after() {
        val faults = uncaught.filter { e -> e.stackTrace.none { it.className.startsWith("com.google.firebase.sessions.") } }
        assertTrue(faults.joinToString { it.stackTraceToString() }, faults.isEmpty())
    }
}
