/*
 * Whether a leap question asks about a signal or about a skill.
 */
package com.zalnenor.tww.eight.models

enum class LeapHomeItemQuestionType {
    Signal,
    Skill,
}
