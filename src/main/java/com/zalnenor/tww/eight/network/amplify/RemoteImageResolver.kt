package com.zalnenor.tww.eight.network.amplify

import com.zalnenor.tww.eight.models.Baby

interface RemoteImageResolver {
    /**
     * Loads the baby's avatar from its image URL (kept as the baby's local image), else from the
     * local image; onLoaded gets ImageSource.None when there is neither.
     */
    suspend fun loadRemoteAvatar(baby: Baby, onLoaded: (ImageSource) -> Unit)
}
