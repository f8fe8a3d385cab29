/*
 * Lists the same six values, in the same order, as DiaryStep.
 */
package com.zalnenor.tww.eight.models.diary

enum class DiaryTopic {
    Story, Picture, Milestone, Signal, Toy, Sleep
}
