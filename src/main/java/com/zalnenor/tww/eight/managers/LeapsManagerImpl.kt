/*
 * Holds a fixed table of ten leaps, each with an id, three ascending integers, a drawable, a title
 * and per-phase lists of home-screen items, and answers day lookups and chart requests from that
 * table. Every public method starts from getAllLeaps, which rebuilds the table on each call. It
 * then either scans the table with firstOrNull, so list order settles which entry wins, or expands
 * it into chart items. Chart expansion turns each leap's fussy and skill week counts into
 * seven-unit items and asks two private week tables for an icon and its alignment. No state
 * survives between calls, so call order does not matter.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.models.Leap
import com.zalnenor.tww.eight.models.LeapChartItem
import com.zalnenor.tww.eight.models.LeapChartSection
import com.zalnenor.tww.eight.models.LeapHomeItem
import com.zalnenor.tww.eight.models.LeapHomeItemQuestionType
import com.zalnenor.tww.eight.models.LeapPhase
import com.zalnenor.tww.eight.models.LeapVideo
import com.zalnenor.tww.eight.models.LocalizableForumGroup

import javax.inject.Inject

/**
 * Implements LeapsManager with no fields and a no-argument constructor marked with javax.inject's
 * Inject, so an injection container can build it without any bindings of its own. All leap data
 * lives in literals inside getAllLeaps rather than in storage, and no method keeps a copy, so
 * editing those literals changes every lookup and the chart at once. Each call constructs new Leap
 * objects, so Leap instances obtained from two separate calls are never the same reference.
 * Compare them by id rather than by identity when a result is cached or held across calls.
 */
class LeapsManagerImpl @Inject constructor() : LeapsManager {

    /**
     * Returns ten entries with ids 1 through 10 in ascending list order, building every Leap,
     * LeapHomeItem, LeapVideo and LocalizableForumGroup anew on each call. In each entry the three
     * integers after the id rise, and the third equals the first of the next entry. For example,
     * leap 1 lists 31, 38, 52 and leap 2 opens with 52, so the entries chain without gaps from 31
     * to 577, and every difference between neighbours is a multiple of seven. The lookups below
     * take the first match in this order, so moving or inserting an entry can change what they
     * return wherever ranges touch.
     */
    override fun getAllLeaps(): List<Leap> {
        // Each content map comes from arrayOf(pairs).toMap(), which keeps Fussy before Skills in
        // iteration order; a repeated phase key would overwrite the earlier list. Every Fussy list
        // runs header, did-you-know, three Signal questions, forum, diary, experience. Every
        // Skills list runs header, four to seven Skill questions, forum, playtime, diary, tips.
        // The first Signal question in all ten leaps reuses one examples string, and each phase's
        // last question carries an outro. Both phases of a leap share a LocalizableForumGroup
        // whose four numbers each rise by one per leap. Omitted arguments, such as key on three
        // Skill questions, take LeapHomeItemQuestion's defaults.
        return listOf(
            Leap(
                1,
                31,
                38,
                52,
                R.drawable.ic_leap_1,
                R.string.leap_1_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap1_fussy_block_1_video_thumb, R.string.home_leap1_fussy_block_1_video_url),
                            R.string.home_leap1_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_1),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap1_fussy_skill_example1_title,
                            questionIn = R.string.home_leap1_fussy_skill_example1_text,
                            video = LeapVideo(
                                R.string.home_leap1_fussy_skill_example1_video_thumb,
                                R.string.home_leap1_fussy_skill_example1_video
                            ),
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_1_1"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap1_fussy_skill_example2_title,
                            questionIn = R.string.home_leap1_fussy_skill_example2_text,
                            key = "sign_leap_1_4"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap1_fussy_skill_example3_title,
                            questionIn = R.string.home_leap1_fussy_skill_example3_text,
                            outro = R.string.home_leap1_fussy_signal_examples_outro,
                            key = "sign_leap_1_8"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(35, 69, 52, 87)),

