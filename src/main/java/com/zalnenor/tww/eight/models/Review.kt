/*
 * A user review: a star rating, free text and whether contact is allowed.
 */
package com.zalnenor.tww.eight.models

data class Review(
    val rating: Int,
    val text: String,
    val contactAllowed: Boolean,
)
