package com.zalnenor.tww.eight.network.amplify

import android.content.Intent
import android.net.Uri

interface FirebaseDynamicLinksWrapper {
    /**
     * The deep link behind a dynamic link the app was opened with, or null.
     */
    suspend fun getDynamicLink(intent: Intent): Uri?
}
