package com.zalnenor.tww.eight.managers

import android.content.Intent
import com.zalnenor.tww.eight.network.amplify.AuthWrapper
import com.zalnenor.tww.eight.network.amplify.FirebaseDynamicLinksWrapper
import com.zalnenor.tww.eight.network.amplify.VerificationContext

/**
 * Links carry a "code": a partner share code on a ".../share" path, otherwise the e-mailed code
 * the user was last sent.
 */
class DeepLinksManagerImpl(
    private val firebaseDynamicLinksWrapper: FirebaseDynamicLinksWrapper,
    private val authWrapper: AuthWrapper
) : DeepLinksManager {

    override suspend fun getLinkedDestination(intent: Intent): LinkedDestination? {
        // A launch without a link is not sent to the link service.
        val data = intent.data ?: return null
        val link = firebaseDynamicLinksWrapper.getDynamicLink(intent) ?: data
        val code = link.getQueryParameter("code") ?: return null
        return if (link.path.orEmpty().contains("share")) {
            LinkedDestination.ShareCode(code)
        } else {
            LinkedDestination.VerificationCode(code, authWrapper.verificationContext ?: VerificationContext.VerifyEmail)
        }
    }
}
