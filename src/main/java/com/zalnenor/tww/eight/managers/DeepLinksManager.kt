/*
 * Resolves where a launching intent's link leads, or null when it leads nowhere.
 */
package com.zalnenor.tww.eight.managers

import android.content.Intent

interface DeepLinksManager {
    suspend fun getLinkedDestination(intent: Intent): LinkedDestination?
}
