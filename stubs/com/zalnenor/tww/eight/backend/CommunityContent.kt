// Part of the replacement backend (see BackendServer): the published community content and the
// poll votes it counts.
package com.zalnenor.tww.eight.backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

internal class CommunityContent {

    private fun en(text: String) = json("en" to text)

    // Released releaseDay days after the baby's due date.
    private val interviews = listOf(
        Triple("Sleep in the first weeks", "A midwife and two parents", 0),
        Triple("Crying and comforting", "A paediatric nurse", 14),
        Triple("Playing with your baby", "A child psychologist", 35)
    ).mapIndexed { index, (title, guests, day) ->
        json(
            "id" to "interview-${index + 1}", "title" to en(title), "subtitle" to en(guests), "thumbnail" to null,
            "youtubeUrl" to en("https://example.com/interviews/${index + 1}"), "releaseDay" to day
        )
    }

    private val polls = listOf(
        Triple("Breast milk", "Formula", 0),
        Triple("Own room", "Our room", 21),
        Triple("Stroller", "Baby carrier", 42)
    ).mapIndexed { index, (answer1, answer2, day) ->
        json(
            "id" to "poll-${index + 1}", "answer1" to json("answer" to en(answer1)),
            "answer2" to json("answer" to en(answer2)), "releaseDay" to day
        )
    }

    private val surveys = listOf(
        json(
            "id" to "survey-1", "title" to en("Your first months"), "desc" to en("Tell us how the first months went."),
            "url" to en("https://example.com/surveys/first-months"), "availability" to json("en" to true)
        )
    )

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
