/*
 * Declares per-leap lookups of block items and an optional header, each chosen by leap id and
 * block type.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.LeapBlockHeader
import com.zalnenor.tww.eight.models.LeapBlockItem
import com.zalnenor.tww.eight.models.LeapBlockType

interface LeapsBlockManager {
    fun getLeapBlocks(leapId: Int, type: LeapBlockType): List<LeapBlockItem>
    fun getLeapBlockHeader(leapId: Int, type: LeapBlockType): LeapBlockHeader?
}
