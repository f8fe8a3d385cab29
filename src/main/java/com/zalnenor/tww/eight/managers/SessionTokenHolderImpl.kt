/*
 * Keeps the session token in a volatile field, so each thread reads the latest value.
 */
package com.zalnenor.tww.eight.managers

class SessionTokenHolderImpl : SessionTokenHolder {

    @Volatile
    private var token: String? = null

    override fun getSessionToken(): String? = token

    override fun setSessionToken(sessionToken: String?) {
        token = sessionToken
    }
}
