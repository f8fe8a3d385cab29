/*
 * Plays one video URL full screen with ExoPlayer: onCreate builds and starts the player, onStop
 * pauses it and onDestroy releases it. Callers use start with a plain URL, or build an intent from
 * an interview's link in a given language.
 */
package com.zalnenor.tww.eight.ui.current_week

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.zalnenor.tww.eight.databinding.ActivityVideoBinding
import com.zalnenor.tww.eight.models.community.Interview

/**
 * Plays the video at the "url" extra full screen.
 */
class VideoActivity : AppCompatActivity() {

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra the activity finishes at once and no player is built, so onStop and
        // onDestroy find null.
        val url = intent.getStringExtra(EXTRA_URL) ?: return finish()
        player = ExoPlayer.Builder(this).build().apply {
            setVideoSurfaceView(binding.videoSurface)
            setMediaItem(MediaItem.fromUri(url))
            // playWhenReady makes playback begin by itself once prepare has loaded enough.
            playWhenReady = true
            prepare()
        }
    }

    override fun onStop() {
        super.onStop()
        // Paused, not released, so the player survives while the activity is stopped; nothing
        // resumes it on return.
        player?.pause()
    }

    override fun onDestroy() {
        // Released before super.onDestroy and then set to null, so no later call reaches a
        // released player.
        player?.release()
        player = null
        super.onDestroy()
    }

    companion object {
        const val EXTRA_URL = "url"

        fun start(context: Context, url: String) {
            context.startActivity(createIntent(context, url))
        }

        /**
         * An interview without a youtubeUrl gives a null extra, and onCreate then finishes the
         * activity.
         */
        fun createIntent(context: Context, interview: Interview, language: String): Intent =
            createIntent(context, interview.youtubeUrl?.localized(language))

        private fun createIntent(context: Context, url: String?): Intent =
            Intent(context, VideoActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
