/*
 * Wraps one ExoPlayer to play a single sound and report progress to an optional listener.
 * preparePlayer loads a sound. startPlaying, pausePlaying and stopPlaying then update the
 * isPlaying flag and the saved start position, and each ends in setProgress, which starts or
 * cancels a main-thread task that polls the position every 10 ms. onStop releases the player, and
 * onResume rebuilds and reloads it only after that release.
 */
package com.zalnenor.tww.eight.util

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.zalnenor.tww.eight.managers.Logging

import kotlin.math.abs

class AudioPlayer(private val mContext: Context) {
    private var exoPlayer: ExoPlayer? = null
    /**
     * Holds the requested state, not ExoPlayer's own. It decides whether start, pause and stop act
     * and whether polling runs.
     */
    var isPlaying = false
        private set
    var soundID = 0
    var isLooping: Boolean = false
    /**
     * Position in ms where the next startPlaying seeks to. pausePlaying sets it to the pause
     * point, and stopPlaying and preparePlayer reset it to 0.
     */
    private var startSoundIndex: Long = 0
    /**
     * Position at which the polling task treats the sound as finished.
     */
    private var endSoundIndex: Long = 0
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var progressListener: ProgressListener? = null

    var logger = Logging()

    /**
     * Both getters return 0 once the player has been released.
     */
    val currentPosition: Long
        get() = abs(exoPlayer?.currentPosition ?: 0L)

    val duration: Long
        get() = exoPlayer?.duration ?: 0

    init {
        initExoPlayer()
        initListener()
    }

    private fun initExoPlayer() {
        if (exoPlayer == null) {
            exoPlayer = ExoPlayer.Builder(mContext).build()
        }
    }

    fun preparePlayer(soundFile: String?) {
        soundFile?.let {
            val mediaItem = MediaItem.fromUri(soundFile)
            preparePlayer(mediaItem)
        }
    }

    fun preparePlayer(soundFile: Uri?) {
        soundFile?.let {
            val mediaItem = MediaItem.fromUri(soundFile)
            preparePlayer(mediaItem)
        }
    }

    private fun preparePlayer(mediaItem: MediaItem) {
        if (isPlaying) {
            exoPlayer?.stop()
        }
        exoPlayer?.setMediaItem(mediaItem)
        exoPlayer?.prepare()

        startSoundIndex = 0
        endSoundIndex = abs(exoPlayer?.duration ?: 0L)
    }

    fun stopPlaying() {
        logger.log(TAG, "Stop playing")
        if (isPlaying) {
            isPlaying = false
            startSoundIndex = 0
            exoPlayer?.playWhenReady = false
            progressListener?.onPlayStop()
        }
        setProgress()
    }

    /**
     * Seeking to startSoundIndex makes a start after pausePlaying resume at the pause point, and a
     * start after stopPlaying begin at 0.
     */
    fun startPlaying() {
        logger.log(TAG, "Start playing")
        if (!isPlaying) {
            isPlaying = true
            seekTo(startSoundIndex)
            exoPlayer?.playWhenReady = true
            progressListener?.onPlayStart()
        }
        setProgress()
    }

    fun pausePlaying() {
        logger.log(TAG, "Pause playing")
        if (isPlaying) {
            isPlaying = false
            startSoundIndex = exoPlayer?.currentPosition ?: 0
            exoPlayer?.playWhenReady = false
            progressListener?.onPlayStop()
        }
        setProgress()
    }

    /**
     * Drops the player reference, so the getters return 0 and the player calls do nothing until
     * onResume builds a new one.
     */
    fun onStop() {
        stopPlaying()
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null

        handler?.removeCallbacks(mUpdateTimeTask)
    }

    /**
     * Acts only after onStop has nulled the player. While a player exists, the sound argument is
     * ignored.
     */
    fun onResume(soundFile: String?) {
        if (exoPlayer == null) {
            initExoPlayer()
            initListener()
            preparePlayer(soundFile)
        }
    }

    fun onResume(soundFile: Uri?) {
        if (exoPlayer == null) {
            initExoPlayer()
            initListener()
            preparePlayer(soundFile)
        }
    }

    private fun seekTo(millis: Long) {
        startSoundIndex = millis
        exoPlayer?.seekTo(abs(millis))
    }

    @Suppress("unused")
    fun setProgressListener(progressListener: ProgressListener?) {
        this.progressListener = progressListener
    }

    private fun setProgress() {
        if (isPlaying) {
            if (handler == null) {
                handler = Handler(Looper.getMainLooper())
            }
            handler?.post(mUpdateTimeTask)
        } else {
            handler?.removeCallbacks(mUpdateTimeTask)
        }
    }

    /**
     * While the position is below endSoundIndex, it reports progress and posts itself again 10 ms
     * later. At or past the end it calls stopPlaying, which cancels further posts, and then
     * reports onPlayEnded.
     */
    private val mUpdateTimeTask: Runnable = object : Runnable {
        override fun run() {
            if (currentPosition < endSoundIndex) {
                progressListener?.onProgress(currentPosition)
                handler?.postDelayed(this, 10)
            } else {
                stopPlaying()
                logger.log(TAG, "ExoPlayer sound end position: ${exoPlayer?.currentPosition}")
                progressListener?.onPlayEnded()
            }
        }
    }

    /**
     * init and onResume call this right after building a new player, so each player instance gets
     * the listener once.
     */
    fun initListener() {
        exoPlayer?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // Reports the end independently of the polling task, stopping as the task does.
                if (state == Player.STATE_ENDED) {
                    stopPlaying()
                    progressListener?.onPlayEnded()
                }
            }
        })
    }

    interface ProgressListener {
        fun onProgress(soundPosition: Long)
        fun onPlayEnded()

        fun onPlayStart()
        fun onPlayStop()
    }

    companion object {
        private const val TAG = "AudioPlayer"
    }
}
