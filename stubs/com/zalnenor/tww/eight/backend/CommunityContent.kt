// Part of the replacement backend (see BackendServer): the published community content, read from
// its data file (content.json), and the poll votes it counts.
package com.zalnenor.tww.eight.backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

internal class CommunityContent(data: JsonObject) {

    private val interviews = data.getAsJsonArray("interviews")
    private val polls = data.getAsJsonArray("polls").map { it.asJsonObject }
    private val surveys = data.getAsJsonArray("surveys")

    private val votes = mutableMapOf<String, IntArray>()

    private fun results(pollId: String): JsonElement {
        val counts = votes[pollId] ?: return JsonNull.INSTANCE
        val total = counts.sum().toDouble()
        return json("answer1Percent" to counts[0] / total, "answer2Percent" to counts[1] / total)
    }

    fun all(): JsonObject = json(
        "interviews" to interviews,
        "polls" to polls.map { poll -> poll.deepCopy().apply { add("results", results(poll.required("id"))) } },
        "surveys" to surveys
    )

    fun vote(pollId: String, answer: Int): JsonElement {
        if (polls.none { it.str("id") == pollId }) throw HttpError(404, "poll_not_found")
        if (answer !in 0..1) throw HttpError(400, "invalid_answer")
        votes.getOrPut(pollId) { IntArray(2) }[answer]++
        return results(pollId)
    }
}
