/*
 * Pairs a list of interviews with whether a filter change produced it.
 */
package com.zalnenor.tww.eight.ui.community

import com.zalnenor.tww.eight.models.community.Interview

data class InterviewsState(val interviews: List<Interview>, val isFilterChange: Boolean)