                        LeapHomeItem.LeapHomeItemDiary(),

                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap1_skill_block_1_video_thumb, R.string.home_leap1_skill_block_1_video_url),
                            R.string.block_leap_1_introduction_desc
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_1_example_1_title,
                            questionIn = R.string.block_leap_1_example_1_desc,
                            key = "skill_leap_extra_1_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_1_example_2_title,
                            questionIn = R.string.block_leap_1_example_2_desc
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_1_example_3_title,
                            questionIn = R.string.block_leap_1_example_3_desc,
                            key = "skill_leap_1_3"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_1_example_4_title,
                            questionIn = R.string.block_leap_1_example_4_desc,
                            video = LeapVideo(
                                R.string.home_leap1_skill_skill_4_video_thumb,
                                R.string.home_leap1_skill_skill_4_video_url
                            ),
                            key = "skill_leap_1_2"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_1_example_5_title,
                            questionIn = R.string.block_leap_1_example_5_desc,
                            video = LeapVideo(
                                R.string.home_leap1_skill_skill_5_video_thumb,
                                R.string.home_leap1_skill_skill_5_video_url
                            ),
                            key = "skill_leap_1_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_1_example_6_title,
                            questionIn = R.string.block_leap_1_example_6_desc,
                            key = "skill_leap_extra_1_4"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_1_example_7_title,
                            questionIn = R.string.block_leap_1_example_7_desc,
                            outro = R.string.home_leap1_skill_skill_examples_outro
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(35, 69, 52, 87)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                2,
                52,
                66,
                80,
                R.drawable.ic_leap_2,
                R.string.leap_2_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap2_fussy_block_1_video_thumb, R.string.home_leap2_fussy_block_1_video_url),
                            R.string.home_leap2_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_2),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap2_fussy_skill_example1_title,
                            questionIn = R.string.home_leap2_fussy_skill_example1_text,
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_2_1"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap2_fussy_skill_example2_title,
                            questionIn = R.string.home_leap2_fussy_skill_example2_text,
                            key = "sign_leap_2_7"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap2_fussy_skill_example3_title,
                            questionIn = R.string.home_leap2_fussy_skill_example3_text,
                            video = LeapVideo(
                                R.string.home_leap2_skill_skill_5_video_thumb,
                                R.string.home_leap2_skill_skill_5_video_url
                            ),
                            outro = R.string.home_leap1_fussy_signal_examples_outro,
                            key = "sign_leap_2_6"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(36, 70, 53, 88)),

                        LeapHomeItem.LeapHomeItemDiary(),

                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap2_skill_block_1_video_thumb, R.string.home_leap2_skill_block_1_video_url),
                            R.string.block_leap_2_introduction_desc
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_2_example_1_title,
                            questionIn = R.string.block_leap_2_example_1_desc,
                            key = "skill_leap_extra_2_8"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_2_example_2_title,
                            questionIn = R.string.block_leap_2_example_2_desc,
                            video = LeapVideo(
                                R.string.home_leap2_skill_skill_2_video_thumb,
                                R.string.home_leap2_skill_skill_2_video_url
                            ),
                            key = "skill_leap_extra_2_13"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_2_example_3_title,
                            questionIn = R.string.block_leap_2_example_3_desc,
                            key = "skill_leap_extra_2_31"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_2_example_4_title,
                            questionIn = R.string.block_leap_2_example_4_desc,
                            video = LeapVideo(
                                R.string.home_leap2_skill_skill_4_video_thumb,
                                R.string.home_leap2_skill_skill_4_video_url
                            ),
                            key = "skill_leap_2_6"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_2_example_5_title,
                            questionIn = R.string.block_leap_2_example_5_desc,
                            video = LeapVideo(
                                R.string.home_leap2_skill_skill_5_video_thumb,
                                R.string.home_leap2_skill_skill_5_video_url
                            ),
                            key = "skill_leap_extra_2_24"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_2_example_6_title,
                            questionIn = R.string.block_leap_2_example_6_desc,
                            video = LeapVideo(
                                R.string.home_leap2_skill_skill_6_video_thumb,
                                R.string.home_leap2_skill_skill_6_video_url
                            ),
                            outro = R.string.home_leap2_skill_skill_examples_outro,
                            key = "skill_leap_extra_2_32"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(36, 70, 53, 88)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                3,
                80,
                87,
                101,
                R.drawable.ic_leap_3,
                R.string.leap_3_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap3_fussy_block_1_video_thumb, R.string.home_leap3_fussy_block_1_video_url),
                            R.string.home_leap3_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_3),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap3_fussy_skill_example1_title,
                            questionIn = R.string.home_leap3_fussy_skill_example1_text,
                            video = LeapVideo(
                                R.string.home_leap3_fussy_skill_example1_video_thumb,
                                R.string.home_leap3_fussy_skill_example1_video
                            ),
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_3_7"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap3_fussy_skill_example2_title,
                            questionIn = R.string.home_leap3_fussy_skill_example2_text,
                            key = "sign_leap_3_5"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap3_fussy_skill_example3_title,
                            questionIn = R.string.home_leap3_fussy_skill_example3_text,
                            outro = R.string.home_leap3_fussy_signal_examples_outro,
                            key = "sign_leap_3_10"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(37, 71, 54, 89)),

                        LeapHomeItem.LeapHomeItemDiary(),

                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap3_skill_block_1_video_thumb, R.string.home_leap3_skill_block_1_video_url),
                            R.string.block_leap_3_introduction_desc
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_3_example_1_title,
                            questionIn = R.string.block_leap_3_example_1_desc,
                            video = LeapVideo(
                                R.string.home_leap3_skill_skill_1_video_thumb,
                                R.string.home_leap3_skill_skill_1_video_url
                            ),
                            key = "skill_leap_3_7"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_3_example_2_title,
                            questionIn = R.string.block_leap_3_example_2_desc,
                            key = "skill_leap_3_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_3_example_3_title,
                            questionIn = R.string.block_leap_3_example_3_desc,
                            key = "skill_leap_3_8"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_3_example_4_title,
                            questionIn = R.string.block_leap_3_example_4_desc,
                            outro = R.string.home_leap3_skill_skill_examples_outro,
                            key = "skill_leap_3_2"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(37, 71, 54, 89)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                4,
                101,
                136,
                157,
                R.drawable.ic_leap_4,
                R.string.leap_4_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap4_fussy_block_1_video_thumb, R.string.home_leap4_fussy_block_1_video_url),
                            R.string.home_leap4_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_4),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap4_fussy_skill_example1_title,
                            questionIn = R.string.home_leap4_fussy_skill_example1_text,
                            video = LeapVideo(
                                R.string.home_leap4_fussy_skill_example1_video_thumb,
                                R.string.home_leap4_fussy_skill_example1_video
                            ),
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_4_4"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap4_fussy_skill_example2_title,
                            questionIn = R.string.home_leap4_fussy_skill_example2_text,
                            key = "sign_leap_4_6"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap4_fussy_skill_example3_title,
                            questionIn = R.string.home_leap4_fussy_skill_example3_text,
                            outro = R.string.home_leap4_fussy_signal_examples_outro,
                            key = "sign_leap_4_11"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(38, 72, 55, 90)),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap4_skill_block_1_video_thumb, R.string.home_leap4_skill_block_1_video_url),
                            R.string.block_leap_4_introduction_desc
                        ),


                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_4_example_1_title,
                            questionIn = R.string.block_leap_4_example_1_desc,
                            video = LeapVideo(
                                R.string.home_leap4_skill_skill_1_video_thumb,
                                R.string.home_leap4_skill_skill_1_video_url
                            ),
                            key = "skill_leap_extra_4_2"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_4_example_2_title,
                            questionIn = R.string.block_leap_4_example_2_desc,
                            video = LeapVideo(
                                R.string.home_leap4_skill_skill_2_video_thumb,
                                R.string.home_leap4_skill_skill_2_video_url
                            ),
                            key = "skill_leap_extra_4_18"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_4_example_3_title,
                            questionIn = R.string.block_leap_4_example_3_desc,
                            video = LeapVideo(
                                R.string.home_leap4_skill_skill_3_video_thumb,
                                R.string.home_leap4_skill_skill_3_video_url
                            ),
                            key = "skill_leap_extra_4_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_4_example_4_title,
                            questionIn = R.string.block_leap_4_example_4_desc,
                            key = "skill_leap_extra_4_2"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_4_example_5_title,
                            questionIn = R.string.block_leap_4_example_5_desc,
                            outro = R.string.home_leap4_skill_skill_examples_outro,
                            key = "skill_leap_4_9"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(38, 72, 55, 90)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                5,
                157,
                185,
                234,
                R.drawable.ic_leap_5,
                R.string.leap_5_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap5_fussy_block_1_video_thumb, R.string.home_leap5_fussy_block_1_video_url),
                            R.string.home_leap5_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_5),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap5_fussy_skill_example1_title,
                            questionIn = R.string.home_leap5_fussy_skill_example1_text,
                            video = LeapVideo(
                                R.string.home_leap5_fussy_skill_example1_video_thumb,
                                R.string.home_leap5_fussy_skill_example1_video
                            ),
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_5_8"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap5_fussy_skill_example2_title,
                            questionIn = R.string.home_leap5_fussy_skill_example2_text,
                            key = "sign_leap_5_12"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap5_fussy_skill_example3_title,
                            questionIn = R.string.home_leap5_fussy_skill_example3_text,
                            outro = R.string.home_leap5_fussy_signal_examples_outro,
                            key = "sign_leap_5_5"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(39, 73, 56, 91)),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap5_skill_block_1_video_thumb, R.string.home_leap5_skill_block_1_video_url),
                            R.string.block_leap_5_introduction_desc
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_5_example_1_title,
                            questionIn = R.string.block_leap_5_example_1_desc,
                            key = "skill_leap_extra_5_4"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_5_example_2_title,
                            questionIn = R.string.block_leap_5_example_2_desc,
                            key = "skill_leap_extra_5_44"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_5_example_3_title,
                            questionIn = R.string.block_leap_5_example_3_desc,
                            video = LeapVideo(
                                R.string.home_leap5_skill_skill_3_video_thumb,
                                R.string.home_leap5_skill_skill_3_video_url
                            ),
                            key = "skill_leap_5_4"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_5_example_4_title,
                            questionIn = R.string.block_leap_5_example_4_desc,
                            video = LeapVideo(
                                R.string.home_leap5_skill_skill_4_video_thumb,
                                R.string.home_leap5_skill_skill_4_video_url
                            ),
                            key = "skill_leap_5_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_5_example_5_title,
                            questionIn = R.string.block_leap_5_example_5_desc,
                            outro = R.string.home_leap5_skill_skill_examples_outro,
                            key = "skill_leap_extra_5_45"
                        ),

                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(39, 73, 56, 91)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                6,
                234,
                262,
                290,
                R.drawable.ic_leap_6,
                R.string.leap_6_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap6_fussy_block_1_video_thumb, R.string.home_leap6_fussy_block_1_video_url),
                            R.string.home_leap6_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_6),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap6_fussy_skill_example1_title,
                            questionIn = R.string.home_leap6_fussy_skill_example1_text,
                            video = LeapVideo(
                                R.string.home_leap6_fussy_skill_example1_video_thumb,
                                R.string.home_leap6_fussy_skill_example1_video
                            ),
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_6_8"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap6_fussy_skill_example2_title,
                            questionIn = R.string.home_leap6_fussy_skill_example2_text,
                            key = "sign_leap_6_7"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap6_fussy_skill_example3_title,
                            questionIn = R.string.home_leap6_fussy_skill_example3_text,
                            outro = R.string.home_leap6_fussy_signal_examples_outro,
                            key = "sign_leap_6_10"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(40, 74, 57, 92)),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap6_skill_block_1_video_thumb, R.string.home_leap6_skill_block_1_video_url),
                            R.string.block_leap_6_introduction_desc
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_6_example_1_title,
                            questionIn = R.string.block_leap_6_example_1_desc,
                            video = LeapVideo(
                                R.string.home_leap6_skill_skill_1_video_thumb,
                                R.string.home_leap6_skill_skill_1_video_url
                            ),
                            key = "skill_leap_extra_6_6"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_6_example_2_title,
                            questionIn = R.string.block_leap_6_example_2_desc,
                            key = "skill_leap_extra_6_4"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_6_example_3_title,
                            questionIn = R.string.block_leap_6_example_3_desc,
                            key = "skill_leap_6_6"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_6_example_4_title,
                            questionIn = R.string.block_leap_6_example_4_desc,
                            outro = R.string.home_leap6_skill_skill_examples_outro
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(40, 74, 57, 92)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                7,
                290,
                325,
                353,
                R.drawable.ic_leap_7,
                R.string.leap_7_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap7_fussy_block_1_video_thumb, R.string.home_leap7_fussy_block_1_video_url),
                            R.string.home_leap7_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_7),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap7_fussy_skill_example1_title,
                            questionIn = R.string.home_leap7_fussy_skill_example1_text,
                            video = LeapVideo(
                                R.string.home_leap7_fussy_skill_example1_video_thumb,
                                R.string.home_leap7_fussy_skill_example1_video
                            ),
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_7_5"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap7_fussy_skill_example2_title,
                            questionIn = R.string.home_leap7_fussy_skill_example2_text,
                            key = "sign_leap_7_13"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap7_fussy_skill_example3_title,
                            questionIn = R.string.home_leap7_fussy_skill_example3_text,
                            outro = R.string.home_leap7_fussy_signal_examples_outro,
                            key = "sign_leap_7_7"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(41, 75, 58, 93)),

                        LeapHomeItem.LeapHomeItemDiary(),

                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap7_skill_block_1_video_thumb, R.string.home_leap7_skill_block_1_video_url),
                            R.string.block_leap_7_introduction_desc
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_7_example_1_title,
                            questionIn = R.string.block_leap_7_example_1_desc,
                            video = LeapVideo(
                                R.string.home_leap7_skill_skill_1_video_thumb,
                                R.string.home_leap7_skill_skill_1_video_url
                            ),
                            key = "skill_leap_extra_7_45"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_7_example_2_title,
                            questionIn = R.string.block_leap_7_example_2_desc,
                            video = LeapVideo(
                                R.string.home_leap7_skill_skill_2_video_thumb,
                                R.string.home_leap7_skill_skill_2_video_url
                            ),
                            key = "skill_leap_extra_7_25"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_7_example_3_title,
                            questionIn = R.string.block_leap_7_example_3_desc,
                            key = "skill_leap_7_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_7_example_4_title,
                            questionIn = R.string.block_leap_7_example_4_desc,
                            outro = R.string.home_leap7_skill_skill_examples_outro,
                            key = "skill_leap_extra_7_27"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(41, 75, 58, 93)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                8,
                353,
                381,
                416,
                R.drawable.ic_leap_8,
                R.string.leap_8_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap8_fussy_block_1_video_thumb, R.string.home_leap8_fussy_block_1_video_url),
                            R.string.home_leap8_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_8),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap8_fussy_skill_example1_title,
                            questionIn = R.string.home_leap8_fussy_skill_example1_text,
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_8_2"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap8_fussy_skill_example2_title,
                            questionIn = R.string.home_leap8_fussy_skill_example2_text,
                            key = "sign_leap_8_4"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap8_fussy_skill_example3_title,
                            questionIn = R.string.home_leap8_fussy_skill_example3_text,
                            video = LeapVideo(
                                R.string.home_leap8_fussy_skill_example3_video_thumb,
                                R.string.home_leap8_fussy_skill_example3_video
                            ),
                            outro = R.string.home_leap8_fussy_signal_examples_outro,
                            key = "sign_leap_8_14"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(42, 76, 59, 94)),

                        LeapHomeItem.LeapHomeItemDiary(),

                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap8_skill_block_1_video_thumb, R.string.home_leap8_skill_block_1_video_url),
                            R.string.block_leap_8_introduction_desc
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_8_example_1_title,
                            questionIn = R.string.block_leap_8_example_1_desc,
                            key = "skill_leap_extra_8_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_8_example_2_title,
                            questionIn = R.string.block_leap_8_example_2_desc,
                            key = "skill_leap_8_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_8_example_3_title,
                            questionIn = R.string.block_leap_8_example_3_desc,
                            video = LeapVideo(
                                R.string.home_leap8_skill_skill_3_video_thumb,
                                R.string.home_leap8_skill_skill_3_video_url
                            ),
                            key = "skill_leap_extra_8_20"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_8_example_4_title,
                            questionIn = R.string.block_leap_8_example_4_desc,
                            outro = R.string.home_leap8_skill_skill_examples_outro,
                            key = "skill_leap_extra_8_19"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(42, 76, 59, 94)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                9,
                416,
                451,
                493,
                R.drawable.ic_leap_9,
                R.string.leap_9_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap9_fussy_block_1_video_thumb, R.string.home_leap9_fussy_block_1_video_url),
                            R.string.home_leap9_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_9),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap9_fussy_skill_example1_title,
                            questionIn = R.string.home_leap9_fussy_skill_example1_text,
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_9_8"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap9_fussy_skill_example2_title,
                            questionIn = R.string.home_leap9_fussy_skill_example2_text,
                            video = LeapVideo(
                                R.string.home_leap9_fussy_skill_example2_video_thumb,
                                R.string.home_leap9_fussy_skill_example2_video
                            ),
                            key = "sign_leap_9_9"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap9_fussy_skill_example3_title,
                            questionIn = R.string.home_leap9_fussy_skill_example3_text,
                            outro = R.string.home_leap9_fussy_signal_examples_outro,
                            key = "sign_leap_9_15"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(43, 77, 60, 95)),

                        LeapHomeItem.LeapHomeItemDiary(),

                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap9_skill_block_1_video_thumb, R.string.home_leap9_skill_block_1_video_url),
                            R.string.block_leap_9_introduction_desc
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_9_example_1_title,
                            questionIn = R.string.block_leap_9_example_1_desc,
                            key = "skill_leap_9_2"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_9_example_2_title,
                            questionIn = R.string.block_leap_9_example_2_desc,
                            key = "skill_leap_9_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_9_example_3_title,
                            questionIn = R.string.block_leap_9_example_3_desc,
                            key = "skill_leap_extra_9_2"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_9_example_4_title,
                            questionIn = R.string.block_leap_9_example_4_desc,
                            video = LeapVideo(
                                R.string.home_leap9_skill_skill_4_video_thumb,
                                R.string.home_leap9_skill_skill_4_video_url
                            ),
                            key = "skill_leap_extra_9_4"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_9_example_5_title,
                            questionIn = R.string.block_leap_9_example_5_desc,
                            video = LeapVideo(
                                R.string.home_leap9_skill_skill_5_video_thumb,
                                R.string.home_leap9_skill_skill_5_video_url
                            ),
                            outro = R.string.home_leap9_skill_skill_examples_outro,
                            key = "skill_leap_extra_9_11"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(43, 77, 60, 95)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            ),
            Leap(
                10,
                493,
                528,
                577,
                R.drawable.ic_leap_10,
                R.string.leap_10_title,
                arrayOf(
                    LeapPhase.Fussy to listOf(

                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap10_fussy_block_1_video_thumb, R.string.home_leap10_fussy_block_1_video_url),
                            R.string.home_leap10_fussy_block_1_desc
                        ),
                        LeapHomeItem.LeapHomeItemDidYouKnow(R.string.this_week_dyk_phase_duration_leap_10),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap10_fussy_skill_example1_title,
                            questionIn = R.string.home_leap10_fussy_skill_example1_text,
                            video = LeapVideo(
                                R.string.home_leap10_fussy_skill_example1_video_thumb,
                                R.string.home_leap10_fussy_skill_example1_video
                            ),
                            examples = R.string.home_leap1_fussy_skill_examples,
                            key = "sign_leap_10_13"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap10_fussy_skill_example2_title,
                            questionIn = R.string.home_leap10_fussy_skill_example2_text,
                            key = "sign_leap_10_2"
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Signal,
                            questionTitle = R.string.home_leap10_fussy_skill_example3_title,
                            questionIn = R.string.home_leap10_fussy_skill_example3_text,
                            outro = R.string.home_leap10_fussy_signal_examples_outro,
                            key = "sign_leap_10_8"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(44, 78, 61, 96)),

                        LeapHomeItem.LeapHomeItemDiary(),

                        LeapHomeItem.LeapHomeItemExperience()
                    ),
                    LeapPhase.Skills to listOf(
                        LeapHomeItem.LeapHomeItemHeader(
                            LeapVideo(R.string.home_leap10_skill_block_1_video_thumb, R.string.home_leap10_skill_block_1_video_url),
                            R.string.block_leap_10_introduction_desc
                        ),

                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_10_example_1_title,
                            questionIn = R.string.block_leap_10_example_1_desc,
                            key = "skill_leap_10_2"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_10_example_2_title,
                            questionIn = R.string.block_leap_10_example_2_desc,
                            key = "skill_leap_extra_10_19"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_10_example_3_title,
                            questionIn = R.string.block_leap_10_example_3_desc,
                            video = LeapVideo(
                                R.string.home_leap10_skill_skill_3_video_thumb,
                                R.string.home_leap10_skill_skill_3_video_url
                            ),
                            key = "skill_leap_extra_10_7"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_10_example_4_title,
                            questionIn = R.string.block_leap_10_example_4_desc,
                            video = LeapVideo(
                                R.string.home_leap10_skill_skill_4_video_thumb,
                                R.string.home_leap10_skill_skill_4_video_url
                            ),
                            key = "skill_leap_extra_10_10"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_10_example_5_title,
                            questionIn = R.string.block_leap_10_example_5_desc,
                            key = "skill_leap_10_1"
                        ),
                        LeapHomeItem.LeapHomeItemQuestion(
                            type = LeapHomeItemQuestionType.Skill,
                            questionTitle = R.string.block_leap_10_example_6_title,
                            questionIn = R.string.block_leap_10_example_6_desc,
                            video = LeapVideo(
                                R.string.home_leap10_skill_skill_6_video_thumb,
                                R.string.home_leap10_skill_skill_6_video_url
                            ),
                            outro = R.string.home_leap10_skill_skill_examples_outro,
                            key = "skill_leap_extra_10_15"
                        ),
                        LeapHomeItem.LeapHomeItemForum(LocalizableForumGroup(44, 78, 61, 96)),
                        LeapHomeItem.LeapHomeItemPlaytime(),
                        LeapHomeItem.LeapHomeItemDiary(),
                        LeapHomeItem.LeapHomeItemTips()
                    )
                ).toMap()
            )
        )
    }

    /**
     * Builds a flat, contiguous list of chart items, each covering seven units: every leap adds
     * fussyWeekCount fussy items and then skillWeekCount skill items, and each item starts where
     * the previous one ended. The big and small charts differ only by the leading PRE_LEAP item,
     * so for the same data the small chart has exactly one more item. getAllLeaps runs once per
     * call, and the items keep its order because nothing here sorts them. Example: if leap 1 had
     * one fussy and two skill weeks, its items would span 31 to 38, 38 to 45 and 45 to 52. The
     * apply block returns the mutable list itself, typed as List.
     */
    override fun getLeapChartItems(isBigChart: Boolean): List<LeapChartItem> = mutableListOf<LeapChartItem>().apply {
            // Only the small chart gets a lead-in item. With isBigChart true, the first item
            // starts at 31, and every item in the result carries a non-null leap, because the only
            // null-leap item is the one added here.
            if (!isBigChart) {
                // The lead-in has no leap, spans 0 to 31 and uses PRE_LEAP. Its end equals the
                // counter's starting value below, so it joins the first leap item with no gap or
                // overlap. If either number changed without the other, the chart would gain a hole
                // or a double-covered stretch. The four-argument call passes no icon and no
                // alignment, so those come from LeapChartItem itself and not from the week tables.
                add(LeapChartItem(null, 0, 31, LeapChartSection.PRE_LEAP))
            }
            // Running start value shared by all leaps and both phases. It is never reset per leap,
            // which keeps items contiguous across leap boundaries. It starts at 31, the same
            // number the first Leap entry lists after its id, and grows by seven per added item,
            // so after n leap items it equals 31 + 7n. Example: after the first three leap items
            // it is 52. The start of any item therefore depends on the week counts of every
            // earlier leap, not only its own.
            var week = 31
            // Leaps are expanded in getAllLeaps order, and within one leap all fussy items are
            // added before any skill item. The position of a leap's items in the chart therefore
            // follows its list position, and changing one leap's week counts shifts the start and
            // end of every later item by seven per added or removed week.
            getAllLeaps().forEachIndexed { _, leap ->
                val fussyWeeks: Int = leap.fussyWeekCount
                // Runs fussyWeekCount times. A count of zero or a negative count adds no fussy
                // items and leaves the counter where it was, because 0 until n is empty for any n
                // of zero or less. The skill loop then continues from the same value.
                for (i in 0 until fussyWeeks) {
                    // Picks the section from the item's position in its phase. The single-week
                    // test must come first, because with one week both i == 0 and i == fussyWeeks
                    // - 1 hold, and without it the item would become FUSSY_START. Examples: one
                    // week gives FUSSY_START_END; two weeks give FUSSY_START, FUSSY_END with no
                    // plain FUSSY; four weeks give FUSSY_START, FUSSY, FUSSY, FUSSY_END. Only
                    // indices strictly between the first and the last get FUSSY.
                    val leapChartSection: LeapChartSection =
                        if (fussyWeeks == 1) LeapChartSection.FUSSY_START_END else if (i == 0) LeapChartSection.FUSSY_START else if (i == fussyWeeks - 1) LeapChartSection.FUSSY_END else LeapChartSection.FUSSY
                    // Every item spans exactly seven units whatever the leap's own numbers are.
                    // The Leap supplies only how many items its phase gets, never their length.
                    val endWeek: Int = week + 7
                    // The item's start and end come from the running counter, but its icon and
                    // alignment are looked up by leap.fussyStartWeek + i, a separate number. Keep
                    // both calls on that same expression so icon and flag describe the same week.
                    // Example: if fussyStartWeek were 5, the first fussy item would get the stormy
                    // icon, the second (week 6) the sunny one, and a third (week 7) no icon. All
                    // three would be aligned false.
                    this.add(LeapChartItem(leap, week, endWeek, leapChartSection, getWeekWeatherIcon(leap.fussyStartWeek + i), isWeatherIconLeftAligned(leap.fussyStartWeek + i)))
                    // Advancing the counter inside the loop is what chains the items. Doing it
                    // once after the loop would give every item of the phase the same start and
                    // end.
                    week = endWeek
                }
                // Same expansion for the skill phase. It continues from wherever the fussy loop
                // left the counter, so a leap's skill items directly follow its fussy items.
                val skillWeeks: Int = leap.skillWeekCount
                // Runs skillWeekCount times. As with the fussy loop, a count of zero or less adds
                // nothing and leaves the counter unchanged.
                for (i in 0 until skillWeeks) {
                    // Same position rules as the fussy phase, with one extra branch: the leap
                    // whose id is 5 gets RED at indices 2 and 3. RED is tested last, so
                    // SKILL_START_END, SKILL_START and SKILL_END take precedence. With five skill
                    // weeks leap 5 gets START, SKILL, RED, RED, END. With four, index 3 is last,
                    // giving START, SKILL, RED, END. With three, index 2 is last, so no RED
                    // appears. The test uses the id, not the list position.
                    val leapChartSection: LeapChartSection =
                        if (skillWeeks == 1) LeapChartSection.SKILL_START_END else if (i == 0) LeapChartSection.SKILL_START else if (i == skillWeeks - 1) LeapChartSection.SKILL_END else if (leap.id == 5 && (i == 2 || i == 3)) LeapChartSection.RED else LeapChartSection.SKILL
                    // Seven units per skill item, the same span as the fussy items, so all items
                    // after the lead-in are the same length.
                    val endWeek: Int = week + 7
                    // The icon and alignment use leap.skillStartWeek + i, which is again
                    // independent of the running counter. Example: a skillStartWeek of 62 would
                    // give the first skill item the stormy icon with left alignment true, and the
                    // next item (week 63) no icon and false. A skill week that appears in neither
                    // table yields an item with a null icon.
                    this.add(LeapChartItem(leap, week, endWeek, leapChartSection, getWeekWeatherIcon(leap.skillStartWeek + i), isWeatherIconLeftAligned(leap.skillStartWeek + i)))
                    // Carries the counter forward so the next leap's first fussy item starts where
                    // this leap's last skill item ended.
                    week = endWeek
                }
            }
        }

    /**
     * True only when some leap's half-open range contains daysOld and that leap's isInPhase, given
     * the same day, returns LeapPhase.Fussy. On a day outside every leap, getLeap returns null,
     * the ?. call yields null, and null == LeapPhase.Fussy is false. Any other phase result gives
     * false as well, so false does not by itself mean the day lies inside a leap's Skills phase.
     */
    override fun isFussyPhase(daysOld: Int): Boolean =
        getLeap(daysOld)?.isInPhase(daysOld) == LeapPhase.Fussy

    /**
     * Distance from daysOld to the start of the first leap that begins strictly later. For
     * example, daysOld 20 with a next startDay of 31 gives 11. getNextLeap requires daysOld <
     * startDay, so a non-null result is at least 1. On a leap's start day that leap is no longer
     * next, and the following leap is measured instead. The result is null once no leap starts
     * after daysOld; no overflow arises, since startDay - daysOld is positive.
     */
    override fun getNumberOfDaysBeforeNextLeap(daysOld: Int): Int? =
        getNextLeap(daysOld)?.startDay?.minus(daysOld)

    /**
     * Returns the first entry, in list order, whose startDay is greater than daysOld. Because the
     * comparison is strict, on the day a leap starts, and on every day inside it, this returns a
     * later leap. The result is the nearest upcoming leap only while entries are sorted by
     * startDay. For any daysOld below the first entry's startDay, including negative values, the
     * first entry is returned. Once no startDay exceeds daysOld the result is null.
     */
    override fun getNextLeap(daysOld: Int): Leap? =
        getAllLeaps().firstOrNull { daysOld < it.startDay }

    /**
     * Uses a half-open range: startDay is included and endDaySkills is not. On a day equal to one
     * leap's endDaySkills that leap no longer matches, while a leap starting on that day does.
     * Example: with startDay 31 and endDaySkills 52, days 31 to 51 match and 52 does not. If an
     * entry's endDaySkills were not above its startDay, its range would be empty and it would
     * never match. If ranges overlapped, the earlier list entry would win. Days outside every
     * range give null.
     */
    override fun getLeap(daysOld: Int): Leap? =
        getAllLeaps().firstOrNull { daysOld in it.startDay until it.endDaySkills }

    /**
     * Returns the id of the leap whose range contains daysOld, or null on exactly the days getLeap
     * returns null. Each call rebuilds the table through getLeap, so a caller that also needs
     * other fields of the same leap can call getLeap once and read id from it.
     */
    override fun getLeapId(daysOld: Int): Int? = getLeap(daysOld)?.id

    /**
     * Linear scan for a matching id. The table holds ids 1 to 10, so any other value, including 0
     * and negatives, gives null. If ids were ever repeated, the entry earliest in the list would
     * be returned and later ones could not be reached through this method.
     */
    override fun getLeapById(leapId: Int): Leap? = getAllLeaps().firstOrNull { it.id == leapId }

    /**
     * Maps a week number to a drawable id using two sets of ten numbers each. The sets share no
     * value, so a week gets at most one icon, and any week in neither set, including negative or
     * very large values, yields null. Within each branch the numbers are not in ascending order
     * (12 comes before 8, 13 before 10). This has no effect, since when tests each listed value
     * for equality. Adding a number to both branches would give the first branch precedence.
     */
    private fun getWeekWeatherIcon(week: Int): Int? =
        when (week) {
            // Weeks that map to the stormy drawable. Two of them, 62 and 73, are also the only
            // weeks isWeatherIconLeftAligned reports as left aligned.
            5, 12, 8, 17, 26, 36, 44, 53, 62, 73 -> R.drawable.ic_stormy
            // Weeks that map to the sunny drawable. None of these is left aligned, so a sunny icon
            // is always paired with false.
            6, 13, 10, 21, 31, 39, 49, 58, 66, 79 -> R.drawable.ic_sunny
            else -> null
        }

    /**
     * Returns true for exactly two week numbers and false for all others, including weeks that
     * have no icon. getLeapChartItems passes it the same week value it passes to
     * getWeekWeatherIcon, which keeps the flag tied to the icon of that week.
     */
    private fun isWeatherIconLeftAligned(week: Int): Boolean =
        when (week) {
            // Both values also appear in the stormy set, so true only ever accompanies the stormy
            // drawable. A week added here but not to either icon set would mark an item as left
            // aligned while its icon is null.
            62, 73 -> true
            else -> false
        }
}
