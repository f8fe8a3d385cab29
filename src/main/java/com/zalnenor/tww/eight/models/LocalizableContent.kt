package com.zalnenor.tww.eight.models

/**
 * Text by language code, read from a JSON object such as {"en": "...", "de": "..."}.
 */
class LocalizableContent : HashMap<String, String>() {

    fun localized(language: String): String? = get(language) ?: get("en")
}
