package com.zalnenor.tww.eight.models

/**
 * A playtime game of a leap: number is its place among the leap's games, playIds its plays.
 */
data class Playtime(
    val id: Int,
    val leapId: Int,
    val number: Int,
    val playIds: List<Int>,
)
