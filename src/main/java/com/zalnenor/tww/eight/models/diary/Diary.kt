/*
 * Holds a diary entry for a baby, with sync state in pending and cloudId, plus checks for outdated
 * pictures and empty text.
 */
package com.zalnenor.tww.eight.models.diary

data class Diary(
        val id: Int = 0,
        var leapId: Int?,
        val babyId: Int,
        var title: String = "",
        var story: String = "",
        var dateInMillis: Long,
        var pending: Boolean = false,
        var cloudId: String? = null,
) {

    fun isMissingLatestRemotePhotos(pictures: List<DiaryPicture>): Boolean {
        return pictures.any { it.isLocalOutdated() }
    }

    fun isEmpty(): Boolean {
        // A title and story made only of whitespace count as empty.
        return title.isBlank() && story.isBlank()
    }
}
