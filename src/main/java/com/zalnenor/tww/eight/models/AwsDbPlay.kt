package com.zalnenor.tww.eight.models

// A played game as kept in the cloud baby record (Baby.playedGames).
data class AwsDbPlay(
    val playtimeId: Int,
    val playId: Int
)
