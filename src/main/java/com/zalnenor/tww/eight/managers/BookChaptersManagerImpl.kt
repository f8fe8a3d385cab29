/*
 * Loads chapter lists through DownloadManager and parses them into ExtraContent items. The
 * audiobook has one list, and the e-book has one per language folder.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.ExtraContent
import javax.inject.Inject

class BookChaptersManagerImpl @Inject constructor(
    private val downloadManager: DownloadManager,
) : BookChaptersManager {

    override suspend fun getAudioBookChapters(): Result<List<ExtraContent>> =
        chapters("audiobook/chapters.json")

    /**
     * For example, the language code de reads ebook/de/chapters.json.
     */
    override suspend fun getEbookChapters(language: String): Result<List<ExtraContent>> =
        chapters("ebook/$language/chapters.json")

    /**
     * mapCatching turns a read or parse error into a failed Result; download failures pass through
     * unchanged.
     */
    private suspend fun chapters(key: String) =
        downloadManager.download(key).mapCatching { ExtraContent.listFromJson(it.readText()) }
}
