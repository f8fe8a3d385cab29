/*
 * Drives the support screen end to end: two images are added as attachments through the content
 * picker, the item at position 0 is tapped, a message is typed and send is pressed. The test then
 * waits for the chooser and checks that the wrapped e-mail goes to the support address, starts
 * with the typed message, carries lines on login, onboarding and subscription state, and keeps
 * only the second image as its stream. Last, the view model's sendEmail flag is expected to be
 * false again.
 */
package com.zalnenor.tww.eight.ui.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {

    /**
     * Runs the tasks queued on the main looper, which Robolectric otherwise holds back.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theSupportEmailCarriesTheAppsStateAndTheAttachmentsLeftOnIt() {
        AppStarter.start()
        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val list = support.requireViewById<RecyclerView>(R.id.attachments)
        val (screenshot, second) = listOf(R.drawable.ic_check, R.drawable.ic_post).map { Uri.parse("android.resource://${support.packageName}/$it") }
        val adapter = list.adapter!!
        // Creates and binds a fresh view holder for the position and clicks its view, so a tap
        // works without the list being laid out.
        fun tap(position: Int) = adapter.createViewHolder(list, adapter.getItemViewType(position))
            .also { adapter.bindViewHolder(it, position) }.itemView.performClick()
        for (uri in listOf(screenshot, second)) {
            // The last position is tapped to start the picker, and the pick is answered with the
            // image's uri as a successful result.
            tap(adapter.itemCount - 1)
            val pick = shadowOf(support).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(support).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        tap(0)
        support.requireViewById<EditText>(R.id.message).setText("The diary does not open")

        support.requireViewById<View>(R.id.send).performClick()
        // Idling the looper alternates with 10 ms sleeps for up to 10 seconds, giving work on
        // other threads time to post back; any started intent that is not a chooser is dropped.
        val deadline = System.currentTimeMillis() + 10_000
        var chooser: Intent? = null
        while (chooser == null && System.currentTimeMillis() < deadline) {
            idle(); Thread.sleep(10); chooser = shadowOf(support).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }
        }
        // The chooser carries the e-mail intent in EXTRA_INTENT.
        val email = IntentCompat.getParcelableExtra(chooser!!, Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(support.getString(R.string.support_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        val text = email.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("The diary does not open"))
        assertTrue(text, text.contains("Logged in: false") && text.contains("Onboarding flow: ") && text.contains("Subscribed: No"))
        assertEquals(listOf(second), IntentCompat.getParcelableArrayListExtra(email, Intent.EXTRA_STREAM, Uri::class.java))
        idle()
        assertEquals(false, support.viewModel.state.value?.sendEmail)
    }
}
