/*
 * Plays chapters of the audio book one at a time and steps between them. The chapter list from the
 * view model is kept in chapters so forward and rewind can find the neighbour of playingChapter.
 * Every open and the first load show progressBar, and the next result from the view model hides
 * it, success or failure. PlayStateListener keeps the playing chapter's row up to date by
 * rebinding the list.
 */
package com.zalnenor.tww.eight.ui.extras.audiobook

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityAudioBookBinding
import com.zalnenor.tww.eight.databinding.ItemAudioBookBinding
import com.zalnenor.tww.eight.models.ExtraContent
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.extras.ExtraContentViewModel
import com.zalnenor.tww.eight.ui.extras.ItemAdapter
import com.zalnenor.tww.eight.ui.extras.PlayStateListener
import com.zalnenor.tww.eight.util.AudioPlayer

/**
 * Lists the audio book's chapters; a tapped chapter is fetched and played. Play pauses and
 * resumes, forward and rewind go to the next and the previous chapter.
 */
class AudioBookActivity : BaseActivity() {

    private val viewModel: ExtraContentViewModel by viewModels()

    private lateinit var binding: ActivityAudioBookBinding

    lateinit var audioPlayer: AudioPlayer
        private set

    var playingChapter: ExtraContent? = null
        private set

    /**
     * Replaced on each successful load and empty until then, so forward and rewind do nothing
     * before the list arrives.
     */
    private var chapters: List<ExtraContent> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAudioBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        audioPlayer = AudioPlayer(this)
        // Here the play button itself is the icon that switches between play and pause.
        audioPlayer.setProgressListener(PlayStateListener(audioPlayer, binding.btnPlay, binding.recyclerView))

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.btnPlay.setOnClickListener {
            if (audioPlayer.isPlaying) audioPlayer.pausePlaying() else if (playingChapter != null) audioPlayer.startPlaying()
        }
        binding.btnForward.setOnClickListener { openNext(1) }
        binding.btnRewind.setOnClickListener { openNext(-1) }

        viewModel.items.observe(this) { result ->
            binding.progressBar.visibility = View.GONE
            result.onSuccess {
                chapters = it
                binding.recyclerView.adapter = ItemAdapter(it, ItemAudioBookBinding::inflate, { chapter, position ->
                    chapterTitle.text = chapter.title
                    // Positions start at zero, so the first row reads as chapter 1.
                    chapterSubtitle.text = root.context.getString(R.string.extras_chapter_number, position + 1)
                    val shown = if (chapter == playingChapter) View.VISIBLE else View.GONE
                    listOf(seekBar, currentTimeLabel, totalTimeLabel).forEach { it.visibility = shown }
                    seekBar.max = audioPlayer.duration.toInt()
                    seekBar.progress = audioPlayer.currentPosition.toInt()
                    currentTimeLabel.text = DateUtils.formatElapsedTime(audioPlayer.currentPosition / 1000)
                    // A negative duration is shown as zero; a duration of 125000 ms, for example,
                    // becomes 125 seconds and is shown as 02:05.
                    totalTimeLabel.text = DateUtils.formatElapsedTime(audioPlayer.duration.coerceAtLeast(0) / 1000)
                }) { chapter -> open(chapter) }
            }.onFailure { showUnavailable() }
        }
        viewModel.opened.observe(this) { result ->
            binding.progressBar.visibility = View.GONE
            result.onSuccess { (chapter, file) ->
                playingChapter = chapter
                audioPlayer.stopPlaying()
                audioPlayer.preparePlayer(Uri.fromFile(file))
                audioPlayer.startPlaying()
            }.onFailure { showUnavailable() }
        }
        binding.progressBar.visibility = View.VISIBLE
        viewModel.loadAudioBook()
    }

    private fun open(chapter: ExtraContent) {
        binding.progressBar.visibility = View.VISIBLE
        viewModel.open(chapter)
    }

    private fun openNext(step: Int) {
        // indexOf gives -1 when nothing plays or the chapter is not in the list, so forward then
        // opens the first chapter and rewind gives -2, which getOrNull turns into null; past the
        // last chapter nothing opens either.
        val index = chapters.indexOf(playingChapter) + step
        chapters.getOrNull(index)?.let { open(it) }
    }

    private fun showUnavailable() =
        Toast.makeText(this, R.string.extras_content_unavailable, Toast.LENGTH_LONG).show()

    override fun onDestroy() {
        audioPlayer.onStop()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, AudioBookActivity::class.java))
        }
    }
}
