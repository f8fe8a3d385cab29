package com.zalnenor.tww.eight.ui.extras

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zalnenor.tww.eight.util.AudioPlayer

/**
 * Shows an audio player's state on its screen: the play control shows pause while it plays and play
 * otherwise, and the list's rows are bound again on every start, stop and end and every new second played.
 */
class PlayStateListener(
    private val player: AudioPlayer,
    private val playIcon: ImageView,
    private val list: RecyclerView
) : AudioPlayer.ProgressListener {

    private var shownSecond = -1L

    override fun onProgress(soundPosition: Long) {
        if (soundPosition / 1000 != shownSecond) show()
    }

    override fun onPlayEnded() = show()

    override fun onPlayStart() = show()

    override fun onPlayStop() = show()

    private fun show() {
        shownSecond = player.currentPosition / 1000
        playIcon.setImageResource(if (player.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play)
        list.adapter?.run { notifyItemRangeChanged(0, itemCount, Unit) }
    }
}
