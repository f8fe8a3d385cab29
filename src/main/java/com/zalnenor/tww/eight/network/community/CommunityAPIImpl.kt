/*
 * Fetches the published community content and records poll votes, each with a single request whose
 * JSON answer Gson turns into the model. Any failure is logged and then returned unchanged in the
 * Result.
 */
package com.zalnenor.tww.eight.network.community

import com.amplifyframework.api.rest.HttpMethod
import com.amplifyframework.core.Amplify
import com.google.gson.Gson
import com.zalnenor.tww.eight.managers.Logging
import com.zalnenor.tww.eight.models.community.CommunityContent
import com.zalnenor.tww.eight.models.community.PollResults
import com.zalnenor.tww.eight.network.amplify.PUBLIC_API
import com.zalnenor.tww.eight.network.amplify.request
import java.net.URLEncoder

/**
 * Over the public REST API of the Amplify configuration, read with Gson (the local state of the
 * models is transient).
 */
class CommunityAPIImpl(
    private val logging: Logging
) : CommunityAPI {

    /**
     * One Gson with default settings serves both calls.
     */
    private val gson = Gson()

    override suspend fun getContent(): Result<CommunityContent> =
        Amplify.API.request(HttpMethod.GET, PUBLIC_API, "/community/content")
            .mapCatching { gson.fromJson(it, CommunityContent::class.java) }
            .onFailure { logging.logError(it) }

    /**
     * The poll id is URL-encoded into the path, and the vote is sent as a JSON object; for
     * example, answer 1 gives {"answer":1}.
     */
    override suspend fun votePoll(pollId: String, answer: Int): Result<PollResults> =
        Amplify.API.request(
            HttpMethod.POST,
            PUBLIC_API,
            "/community/polls/" + URLEncoder.encode(pollId, "UTF-8") + "/votes",
            gson.toJson(mapOf("answer" to answer))
        )
            .mapCatching { gson.fromJson(it, PollResults::class.java) }
            .onFailure { logging.logError(it) }
}
