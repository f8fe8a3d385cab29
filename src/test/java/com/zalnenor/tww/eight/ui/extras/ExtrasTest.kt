/*
 * Opens each extra from the extras grid and checks where it leads with and without a purchase. A
 * test with access sets OwnedStore.owned to the product id before the app starts, and @After
 * empties it again so ownership does not carry into the next test. Content that the screens
 * download, such as track lists, chapter lists, audio and HTML, is first uploaded through Amplify
 * storage under the keys the screens read. The grid is hosted by ExtrasListFragment inside a plain
 * AppCompatActivity, and the activity started by a tap is built by Robolectric from the recorded
 * intent so the test can drive it.
 */
package com.zalnenor.tww.eight.ui.extras

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.amplifyframework.core.Amplify
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.AppStarter
import com.zalnenor.tww.eight.NoUncaughtExceptions
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.data.ExtraProducts
import com.zalnenor.tww.eight.managers.BillingManager
import com.zalnenor.tww.eight.models.ExtraProductType
import com.zalnenor.tww.eight.network.amplify.AmplifyStorageWrapper
import com.zalnenor.tww.eight.ui.extras.audio.AudioActivity
import com.zalnenor.tww.eight.ui.extras.audiobook.AudioBookActivity
import com.zalnenor.tww.eight.ui.extras.baby_monitor.MonitorActivity
import com.zalnenor.tww.eight.ui.extras.ebook.EbookActivity
import com.zalnenor.tww.eight.ui.extras.subscription.SubscriptionActivity
import com.zalnenor.tww.eight.views.ObservableWebView
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [OwnedStore.ShadowBuilder::class])
class ExtrasTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    @get:Rule
    val noUncaughtExceptions = NoUncaughtExceptions()

    @After
    fun noStore() {
        // Runs after every test, so each test starts with nothing owned.
        OwnedStore.owned = emptyList()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not met in time", condition())
    }

    /** Puts a file on the content server (Amplify storage, served by its local stand-in). */
    private fun serve(key: String, text: String) = serve(key, text.toByteArray())

    private fun serve(key: String, bytes: ByteArray) {
        app.component.get(AmplifyStorageWrapper::class.java)
        // The error callback rethrows, so a failed upload is not passed over in silence.
        Amplify.Storage.uploadInputStream(key, bytes.inputStream(), {}, { throw it })
    }

    /** A quarter of a second of silence as a WAV file, which the player plays to its end. */
    private fun silence() = ByteBuffer.allocate(44 + 4000).order(ByteOrder.LITTLE_ENDIAN)
        .put("RIFF".toByteArray()).putInt(36 + 4000).put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1)
        .putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(4000).array()

    /** The app from its start, then the extras grid in a plain activity, as MainActivity's Extras section shows it. */
    private fun openExtras(): Pair<AppCompatActivity, RecyclerView> {
        AppStarter.start()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow adds the fragment at once, so the grid can be found and laid out on the next
        // lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ExtrasListFragment()).commitNow()
        val grid = host.requireViewById<RecyclerView>(R.id.recycler_view)
        // An exact 1080×4000 layout gives every tile a view holder, so positions can be looked up
        // directly.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 1080, 4000)
        return host to grid
    }

    private fun tapExtra(host: Activity, grid: RecyclerView, type: ExtraProductType): Activity {
        // The position is taken from the index of the type in extraProductsDefault, so this relies
        // on the grid showing extras in that list's order.
        grid.findViewHolderForAdapterPosition(ExtraProducts.extraProductsDefault.indexOfFirst { it.type == type })!!.itemView.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        // The started intent names its activity class, and the class is loaded from that name so
        // the right activity type is built.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    private fun RecyclerView.row(position: Int): View {
        // Lays out again before each lookup, because changes to the list can leave the holder for
        // a position missing.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) = row(position).performClick()

    /**
     * Checks which resource the image's drawable was created from.
     */
    private fun ImageView.shows(drawable: Int) = assertEquals(drawable, shadowOf(this.drawable).createdFromResId)

    @Test
    fun gridListsTheExtrasWithTheMonitorOverlayAsRemoteConfigSays() {
        AppStarter.prepareHost()
        // The remote config default turns on the construction overlay, which the test expects on
        // the tile at position 2.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("baby_monitor_construction" to true))
        val (_, grid) = openExtras()

        assertEquals(ExtraProducts.extraProductsDefault.size, grid.adapter!!.itemCount)
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<View>(R.id.construction_view).visibility)
        assertEquals(app.getString(R.string.extras_music), grid.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<TextView>(R.id.extra_title).text)
    }

    @Test
    fun extraWithoutAccessOpensTheSubscriptionWhereAPurchaseDoesNotComplete() {
        val (host, grid) = openExtras()

        val subscription = tapExtra(host, grid, ExtraProductType.Music)
        assertTrue(subscription is SubscriptionActivity)

        // In the test setup billing is unavailable: buying shows the toast, keeps the screen open
        // and leaves access false.
        subscription.requireViewById<View>(R.id.extras_buy_now_button).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.extras_billing_unavailable) }
        assertFalse(subscription.isFinishing)
        var access: Boolean? = null
        // hasAccess answers through a callback, so the result is polled until it arrives.
        app.component.get(BillingManager::class.java).hasAccess("extras_music") { access = it }
        waitFor { access != null }
        assertEquals(false, access)
    }

    @Test
    fun withAccessTheAudioPlayerPlaysATrack() {
        OwnedStore.owned = listOf("extras_music")
        AppStarter.prepareHost()
        serve("audio/local/tracks.json", """[{"id":1,"title":"Rain","key":"audio/local/rain.wav"}]""")
        // The track's file holds only four bytes; the test expects it downloaded under
        // filesDir/downloads with its key as the path.
        serve("audio/local/rain.wav", "RIFF")
        val (host, grid) = openExtras()

        val audio = tapExtra(host, grid, ExtraProductType.Music) as AudioActivity
        val list = audio.requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter != null }
        list.tap(0)
        waitFor { audio.playingTrack != null }

        assertEquals("Rain", audio.playingTrack!!.title)
        assertTrue(audio.audioPlayer.isPlaying)
        assertTrue(File(app.filesDir, "downloads/audio/local/rain.wav").exists())
        // While playing, the play icon shows pause; tapping play pauses, and the icon turns back
        // to play.
        audio.requireViewById<ImageView>(R.id.play_icon).shows(android.R.drawable.ic_media_pause)
        assertEquals(View.VISIBLE, list.row(0).requireViewById<View>(R.id.progress_bar).visibility)
        audio.requireViewById<View>(R.id.btn_play).performClick()
        audio.requireViewById<ImageView>(R.id.play_icon).shows(android.R.drawable.ic_media_play)
    }

    @Test
    fun withAccessTheAudioBookPlaysAChapter() {
        OwnedStore.owned = listOf("extras_audio_book")
        AppStarter.prepareHost()
        serve("audiobook/chapters.json", """[{"id":1,"title":"Week one","key":"audiobook/1.wav"},{"id":2,"title":"Week two","key":"audiobook/2.wav"}]""")
        // The first chapter is real silence so playback can end; the second only needs to start.
        serve("audiobook/1.wav", silence())
        serve("audiobook/2.wav", "RIFF")
        val (host, grid) = openExtras()

        val book = tapExtra(host, grid, ExtraProductType.AudioBook) as AudioBookActivity
        val list = book.requireViewById<RecyclerView>(R.id.recycler_view)
        waitFor { list.adapter != null }
        list.tap(0)
        waitFor { book.playingChapter != null }
        // Each round moves the looper clock by 100 ms until the quarter-second chapter has
        // stopped.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); !book.audioPlayer.isPlaying }
        book.requireViewById<ImageView>(R.id.btn_play).shows(android.R.drawable.ic_media_play)
        // Forward moves to chapter 2 and plays it; only the playing row shows its seek bar,
        // starting at 00:00.
        book.requireViewById<View>(R.id.btn_forward).performClick()
        waitFor { book.playingChapter?.id == 2 }

        assertTrue(book.audioPlayer.isPlaying)
        book.requireViewById<ImageView>(R.id.btn_play).shows(android.R.drawable.ic_media_pause)
        assertEquals(View.GONE, list.row(0).requireViewById<View>(R.id.seek_bar).visibility)
        assertEquals(View.VISIBLE, list.row(1).requireViewById<View>(R.id.seek_bar).visibility)
        assertEquals("00:00", list.row(1).requireViewById<TextView>(R.id.current_time_label).text)
        book.requireViewById<View>(R.id.btn_play).performClick()
        book.requireViewById<ImageView>(R.id.btn_play).shows(android.R.drawable.ic_media_play)
    }

    @Test
    fun withAccessTheEbookShowsAChapterInTheChosenLanguage() {
        OwnedStore.owned = listOf("extras_ebook")
        AppStarter.prepareHost()
        serve("ebook/en/chapters.json", """[{"id":1,"title":"Leaps","key":"ebook/en/1.html"}]""")
        serve("ebook/de/chapters.json", """[{"id":1,"title":"Sprünge","key":"ebook/de/1.html"}]""")
        serve("ebook/de/1.html", "<p>Sprünge</p>")
        val (host, grid) = openExtras()

        val ebook = tapExtra(host, grid, ExtraProductType.EBook) as EbookActivity
        ebook.requireViewById<View>(R.id.settings_button).performClick()
        // The test expects the language at position 7 to have the code de; the German chapter list
        // then replaces the English one.
        ebook.requireViewById<RecyclerView>(R.id.ebook_language_recycler).tap(7)
        waitFor { ebook.findViewById<TextView?>(R.id.ebook_title)?.text == "Sprünge" }
        ebook.requireViewById<RecyclerView>(R.id.recycler_view).tap(0)
        waitFor { ebook.findViewById<ObservableWebView?>(R.id.webView) != null }

        assertEquals("de", ebook.language.code)
        // The web view loads the downloaded copy of the German chapter from the local downloads
        // folder.
        assertTrue(shadowOf(ebook.requireViewById<ObservableWebView>(R.id.webView)).lastLoadedUrl.endsWith("downloads/ebook/de/1.html"))
    }

    @Test
    fun withAccessTheMonitorOpensItsScreen() {
        OwnedStore.owned = listOf("extras_baby_monitor")
        val (host, grid) = openExtras()

        val monitor = tapExtra(host, grid, ExtraProductType.BabyMonitor)

        assertTrue(monitor is MonitorActivity)
        // With access, the monitor opens its own screen, which reports that it is not linked.
        assertEquals(app.getString(R.string.extras_monitor_not_linked), monitor.requireViewById<TextView>(R.id.tv_video_streaming).text)
    }
}
