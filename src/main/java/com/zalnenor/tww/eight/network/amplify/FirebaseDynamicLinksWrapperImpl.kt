/*
 * Resolves an Intent's dynamic link by awaiting the Firebase task through TaskExecutor.
 */
package com.zalnenor.tww.eight.network.amplify

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class FirebaseDynamicLinksWrapperImpl(
    private val dynamicLinks: FirebaseDynamicLinks,
    private val taskExecutor: TaskExecutor
) : FirebaseDynamicLinksWrapper {

    /**
     * A failed or timed-out task, or one with no link, gives null.
     */
    override suspend fun getDynamicLink(intent: Intent): Uri? =
        taskExecutor.execute(dynamicLinks.getDynamicLink(intent)).getOrNull()?.link
}
