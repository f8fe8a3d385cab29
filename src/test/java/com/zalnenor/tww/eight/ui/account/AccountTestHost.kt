package com.zalnenor.tww.eight.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.amplifyframework.core.Amplify
import com.amplifyframework.auth.AWSAuthSessionBehavior
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.backend.BackendServer
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.managers.DeleteManager
import com.zalnenor.tww.eight.managers.LoginCreateAccountManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.network.amplify.AuthWrapper
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterEmailFragment
import com.zalnenor.tww.eight.ui.account.login_create_account.EnterPasswordFragment
import com.zalnenor.tww.eight.ui.base.BaseFragment
import java.io.File
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Test-side access to the app's graph, the local Cognito outbox and the replacement backend's
 * in-memory state (the only place a test marks a user subscribed).
 */
object AccountTestHost {
    /**
     * Every account these helpers create uses this password; CreateAccountTest shows it passes the
     * password check where "weakpass" does not.
     */
    const val PASSWORD = "Leaps2024"

    val app get() = RuntimeEnvironment.getApplication() as App

    fun <T> get(type: Class<T>): T = app.component.get(type)

    /**
     * The Backend instance is reached only by reflection, so it is typed Any. It is null until
     * installBackend runs, and the !! in markSubscribed depends on that order.
     */
    private var backend: Any? = null

    /**
     * Serves the backend's routes from a fresh in-memory state that this test can reach.
     */
    fun installBackend() {
        AppStarter.prepareHost()
        val server = AppStarter.backend!!
        // Reads BackendServer's private "server" field to reach the underlying JDK HttpServer.
        val http = BackendServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(server) as HttpServer
        val type = Class.forName("com.zalnenor.tww.eight.backend.Backend")
        val state = type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        val handle = type.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
        // HttpServer.removeContext throws when no context exists at "/", so the server must
        // already serve that path. Replacing it sends every request to the new state, and the
        // previous test's state is dropped.
        http.removeContext("/")
        http.createContext("/") { handle.invoke(state, it) }
        backend = state
        // Amplify is configured once per test JVM: the Cognito stand-in keeps its first pool and
        // folder, so each test starts signed out.
        runBlocking { get(AuthWrapper::class.java).signOut() }
    }

    @Suppress("UNCHECKED_CAST")
    fun markSubscribed(email: String) {
        // The state object is locked while its users are edited.
        val state = backend!!
        synchronized(state) {
            val users = state.javaClass.getDeclaredField("users").apply { isAccessible = true }.get(state) as Map<String, JsonObject>
            // Takes the last user record whose owner is this e-mail and throws if there is none.
            // The record's sharedUserData is changed in place, so the backend serves the new
            // values on the next request.
            users.values.last { it.get("owner").asString == email }.getAsJsonObject("sharedUserData").apply {
                addProperty("subscribed", true)
                addProperty("expirationDate", "2100-01-01T00:00:00.000Z")
            }
        }
    }

    /** The signed-in account's access token, as the local Cognito stand-in issues it. */
    fun accessToken(): String = runBlocking {
        // suspendCoroutine turns the callback API into a blocking call; a session without an
        // access token fails on the !!.
        suspendCoroutine { done ->
            Amplify.Auth.fetchAuthSession({ done.resume((it as AWSAuthSessionBehavior<*>).accessToken!!) }, { done.resumeWithException(it) })
        }
    }

    /** A call to the replacement backend's HTTP API, as another client of that account makes it. */
    fun backendCall(method: String, path: String, token: String, body: String = "{}"): JsonObject {
        // The path is appended after a slash, so it is given without a leading one. The response
        // body must be a JSON object, or parsing fails.
        val request = HttpRequest.newBuilder(URI("http://127.0.0.1:${AppStarter.backend!!.port}/$path"))
            .header("Authorization", "Bearer $token").method(method, HttpRequest.BodyPublishers.ofString(body)).build()
        return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body()).asJsonObject
    }

    fun codes(email: String, purpose: String): List<String> =
        File(
            Amplify.Auth.getPlugin("awsCognitoAuthPlugin").let { plugin ->
                plugin.javaClass.getDeclaredField("folder").apply { isAccessible = true }.get(plugin) as File
            },
            "cognito-outbox.txt"
        ).takeIf { it.exists() }?.readLines().orEmpty()
            .filter { it.startsWith("$email $purpose ") }.map { it.substringAfterLast(" ") }

    fun storeBaby() = runBlocking {
        get(BabyDao::class.java).insertBaby(Baby(name = "Mia", isSelected = true, isShared = null, isLegacy = false))
    }

    /**
     * An account made the way the sign-up screens make it, signed in in place of the one before;
     * the babies stored on this device go with it.
     */
    fun signUp(email: String) = runBlocking {
        val manager = get(LoginCreateAccountManager::class.java)
        val userManager = get(UserManager::class.java)
        manager.signOut()
        manager.setEmailAddress(email)
        manager.sendSignUpEmail(PASSWORD, "en").getOrThrow()
        manager.confirmSignUp(codes(email, "sign-up").last()).getOrThrow()
        manager.signIn("en", null).getOrThrow()
        userManager.configureUserDataOnVerified(false).getOrThrow()
        userManager.updateCurrentDevice().getOrThrow()
    }

    /**
     * Signing out is followed by clearing local data, so stored babies and users are gone
     * afterwards.
     */
    fun signOut() = runBlocking {
        get(LoginCreateAccountManager::class.java).signOut().getOrThrow()
        get(DeleteManager::class.java).deleteLocalData()
    }

    /**
     * By default the activity is started with a plain intent for its own class.
     */
    fun <A : Activity> launch(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().get()

    /**
     * The condition is checked before the deadline, so a condition that already holds returns at
     * once. Between checks the main looper runs and the thread sleeps 10 ms so background work can
     * progress. On timeout it throws an IllegalStateException that names what was awaited.
     */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * The flow's current screen, once it is of the given type and shown.
     */
    inline fun <reified F : BaseFragment<*>> screen(activity: FragmentActivity): F {
        var screen: F? = null
        waitUntil("screen ${F::class.java.simpleName}") {
            val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            screen = (host.childFragmentManager.primaryNavigationFragment as? F)?.takeIf { it.isResumed && it.isBindingAlive() }
            screen != null
        }
        return screen!!
    }

    /**
     * Opens the log-in flow and enters the e-mail and password.
     */
    fun logIn(email: String, password: String): EnterPasswordFragment {
        val flow = launch(CreateAccountActivity::class.java, CreateAccountActivity.intent(app))
        screen<EnterEmailFragment>(flow).binding.run {
            click(secondaryButton)
            type(emailEditText, email)
            click(continueButton)
        }
        val shown = screen<EnterPasswordFragment>(flow)
        type(shown.binding.passwordEditText, password)
        click(shown.binding.continueButton)
        return shown
    }

    /**
     * Waits until the password field shows the error text of this string resource.
     */
    fun EnterPasswordFragment.waitForError(text: Int) =
        waitUntil("the error ${app.getString(text)}") { binding.passwordEditText.error == app.getString(text) }

    /**
     * Running the main looper after setText lets the work posted by text changes finish before the
     * next step.
     */
    fun type(field: EditText, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Running the looper after the click lets the navigation or dialog it triggers settle.
     */
    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Robolectric removes the intent from the shadow's queue, so a second call returns the next
     * started activity or null.
     */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
