/*
 * Checks user-entered text against fixed rules: email shape by regex, password length and
 * character kinds, six-digit codes, eight-character share codes and first-name length. Only the
 * first-name check returns an error kind instead of a Boolean, with null meaning the name is
 * valid.
 */
package com.zalnenor.tww.eight.util

class InputValidatorImpl : InputValidator {
    override fun isEmailAddressValid(email: String): Boolean {
        val pattern = "^[a-zA-Z0-9_.+-]+@[a-zA-Z0-9-]+\\.[a-zA-Z0-9-.]+\$".toRegex()
        return email.matches(pattern)
    }

    override fun isPasswordValid(password: String): Boolean {
        // Length must be 8 to 99 inclusive. For example, "Abcdefg1" has 8 characters, an uppercase
        // letter and a digit, so it passes.
        val passwordLengthValid = password.length in 8..99
        val hasUpperCase = password.any { it.isUpperCase() }
        val hasNumber = password.any { it.isDigit() }
        val hasLetter = password.any { it.isLetter() }

        return passwordLengthValid && hasUpperCase && hasNumber && hasLetter
    }


    override fun isVerifyEmailCodeValid(code: String): Boolean {
        return when {
            // An empty string passes this check, because all() is true on empty input, and is then
            // rejected by the length check.
            !code.all { it.isDigit() } -> false
            code.length != 6 -> false
            else -> true
        }
    }

    override fun isShareCodeValid(code: String): Boolean {
        return code.length == 8
    }

    override fun isFirstNameValid(name: String): InputValidator.FirstNameError? {
        return when {
            name.length < 2 -> InputValidator.FirstNameError.TOO_SHORT
            name.length > 24 -> InputValidator.FirstNameError.TOO_LONG
            else -> null
        }
    }
}
