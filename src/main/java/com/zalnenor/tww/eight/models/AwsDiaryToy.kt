/*
 * Cloud diary toy by name; the conversion uses only the ids the caller supplies.
 */
package com.zalnenor.tww.eight.models

data class AwsDiaryToy(
    val name: String
) {

    fun toDiaryToy(diaryId: Int, toyId: Int): DiaryToy {
        return DiaryToy(diaryId = diaryId, toyId = toyId)
    }
}
