package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.ExtraContent

interface BookChaptersManager {

    suspend fun getAudioBookChapters(): Result<List<ExtraContent>>

    /**
     * The e-book's chapters in the language with that code (see util.Languages.ebookLangList).
     */
    suspend fun getEbookChapters(language: String): Result<List<ExtraContent>>
}
