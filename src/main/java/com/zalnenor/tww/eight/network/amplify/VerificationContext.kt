package com.zalnenor.tww.eight.network.amplify

/**
 * Which e-mailed code the user was last sent.
 */
enum class VerificationContext {
    VerifyEmail,
    ResetPassword
}
