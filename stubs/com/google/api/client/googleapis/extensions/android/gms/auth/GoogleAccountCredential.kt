// Stand-in for google-api-client-android's GoogleAccountCredential (not served; the real one asks
// Google Play services for an OAuth token): the bearer token it sends is the selected account's
// name, which the Drive replacement (com.zalnenor.tww.eight.drive.DriveServer) takes as the Drive's owner.
package com.google.api.client.googleapis.extensions.android.gms.auth

import android.accounts.Account
import android.content.Context
import com.google.api.client.http.HttpRequest
import com.google.api.client.http.HttpRequestInitializer

class GoogleAccountCredential private constructor() : HttpRequestInitializer {

    private var account: Account? = null

    fun setSelectedAccount(selectedAccount: Account?): GoogleAccountCredential = apply { account = selectedAccount }

    override fun initialize(request: HttpRequest) {
        account?.let { request.headers.authorization = "Bearer ${it.name}" }
    }

    companion object {
        /** The real credential's arguments: no token is asked for here, so neither is kept. */
        @JvmStatic
        fun usingOAuth2(context: Context, scopes: Collection<String>) = GoogleAccountCredential()
    }
}
