/*
 * Loads one list of extras entries into items and turns a tapped entry into a local file in
 * opened, both wrapped in Result so observers can tell success from failure. Each call launches
 * its own coroutine on scope and posts from there, so whichever load finishes last decides what
 * items holds.
 */
package com.zalnenor.tww.eight.ui.extras

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.managers.AudioManager
import com.zalnenor.tww.eight.managers.BookChaptersManager
import com.zalnenor.tww.eight.managers.DownloadManager
import com.zalnenor.tww.eight.models.AudioMode
import com.zalnenor.tww.eight.models.ExtraContent
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Lists the content of one extra and fetches the file of the item opened, for the audio player,
 * the audio book and the e-book.
 */
class ExtraContentViewModel @Inject constructor(
    private val audioManager: AudioManager,
    private val bookChaptersManager: BookChaptersManager,
    private val downloadManager: DownloadManager,
) : BaseViewModel(Dispatchers.IO) {

    private val _items = MutableLiveData<Result<List<ExtraContent>>>()
    val items: LiveData<Result<List<ExtraContent>>> = _items

    private val _opened = MutableLiveData<Result<Pair<ExtraContent, File>>>()
    val opened: LiveData<Result<Pair<ExtraContent, File>>> = _opened

    fun loadTracks(mode: AudioMode) = scope.launch { _items.postValue(audioManager.getTracks(mode)) }

    fun loadAudioBook() = scope.launch { _items.postValue(bookChaptersManager.getAudioBookChapters()) }

    fun loadEbook(language: String) = scope.launch { _items.postValue(bookChaptersManager.getEbookChapters(language)) }

    fun open(item: ExtraContent) = scope.launch {
        // A failed download passes through map unchanged, while a successful one is paired with
        // its entry so the observer knows which row the file belongs to.
        _opened.postValue(downloadManager.download(item.key).map { item to it })
    }
}
