/*
 * Declares checks for account form input. The first-name check returns the limit the name breaks,
 * or null when it passes.
 */
package com.zalnenor.tww.eight.util

interface InputValidator {

    enum class FirstNameError {
        TOO_SHORT,
        TOO_LONG,
    }

    fun isEmailAddressValid(email: String): Boolean

    fun isPasswordValid(password: String): Boolean

    fun isVerifyEmailCodeValid(code: String): Boolean

    fun isShareCodeValid(code: String): Boolean

    fun isFirstNameValid(name: String): FirstNameError?
}
