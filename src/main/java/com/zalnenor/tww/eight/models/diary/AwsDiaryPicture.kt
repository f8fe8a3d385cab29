package com.zalnenor.tww.eight.models.diary

/**
 * A diary photo as kept in the cloud diary record: id is the cloud id, filename the cloud file
 * name and lastUpdated the cloud change time.
 */
data class AwsDiaryPicture(
    val id: String,
    val filename: String,
    val lastUpdated: Long?
) {

    // A picture already stored locally under the same cloud id keeps its row id, local file and
    // download time. A new one gets an empty filename, so it counts as not yet downloaded.
    fun toDiaryPicture(diaryId: Int, existing: List<DiaryPicture>?): DiaryPicture {
        val local = existing?.find { it.cloudId == id }
        return DiaryPicture(
            id = local?.id ?: 0,
            diaryId = diaryId,
            filename = local?.filename ?: "",
            cloudId = id,
            cloudFilename = filename,
            remoteLastUpdated = lastUpdated,
            remoteLastDownloaded = local?.remoteLastDownloaded
        )
    }
}
