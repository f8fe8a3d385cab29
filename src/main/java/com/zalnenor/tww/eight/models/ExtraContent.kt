package com.zalnenor.tww.eight.models

import org.json.JSONArray

/**
 * A track, audio book chapter or e-book chapter: its title and the key of its file on the content
 * server. Lists of them are served as JSON arrays of {"id", "title", "key"}.
 */
data class ExtraContent(
    val id: Int,
    val title: String,
    val key: String,
) {
    companion object {
        fun listFromJson(json: String): List<ExtraContent> {
            val array = JSONArray(json)
            return (0 until array.length()).map {
                val item = array.getJSONObject(it)
                ExtraContent(item.getInt("id"), item.getString("title"), item.getString("key"))
            }
        }
    }
}
