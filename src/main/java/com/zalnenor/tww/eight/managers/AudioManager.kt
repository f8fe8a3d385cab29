/*
 * Fetches the track list of an audio mode, with failures returned as a failed Result.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.AudioMode
import com.zalnenor.tww.eight.models.ExtraContent

interface AudioManager {

    suspend fun getTracks(mode: AudioMode): Result<List<ExtraContent>>
}
