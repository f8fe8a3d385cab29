/*
 * Plays one track at a time from a list that ExtraContentViewModel loads for the requested mode.
 * Tapping a row asks the view model to fetch the track. When opened delivers the file, the player
 * is restarted on it and playingTrack records it. PlayStateListener rebinds every row as playback
 * moves, and the row binding reads playingTrack and the player's position to show progress on the
 * playing row only.
 */
package com.zalnenor.tww.eight.ui.extras.audio

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityAudioBinding
import com.zalnenor.tww.eight.databinding.ItemAudioPlaylistBinding
import com.zalnenor.tww.eight.models.AudioMode
import com.zalnenor.tww.eight.models.ExtraContent
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.extras.ExtraContentViewModel
import com.zalnenor.tww.eight.ui.extras.ItemAdapter
import com.zalnenor.tww.eight.ui.extras.PlayStateListener
import com.zalnenor.tww.eight.util.AudioPlayer

/**
 * Lists the tracks of its mode; a tapped track is fetched and played, the play button pauses and
 * resumes it.
 */
class AudioActivity : BaseActivity() {

    private val viewModel: ExtraContentViewModel by viewModels()

    private lateinit var binding: ActivityAudioBinding

    /**
     * Readable from outside but set only in onCreate; because it is lateinit, reading it before
     * onCreate throws.
     */
    lateinit var audioPlayer: AudioPlayer
        private set

    var playingTrack: ExtraContent? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        audioPlayer = AudioPlayer(this)
        audioPlayer.setProgressListener(PlayStateListener(audioPlayer, binding.playIcon, binding.recyclerView))

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.btnPlay.setOnClickListener {
            // Before any track has opened, a press does nothing, since there is nothing prepared
            // to resume.
            if (audioPlayer.isPlaying) audioPlayer.pausePlaying() else if (playingTrack != null) audioPlayer.startPlaying()
        }

        viewModel.items.observe(this) { result ->
            result.onSuccess { tracks ->
                binding.emptyPlaylistContainer.visibility = if (tracks.isEmpty()) View.VISIBLE else View.GONE
                binding.recyclerView.adapter = ItemAdapter(tracks, ItemAudioPlaylistBinding::inflate, { track, _ ->
                    audioTitle.text = track.title
                    btnRemove.visibility = View.GONE
                    btnRepeat.visibility = View.GONE
                    progressBar.visibility = if (track == playingTrack) View.VISIBLE else View.GONE
                    // Every row reads the same player position, but the bar stays hidden on other
                    // rows, so only the playing row shows it, and each rebind from
                    // PlayStateListener refreshes it.
                    progressBar.max = audioPlayer.duration.toInt()
                    progressBar.progress = audioPlayer.currentPosition.toInt()
                }) { viewModel.open(it) }
            }.onFailure { showUnavailable() }
        }
        viewModel.opened.observe(this) { result ->
            result.onSuccess { (track, file) ->
                playingTrack = track
                // playingTrack is updated before playback starts, so any rebind from this point
                // marks the new row; the old track is stopped before the new file is prepared.
                audioPlayer.stopPlaying()
                audioPlayer.preparePlayer(Uri.fromFile(file))
                audioPlayer.startPlaying()
            }.onFailure { showUnavailable() }
        }
        // A missing extra falls back to Local, while a name that is no AudioMode makes valueOf
        // throw IllegalArgumentException.
        val mode = intent.getStringExtra(EXTRA_MODE)?.let { AudioMode.valueOf(it) } ?: AudioMode.Local
        viewModel.loadTracks(mode)
    }

    private fun showUnavailable() =
        Toast.makeText(this, R.string.extras_content_unavailable, Toast.LENGTH_LONG).show()

    override fun onDestroy() {
        audioPlayer.onStop()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_MODE = "mode"

        fun start(context: Context?, mode: AudioMode) {
            context?.startActivity(Intent(context, AudioActivity::class.java).putExtra(EXTRA_MODE, mode.name))
        }
    }
}
