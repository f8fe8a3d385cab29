package com.zalnenor.tww.eight.models

import com.amplifyframework.datastore.generated.model.UserChildGender

/**
 * Stored on Baby.gender as index, which equals the ordinal, so values written as ordinal read back
 * the same.
 */
enum class Gender {
    Girl,
    Boy,
    Unknown,
    ;

    val index: Int
        get() = ordinal

    companion object {
        fun from(index: Int): Gender = entries.firstOrNull { it.index == index } ?: Unknown

        fun toAwsFormat(gender: Gender): UserChildGender = when (gender) {
            Girl -> UserChildGender.GIRL
            Boy -> UserChildGender.BOY
            Unknown -> UserChildGender.UNKNOWN
        }
    }
}
