package com.zalnenor.tww.eight.extensions

/**
 * True for a string with at least one non-blank character.
 */
fun String?.validateString(): Boolean = !isNullOrBlank()
