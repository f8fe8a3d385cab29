/*
 * The kinds of extra product: music, audio book, baby monitor and e-book.
 */
package com.zalnenor.tww.eight.models

enum class ExtraProductType {
    Music,
    AudioBook,
    BabyMonitor,
    EBook,
}
