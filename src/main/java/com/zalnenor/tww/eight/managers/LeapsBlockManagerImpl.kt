/*
 * Serves a fixed catalogue of leap content blocks and section headers, built once in the
 * constructor from Android string resource ids. The constructor fills four item lists and four
 * header lists: information, experience, tip and overview. After that, the two lookup methods only
 * read them. Each lookup takes a leap number and a LeapBlockType. Information, experience and tip
 * requests are filtered to the matching leapId. Any other type returns the overview content,
 * whatever leap number is passed. The manager holds only resource ids, so turning them into text,
 * videos or thumbnails is left to whoever consumes the returned models.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.LeapBlockHeader
import com.zalnenor.tww.eight.models.LeapBlockItem
import com.zalnenor.tww.eight.models.LeapBlockType
import javax.inject.Inject

class LeapsBlockManagerImpl @Inject constructor() : LeapsBlockManager {

    /**
     * Information blocks for leaps 1 to 10, stored in display order. getLeapBlocks filters this
     * list by leapId without sorting it, so the order written in initBlocks is the order callers
     * receive.
     */
    private var informationList: List<LeapBlockItem> = listOf()
    /**
     * Experience blocks, two per leap for leaps 1 to 10. They are read only through getLeapBlocks
     * with LeapBlockType.EXPERIENCE.
     */
    private var experienceList: List<LeapBlockItem> = listOf()
    /**
     * Tip blocks, four per leap for leaps 1 to 10. They are filtered by leapId in the same way as
     * the information list.
     */
    private var tipList: List<LeapBlockItem> = listOf()
    /**
     * Overview blocks, all tagged with OVERVIEW_ITEM. getLeapBlocks returns this list whole for
     * any type other than the three per-leap ones, and never filters it.
     */
    private var overviewList: List<LeapBlockItem> = listOf()

    /**
     * One header per leap for the information section. Unlike the experience and tip headers, each
     * entry also carries an introduction text id.
     */
    private var informationHeaderList: List<LeapBlockHeader> = listOf()
    /**
     * Experience section headers, one per leap from 1 to 10. A leap number outside that range
     * finds no entry, so getLeapBlockHeader returns null.
     */
    private var experienceHeaderList: List<LeapBlockHeader> = listOf()
    /**
     * Tip section headers, one per leap from 1 to 10. They are looked up with firstOrNull, so a
     * missing leap yields null rather than an exception.
     */
    private var tipHeaderList: List<LeapBlockHeader> = listOf()
    /**
     * Holds exactly one header. getLeapBlockHeader calls first() on it, so emptying this list
     * would make every overview header request throw NoSuchElementException.
     */
    private var overviewHeaderList: List<LeapBlockHeader> = listOf()

    /**
     * Kotlin runs property initializers and init blocks in the order they appear in the class. The
     * field declarations above are set to empty lists first, and then they are overwritten here.
     * If the declarations were moved below this block, their listOf() initializers would run
     * afterwards and wipe the filled lists back to empty.
     */
    init {
        // Fills only the eight-item and overview block lists. It reads no other state, so it does
        // not depend on initTitles having run.
        initBlocks()
        // Fills only the header lists and shares no state with initBlocks, so the two calls could
        // be swapped without changing any result.
        initTitles()
    }


    /**
     * Assigns all four block lists in one pass. The fields are private vars that are written only
     * here, so after construction they behave as fixed read-only data. Entries vary in argument
     * count: three-argument entries have a title and description only, five-argument entries add a
     * video and thumbnail pair, and the overview entries pass a sixth boolean. Any parameters left
     * out take whatever defaults LeapBlockItem declares.
     */
    private fun initBlocks() {
        // Leaps do not all have the same number of entries here. For example, leap 1 has seven
        // entries and leap 3 has four. Leap 9 also has seven entries, because its second example
        // spans three items. So getLeapBlocks(9, INFORMATION) returns seven items, in the order
        // written here.
        informationList = listOf(
            /* -------LEAP 1-------*/
            LeapBlockItem(1, R.string.block_leap_1_example_1_title, R.string.block_leap_1_example_1_desc),
            LeapBlockItem(
                1,
                R.string.block_leap_1_example_2_title,
                R.string.block_leap_1_example_2_desc
            ),

            LeapBlockItem(
                1,
                R.string.block_leap_1_example_3_title,
                R.string.block_leap_1_example_3_desc
            ),
            LeapBlockItem(
                1,
                R.string.block_leap_1_example_4_title,
                R.string.block_leap_1_example_4_desc,
                R.string.block_leap_1_example_4_video,
                R.string.block_leap_1_example_4_video_thumb
            ),

            LeapBlockItem(
                1,
                R.string.block_leap_1_example_5_title,
                R.string.block_leap_1_example_5_desc,
                R.string.block_leap_1_example_5_video,
                R.string.block_leap_1_example_5_video_thumb
            ),
            LeapBlockItem(
                1,
                R.string.block_leap_1_example_6_title,
                R.string.block_leap_1_example_6_desc
            ),
            LeapBlockItem(
                1,
                R.string.block_leap_1_example_7_title,
                R.string.block_leap_1_example_7_desc
            ),

            /* -------LEAP 2-------*/
            LeapBlockItem(
                2,
                R.string.block_leap_2_example_1_title,
                R.string.block_leap_2_example_1_desc,
                R.string.block_leap_2_example_1_video,
                R.string.block_leap_2_example_1_video_thumb
            ),

            LeapBlockItem(
                2,
                R.string.block_leap_2_example_2_title,
                R.string.block_leap_2_example_2_desc,
                R.string.block_leap_2_example_2_video,
                R.string.block_leap_2_example_2_video_thumb
            ),
            LeapBlockItem(
                2,
                R.string.block_leap_2_example_3_title,
                R.string.block_leap_2_example_3_desc
            ),

            LeapBlockItem(
                2,
                R.string.block_leap_2_example_4_title,
                R.string.block_leap_2_example_4_desc,
                R.string.block_leap_2_example_4_video,
                R.string.block_leap_2_example_4_video_thumb
            ),
            LeapBlockItem(
                2,
                R.string.block_leap_2_example_5_title,
                R.string.block_leap_2_example_5_desc,
                R.string.block_leap_2_example_5_video,
                R.string.block_leap_2_example_5_video_thumb
            ),
            LeapBlockItem(
                2,
                R.string.block_leap_2_example_6_title,
                R.string.block_leap_2_example_6_desc,
                R.string.block_leap_2_example_6_video,
                R.string.block_leap_2_example_6_video_thumb
            ),

            /* -------LEAP 3-------*/
            LeapBlockItem(
                3,
                R.string.block_leap_3_example_1_title,
                R.string.block_leap_3_example_1_desc,
                R.string.block_leap_3_example_1_video,
                R.string.block_leap_3_example_1_video_thumb
            ),
            LeapBlockItem(
                3,
                R.string.block_leap_3_example_2_title,
                R.string.block_leap_3_example_2_desc
            ),
            LeapBlockItem(
                3,
                R.string.block_leap_3_example_3_title,
                R.string.block_leap_3_example_3_desc
            ),
            LeapBlockItem(
                3,
                R.string.block_leap_3_example_4_title,
                R.string.block_leap_3_example_4_desc
            ),

            /* -------LEAP 4-------*/
            LeapBlockItem(
                4,
                R.string.block_leap_4_example_1_title,
                R.string.block_leap_4_example_1_desc,
                R.string.block_leap_4_example_1_video,
                R.string.block_leap_4_example_1_video_thumb
            ),
            LeapBlockItem(
                4,
                R.string.block_leap_4_example_2_title,
                R.string.block_leap_4_example_2_desc,
                R.string.block_leap_4_example_2_video,
                R.string.block_leap_4_example_2_video_thumb
            ),
            LeapBlockItem(
                4,
                R.string.block_leap_4_example_3_title,
                R.string.block_leap_4_example_3_desc,
                R.string.block_leap_4_example_3_video,
                R.string.block_leap_4_example_3_video_thumb
            ),
            LeapBlockItem(
                4,
                R.string.block_leap_4_example_4_title,
                R.string.block_leap_4_example_4_desc
            ),
            LeapBlockItem(
                4,
                R.string.block_leap_4_example_5_title,
                R.string.block_leap_4_example_5_desc
            ),

            /* -------LEAP 5-------*/
            LeapBlockItem(
                5,
                R.string.block_leap_5_example_1_title,
                R.string.block_leap_5_example_1_desc,
                R.string.block_leap_5_example_1_video,
                R.string.block_leap_5_example_1_video_thumb
            ),
            LeapBlockItem(
                5,
                R.string.block_leap_5_example_2_title,
                R.string.block_leap_5_example_2_desc
            ),
            LeapBlockItem(
                5,
                R.string.block_leap_5_example_3_title,
                R.string.block_leap_5_example_3_desc
            ),
            LeapBlockItem(
                5,
                R.string.block_leap_5_example_4_title,
                R.string.block_leap_5_example_4_desc,
                R.string.block_leap_5_example_4_video,
                R.string.block_leap_5_example_4_video_thumb
            ),
            LeapBlockItem(
                5,
                R.string.block_leap_5_example_5_title,
                R.string.block_leap_5_example_5_desc
            ),

            /* -------LEAP 6-------*/
            LeapBlockItem(
                6,
                R.string.block_leap_6_example_1_title,
                R.string.block_leap_6_example_1_desc,
                R.string.block_leap_6_example_1_video,
                R.string.block_leap_6_example_1_video_thumb
            ),
            LeapBlockItem(
                6,
                R.string.block_leap_6_example_2_title,
                R.string.block_leap_6_example_2_desc
            ),
            LeapBlockItem(
                6,
                R.string.block_leap_6_example_3_title,
                R.string.block_leap_6_example_3_desc
            ),
            LeapBlockItem(
                6,
                R.string.block_leap_6_example_4_title,
                R.string.block_leap_6_example_4_desc
            ),

            /* -------LEAP 7-------*/
            LeapBlockItem(
                7,
                R.string.block_leap_7_example_1_title,
                R.string.block_leap_7_example_1_desc
            ),
            LeapBlockItem(
                7,
                R.string.block_leap_7_example_2_title,
                R.string.block_leap_7_example_2_desc
            ),
            LeapBlockItem(
                7,
                R.string.block_leap_7_example_3_title,
                R.string.block_leap_7_example_3_desc
            ),
            LeapBlockItem(
                7,
                R.string.block_leap_7_example_4_title,
                R.string.block_leap_7_example_4_desc
            ),

            /* -------LEAP 8-------*/
            LeapBlockItem(
                8,
                R.string.block_leap_8_example_1_title,
                R.string.block_leap_8_example_1_desc
            ),
            LeapBlockItem(
                8,
                R.string.block_leap_8_example_2_title,
                R.string.block_leap_8_example_2_desc
            ),
            LeapBlockItem(
                8,
                R.string.block_leap_8_example_3_title,
                R.string.block_leap_8_example_3_desc
            ),
            LeapBlockItem(
                8,
                R.string.block_leap_8_example_4_title,
                R.string.block_leap_8_example_4_desc
            ),

            /* -------LEAP 9-------*/
            LeapBlockItem(
                9,
                R.string.block_leap_9_example_1_title,
                R.string.block_leap_9_example_1_desc
            ),
            LeapBlockItem(
                9,
                R.string.block_leap_9_example_2_title,
                R.string.block_leap_9_example_2_desc,
                R.string.block_leap_9_example_2_video_1,
                R.string.block_leap_9_example_2_video_thumb_1
            ),
            // Extra videos of example 2, shown without a title or description
            LeapBlockItem(9, null, null, R.string.block_leap_9_example_2_video_2, R.string.block_leap_9_example_2_video_thumb_2),
            LeapBlockItem(9, null, null, R.string.block_leap_9_example_2_video_3, R.string.block_leap_9_example_2_video_thumb_3),
            LeapBlockItem(
                9,
                R.string.block_leap_9_example_3_title,
                R.string.block_leap_9_example_3_desc,
                R.string.block_leap_9_example_3_video,
                R.string.block_leap_9_example_3_video_thumb
            ),
            LeapBlockItem(
                9,
                R.string.block_leap_9_example_4_title,
                R.string.block_leap_9_example_4_desc
            ),
            LeapBlockItem(
                9,
                R.string.block_leap_9_example_5_title,
                R.string.block_leap_9_example_5_desc
            ),

            /* -------LEAP 10-------*/
            LeapBlockItem(
                10,
                R.string.block_leap_10_example_1_title,
                R.string.block_leap_10_example_1_desc
            ),
            LeapBlockItem(
                10,
                R.string.block_leap_10_example_2_title,
                R.string.block_leap_10_example_2_desc
            ),
            LeapBlockItem(
                10,
                R.string.block_leap_10_example_3_title,
                R.string.block_leap_10_example_3_desc,
                R.string.block_leap_10_example_3_video,
                R.string.block_leap_10_example_3_video_thumb
            ),
            LeapBlockItem(
                10,
                R.string.block_leap_10_example_4_title,
                R.string.block_leap_10_example_4_desc,
                R.string.block_leap_10_example_4_video,
                R.string.block_leap_10_example_4_video_thumb
            ),
            LeapBlockItem(
                10,
                R.string.block_leap_10_example_5_title,
                R.string.block_leap_10_example_5_desc
            ),
            LeapBlockItem(
                10,
                R.string.block_leap_10_example_6_title,
                R.string.block_leap_10_example_6_desc,
                R.string.block_leap_10_example_6_video,
                R.string.block_leap_10_example_6_video_thumb
            )
        )

        // Exactly two entries per leap, always listed in ascending leap order. For leaps 5, 6 and
        // 7, the second entry includes a video and thumbnail while the first does not. So
        // getLeapBlocks(5, EXPERIENCE) returns a text-only item followed by a video item.
        experienceList = listOf(
            LeapBlockItem(
                1,
                R.string.experience_leap_1_experience1_title,
                R.string.experience_leap_1_experience1_desc
            ),
            LeapBlockItem(
                1,
                R.string.experience_leap_1_experience2_title,
                R.string.experience_leap_1_experience2_desc
            ),

            LeapBlockItem(
                2,
                R.string.experience_leap_2_experience1_title,
                R.string.experience_leap_2_experience1_desc
            ),
            LeapBlockItem(
                2,
                R.string.experience_leap_2_experience2_title,
                R.string.experience_leap_2_experience2_desc
            ),

            LeapBlockItem(
                3,
                R.string.experience_leap_3_experience1_title,
                R.string.experience_leap_3_experience1_desc
            ),
            LeapBlockItem(
                3,
                R.string.experience_leap_3_experience2_title,
                R.string.experience_leap_3_experience2_desc
            ),

            LeapBlockItem(
                4,
                R.string.experience_leap_4_experience1_title,
                R.string.experience_leap_4_experience1_desc
            ),
            LeapBlockItem(
                4,
                R.string.experience_leap_4_experience2_title,
                R.string.experience_leap_4_experience2_desc
            ),

            LeapBlockItem(
                5,
                R.string.experience_leap_5_experience1_title,
                R.string.experience_leap_5_experience1_desc
            ),
            LeapBlockItem(
                5,
                R.string.experience_leap_5_experience2_title,
                R.string.experience_leap_5_experience2_desc,
                R.string.experience_leap_5_experience2_video,
                R.string.experience_leap_5_experience2_video_thumb
            ),

            LeapBlockItem(
                6,
                R.string.experience_leap_6_experience1_title,
                R.string.experience_leap_6_experience1_desc
            ),
            LeapBlockItem(
                6,
                R.string.experience_leap_6_experience2_title,
                R.string.experience_leap_6_experience2_desc,
                R.string.experience_leap_6_experience2_video,
                R.string.experience_leap_6_experience2_video_thumb
            ),

            LeapBlockItem(
                7,
                R.string.experience_leap_7_experience1_title,
                R.string.experience_leap_7_experience1_desc
            ),
            LeapBlockItem(
                7,
                R.string.experience_leap_7_experience2_title,
                R.string.experience_leap_7_experience2_desc,
                R.string.experience_leap_7_experience2_video,
                R.string.experience_leap_7_experience2_video_thumb
            ),

            LeapBlockItem(
                8,
                R.string.experience_leap_8_experience1_title,
                R.string.experience_leap_8_experience1_desc
            ),
            LeapBlockItem(
                8,
                R.string.experience_leap_8_experience2_title,
                R.string.experience_leap_8_experience2_desc
            ),

            LeapBlockItem(
                9,
                R.string.experience_leap_9_experience1_title,
                R.string.experience_leap_9_experience1_desc
            ),
            LeapBlockItem(
                9,
                R.string.experience_leap_9_experience2_title,
                R.string.experience_leap_9_experience2_desc
            ),

            LeapBlockItem(
                10,
                R.string.experience_leap_10_experience1_title,
                R.string.experience_leap_10_experience1_desc
            ),
            LeapBlockItem(
                10,
                R.string.experience_leap_10_experience2_title,
                R.string.experience_leap_10_experience2_desc
            )
        )
        // Exactly four tips for every leap from 1 to 10, so getLeapBlocks(n, TIP) returns four
        // items for any n in that range and an empty list otherwise. Only some tips, such as the
        // first two of leap 3, carry a video and thumbnail pair.
        tipList = listOf(
            LeapBlockItem(
                1,
                R.string.tips_leap_1_tip1_title,
                R.string.tips_leap_1_tip1_desc
            ),
            LeapBlockItem(
                1,
                R.string.tips_leap_1_tip2_title,
                R.string.tips_leap_1_tip2_desc
            ),
            LeapBlockItem(
                1,
                R.string.tips_leap_1_tip3_title,
                R.string.tips_leap_1_tip3_desc
            ),
            LeapBlockItem(
                1,
                R.string.tips_leap_1_tip4_title,
                R.string.tips_leap_1_tip4_desc
            ),

            LeapBlockItem(
                2,
                R.string.tips_leap_2_tip1_title,
                R.string.tips_leap_2_tip1_desc
            ),
            LeapBlockItem(
                2,
                R.string.tips_leap_2_tip2_title,
                R.string.tips_leap_2_tip2_desc
            ),
            LeapBlockItem(
                2,
                R.string.tips_leap_2_tip3_title,
                R.string.tips_leap_2_tip3_desc
            ),
            LeapBlockItem(
                2,
                R.string.tips_leap_2_tip4_title,
                R.string.tips_leap_2_tip4_desc
            ),

            LeapBlockItem(
                3,
                R.string.tips_leap_3_tip1_title,
                R.string.tips_leap_3_tip1_desc,
                R.string.tips_leap_3_tip1_video,
                R.string.tips_leap_3_tip1_video_thumb
            ),
            LeapBlockItem(
                3,
                R.string.tips_leap_3_tip2_title,
                R.string.tips_leap_3_tip2_desc,
                R.string.tips_leap_3_tip2_video,
                R.string.tips_leap_3_tip2_video_thumb
            ),
            LeapBlockItem(
                3,
                R.string.tips_leap_3_tip3_title,
                R.string.tips_leap_3_tip3_desc
            ),
            LeapBlockItem(
                3,
                R.string.tips_leap_3_tip4_title,
                R.string.tips_leap_3_tip4_desc
            ),

            LeapBlockItem(
                4,
                R.string.tips_leap_4_tip1_title,
                R.string.tips_leap_4_tip1_desc
            ),
            LeapBlockItem(
                4,
                R.string.tips_leap_4_tip2_title,
                R.string.tips_leap_4_tip2_desc
            ),
            LeapBlockItem(
                4,
                R.string.tips_leap_4_tip3_title,
                R.string.tips_leap_4_tip3_desc,
                R.string.tips_leap_4_tip3_video,
                R.string.tips_leap_4_tip3_video_thumb
            ),
            LeapBlockItem(
                4,
                R.string.tips_leap_4_tip4_title,
                R.string.tips_leap_4_tip4_desc
            ),

            LeapBlockItem(
                5,
                R.string.tips_leap_5_tip1_title,
                R.string.tips_leap_5_tip1_desc
            ),
            LeapBlockItem(
                5,
                R.string.tips_leap_5_tip2_title,
                R.string.tips_leap_5_tip2_desc,
                R.string.tips_leap_5_tip2_video,
                R.string.tips_leap_5_tip2_video_thumb
            ),
            LeapBlockItem(
                5,
                R.string.tips_leap_5_tip3_title,
                R.string.tips_leap_5_tip3_desc,
                R.string.tips_leap_5_tip3_video,
                R.string.tips_leap_5_tip3_video_thumb
            ),
            LeapBlockItem(
                5,
                R.string.tips_leap_5_tip4_title,
                R.string.tips_leap_5_tip4_desc
            ),

            LeapBlockItem(
                6,
                R.string.tips_leap_6_tip1_title,
                R.string.tips_leap_6_tip1_desc
            ),
            LeapBlockItem(
                6,
                R.string.tips_leap_6_tip2_title,
                R.string.tips_leap_6_tip2_desc
            ),
            LeapBlockItem(
                6,
                R.string.tips_leap_6_tip3_title,
                R.string.tips_leap_6_tip3_desc
            ),
            LeapBlockItem(
                6,
                R.string.tips_leap_6_tip4_title,
                R.string.tips_leap_6_tip4_desc
            ),

            LeapBlockItem(
                7,
                R.string.tips_leap_7_tip1_title,
                R.string.tips_leap_7_tip1_desc
            ),
            LeapBlockItem(
                7,
                R.string.tips_leap_7_tip2_title,
                R.string.tips_leap_7_tip2_desc
            ),
            LeapBlockItem(
                7,
                R.string.tips_leap_7_tip3_title,
                R.string.tips_leap_7_tip3_desc
            ),
            LeapBlockItem(
                7,
                R.string.tips_leap_7_tip4_title,
                R.string.tips_leap_7_tip4_desc
            ),

            LeapBlockItem(
                8,
                R.string.tips_leap_8_tip1_title,
                R.string.tips_leap_8_tip1_desc
            ),
            LeapBlockItem(
                8,
                R.string.tips_leap_8_tip2_title,
                R.string.tips_leap_8_tip2_desc,
                R.string.tips_leap_8_tip2_video,
                R.string.tips_leap_8_tip2_video_thumb
            ),
            LeapBlockItem(
                8,
                R.string.tips_leap_8_tip3_title,
                R.string.tips_leap_8_tip3_desc
            ),
            LeapBlockItem(
                8,
                R.string.tips_leap_8_tip4_title,
                R.string.tips_leap_8_tip4_desc
            ),

            LeapBlockItem(
                9,
                R.string.tips_leap_9_tip1_title,
                R.string.tips_leap_9_tip1_desc
            ),
            LeapBlockItem(
                9,
                R.string.tips_leap_9_tip2_title,
                R.string.tips_leap_9_tip2_desc
            ),
            LeapBlockItem(
                9,
                R.string.tips_leap_9_tip3_title,
                R.string.tips_leap_9_tip3_desc
            ),
            LeapBlockItem(
                9,
                R.string.tips_leap_9_tip4_title,
                R.string.tips_leap_9_tip4_desc
            ),

            LeapBlockItem(
                10,
                R.string.tips_leap_10_tip1_title,
                R.string.tips_leap_10_tip1_desc
            ),
            LeapBlockItem(
                10,
                R.string.tips_leap_10_tip2_title,
                R.string.tips_leap_10_tip2_desc
            ),
            LeapBlockItem(
                10,
                R.string.tips_leap_10_tip3_title,
                R.string.tips_leap_10_tip3_desc
            ),
            LeapBlockItem(
                10,
                R.string.tips_leap_10_tip4_title,
                R.string.tips_leap_10_tip4_desc
            )
        )

        // All six items use the OVERVIEW_ITEM tag and pass the same trailing true. The first item
        // has no title, but it has a description, a video and a thumbnail. The last four have a
        // title, a description and a thumbnail, but pass null for the video. Code that reads these
        // items has to allow for a null title or a null video.
        overviewList = listOf(
            LeapBlockItem(
                OVERVIEW_ITEM,
                null,
                R.string.home_leap0_fussy_block_0_desc,
                R.string.home_leap0_fussy_block_0_video_url,
                R.string.home_leap0_fussy_block_0_video_thumb,
                true
            ),
            LeapBlockItem(
                OVERVIEW_ITEM,
                R.string.home_leap0_fussy_block_1_title,
                R.string.home_leap0_fussy_block_1_desc,
                R.string.home_leap0_fussy_block_1_video_url,
                R.string.home_leap0_fussy_block_1_video_thumb,
                true
            ),
            LeapBlockItem(
                OVERVIEW_ITEM,
                R.string.home_leap0_fussy_block_2_title,
                R.string.home_leap0_fussy_block_2_desc,
                null,
                R.string.home_leap0_fussy_block_2_thumb,
                true
            ),
            LeapBlockItem(
                OVERVIEW_ITEM,
                R.string.home_leap0_fussy_block_3_title,
                R.string.home_leap0_fussy_block_3_desc,
                null,
                R.string.home_leap0_fussy_block_3_thumb,
                true
            ),
            LeapBlockItem(
                OVERVIEW_ITEM,
                R.string.home_leap0_fussy_block_4_title,
                R.string.home_leap0_fussy_block_4_desc,
                null,
                R.string.home_leap0_fussy_block_4_thumb,
                true
            ),
            LeapBlockItem(
                OVERVIEW_ITEM,
                R.string.home_leap0_fussy_block_5_title,
                R.string.home_leap0_fussy_block_5_desc,
                null,
                R.string.home_leap0_fussy_block_5_thumb,
                true
            )
        )
    }

    /**
     * Builds the header lists that match the block lists, one header per leap for the per-leap
     * sections and a single overview header.
     */
    private fun initTitles() {
        // Each header is built with a leap number, a title and an introduction description.
        // getLeapBlockHeader(4, INFORMATION) therefore returns the entry built from the
        // block_leap_4 title and introduction ids.
        informationHeaderList = listOf(
            LeapBlockHeader(1, R.string.block_leap_1_title, R.string.block_leap_1_introduction_desc),
            LeapBlockHeader(2, R.string.block_leap_2_title, R.string.block_leap_2_introduction_desc),
            LeapBlockHeader(3, R.string.block_leap_3_title, R.string.block_leap_3_introduction_desc),
            LeapBlockHeader(4, R.string.block_leap_4_title, R.string.block_leap_4_introduction_desc),
            LeapBlockHeader(5, R.string.block_leap_5_title, R.string.block_leap_5_introduction_desc),
            LeapBlockHeader(6, R.string.block_leap_6_title, R.string.block_leap_6_introduction_desc),
            LeapBlockHeader(7, R.string.block_leap_7_title, R.string.block_leap_7_introduction_desc),
            LeapBlockHeader(8, R.string.block_leap_8_title, R.string.block_leap_8_introduction_desc),
            LeapBlockHeader(9, R.string.block_leap_9_title, R.string.block_leap_9_introduction_desc),
            LeapBlockHeader(10, R.string.block_leap_10_title, R.string.block_leap_10_introduction_desc)
        )
        // These headers pass only a leap number and one string id. The call compiles only because
        // LeapBlockHeader accepts this two-argument form, so whatever fills the remaining fields
        // comes from that class, not from here.
        experienceHeaderList = listOf(
            LeapBlockHeader(1, R.string.experience_leap_1_title_title),
            LeapBlockHeader(2, R.string.experience_leap_2_title_title),
            LeapBlockHeader(3, R.string.experience_leap_3_title_title),
            LeapBlockHeader(4, R.string.experience_leap_4_title_title),
            LeapBlockHeader(5, R.string.experience_leap_5_title_title),
            LeapBlockHeader(6, R.string.experience_leap_6_title_title),
            LeapBlockHeader(7, R.string.experience_leap_7_title_title),
            LeapBlockHeader(8, R.string.experience_leap_8_title_title),
            LeapBlockHeader(9, R.string.experience_leap_9_title_title),
            LeapBlockHeader(10, R.string.experience_leap_10_title_title)
        )
        // Same two-argument form as the experience headers. It covers leaps 1 to 10, with exactly
        // one header per leap, so firstOrNull never has to choose between duplicates.
        tipHeaderList = listOf(
            LeapBlockHeader(1, R.string.tips_leap_1_title_title),
            LeapBlockHeader(2, R.string.tips_leap_2_title_title),
            LeapBlockHeader(3, R.string.tips_leap_3_title_title),
            LeapBlockHeader(4, R.string.tips_leap_4_title_title),
            LeapBlockHeader(5, R.string.tips_leap_5_title_title),
            LeapBlockHeader(6, R.string.tips_leap_6_title_title),
            LeapBlockHeader(7, R.string.tips_leap_7_title_title),
            LeapBlockHeader(8, R.string.tips_leap_8_title_title),
            LeapBlockHeader(9, R.string.tips_leap_9_title_title),
            LeapBlockHeader(10, R.string.tips_leap_10_title_title)
        )
        // Tagged with OVERVIEW_ITEM, like the overview blocks. getLeapBlockHeader returns this
        // entry by position, not by matching its leapId, so the tag is not used in that lookup.
        overviewHeaderList = listOf(
            LeapBlockHeader(OVERVIEW_ITEM, R.string.what_are_leaps_title, R.string.block_what_are_leaps_intro_desc)
        )
    }


    /**
     * Returns the blocks of one section for one leap. For the three per-leap types, it scans the
     * whole list and copies out the matching entries, so every call allocates a new list whose
     * order follows the source list. A leap number with no entries, such as 0 or 11, gives an
     * empty list rather than null. Any other LeapBlockType falls to the else branch and returns
     * all six overview items, whatever leapId is passed.
     */
    override fun getLeapBlocks(leapId: Int, type: LeapBlockType): List<LeapBlockItem> =
        when (type) {
            // Matches on leapId equality only. Passing OVERVIEW_ITEM with INFORMATION therefore
            // returns an empty list, because no information entry carries that tag.
            LeapBlockType.INFORMATION -> informationList.filter { it.leapId == leapId }
            // Always yields two items for leaps 1 to 10, because the experience list holds exactly
            // two per leap.
            LeapBlockType.EXPERIENCE -> experienceList.filter { it.leapId == leapId }
            // Filtered the same way as the other sections. For example, leap 8 yields four tips,
            // and the second of them carries a video.
            LeapBlockType.TIP -> tipList.filter { it.leapId == leapId }
            else -> overviewList
        }

    /**
     * Returns the section header for one leap, or null when a per-leap section has no header for
     * that number. For example, getLeapBlockHeader(11, TIP) returns null. For any type outside the
     * three per-leap ones, it ignores leapId and returns the single overview header, so that
     * branch never yields null.
     */
    override fun getLeapBlockHeader(leapId: Int, type: LeapBlockType): LeapBlockHeader? =
        when (type) {
            // firstOrNull stops at the first header whose leapId matches. With one header per
            // leap, this is the only match. If a duplicate leap number were added, the entry
            // listed earlier would win.
            LeapBlockType.INFORMATION -> informationHeaderList.firstOrNull { it.leapId == leapId }
            // A leap number without an experience header returns null here instead of throwing, so
            // callers must handle the null case.
            LeapBlockType.EXPERIENCE -> experienceHeaderList.firstOrNull { it.leapId == leapId }
            // Mirrors the information and experience branches. Tip headers carry no introduction
            // text id, unlike the information headers.
            LeapBlockType.TIP -> tipHeaderList.firstOrNull { it.leapId == leapId }
            else -> overviewHeaderList.first()
        }

    /**
     * Holds the tag shared by the overview items and the overview header.
     */
    companion object {
        /**
         * A negative tag cannot collide with the leap numbers 1 to 10 used by every other entry.
         * Because of that, per-leap filters never pick up overview items.
         */
        const val OVERVIEW_ITEM = -1
    }
}
