/*
 * Loads a mode's track list through DownloadManager, which keeps the file after the first fetch,
 * and parses it into ExtraContent items.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.AudioMode
import com.zalnenor.tww.eight.models.ExtraContent
import javax.inject.Inject

class AudioManagerImpl @Inject constructor(
    private val downloadManager: DownloadManager,
) : AudioManager {

    /**
     * The mode's name in lower case picks the folder, so a mode named ABC reads
     * audio/abc/tracks.json. mapCatching turns a read or parse error into a failed Result.
     */
    override suspend fun getTracks(mode: AudioMode): Result<List<ExtraContent>> =
        downloadManager.download("audio/${mode.name.lowercase()}/tracks.json")
            .mapCatching { ExtraContent.listFromJson(it.readText()) }
}
