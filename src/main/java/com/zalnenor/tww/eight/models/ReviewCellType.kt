/*
 * The two review cell kinds: a stars cell and a text cell.
 */
package com.zalnenor.tww.eight.models

enum class ReviewCellType {
    Stars,
    Text,
}
