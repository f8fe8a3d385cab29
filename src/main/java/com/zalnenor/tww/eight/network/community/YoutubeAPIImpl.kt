/*
 * Checks a video link with one HTTP request on the IO dispatcher and turns every outcome into a
 * Boolean.
 */
package com.zalnenor.tww.eight.network.community

import com.zalnenor.tww.eight.managers.Logging
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks YouTube's oEmbed endpoint about the video, which answers 200 only for a playable video.
 */
class YoutubeAPIImpl(
    private val logging: Logging
) : YoutubeAPI {

    override suspend fun isVideoReachable(link: String): Boolean = withContext(Dispatchers.IO) {
        runCatching {
            // The link is URL-encoded because it travels as the url query parameter of the oEmbed
            // request.
            val url = URL("https://www.youtube.com/oembed?format=json&url=" + URLEncoder.encode(link, "UTF-8"))
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            try {
                // Any other status, such as 401 or 404, gives false; timeouts and other exceptions
                // are logged and also give false.
                connection.responseCode == HttpURLConnection.HTTP_OK
            } finally {
                connection.disconnect()
            }
        }.getOrElse {
            logging.logError(it)
            false
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 5_000
    }
}
