package com.zalnenor.tww.eight.ui.account

/**
 * Why the account set-up step is reached: the sign-up e-mail was verified, or a partner's share
 * code was validated before an account exists.
 */
enum class ConfigureSignUpContext {
    EmailVerified,
    ShareCodeValidated
}
