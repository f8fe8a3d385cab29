/*
 * Fetches a baby's avatar from its image URL on the IO dispatcher and saves a fetched bitmap
 * through ImageManager under the baby's image file name. When the URL is missing, is not a full
 * URL or fails to load, it falls back to the saved file.
 */
package com.zalnenor.tww.eight.network.amplify

import android.graphics.BitmapFactory
import com.zalnenor.tww.eight.managers.ImageManager
import com.zalnenor.tww.eight.models.Baby
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoteImageResolverImpl(
    private val imageManager: ImageManager
) : RemoteImageResolver {

    override suspend fun loadRemoteAvatar(baby: Baby, onLoaded: (ImageSource) -> Unit) {
        // Only a full URL can be fetched; a bare storage key is not resolvable here.
        val url = baby.imageUrl?.takeIf { it.contains("://") }
        val remote = url?.let {
            withContext(Dispatchers.IO) {
                // Any exception, and a stream that BitmapFactory cannot decode (it returns null),
                // leave remote null and send control to the local fallback.
                runCatching { URL(it).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            }
        }
        if (remote != null) {
            imageManager.saveImage(remote, baby.imageFileName)
            onLoaded(ImageSource.Remote(baby.id, remote))
        } else {
            onLoaded(imageManager.getImage(baby.imageFileName)?.let { ImageSource.Local(baby.id, it) } ?: ImageSource.None)
        }
    }
}
