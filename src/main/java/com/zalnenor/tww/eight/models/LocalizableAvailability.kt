package com.zalnenor.tww.eight.models

/**
 * Availability by language code, read from a JSON object such as {"en": true, "de": false}.
 */
class LocalizableAvailability : HashMap<String, Boolean>() {

    fun isAvailable(language: String): Boolean = get(language) ?: get("en") ?: false
}
