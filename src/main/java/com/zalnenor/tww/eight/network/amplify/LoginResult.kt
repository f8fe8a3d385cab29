/*
 * A sealed result with two singleton outcomes, so a when over it needs no else branch.
 */
package com.zalnenor.tww.eight.network.amplify

sealed class LoginResult {
    object Success : LoginResult()
    object NeedsVerification : LoginResult()
}
