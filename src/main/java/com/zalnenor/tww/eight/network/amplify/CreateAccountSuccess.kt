package com.zalnenor.tww.eight.network.amplify

sealed class CreateAccountSuccess {
    object AccountCreated : CreateAccountSuccess()
    // The e-mail already has an account: sign in with the given password instead.
    object LogIn : CreateAccountSuccess()
    object NeedsVerification : CreateAccountSuccess()
}
