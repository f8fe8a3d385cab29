/*
 * Gives each forum activity kind an icon and a text resource, and converts between kinds and the
 * integer codes the server sends. The two conversions do not round-trip. Codes 7, 8 and 9 all
 * decode to LIKE_POST, which encodes back to 7. Any unlisted code decodes to REPLY_TO_COMMENT.
 * NEW_POST, RATED_THREAD and VOTED_THREAD encode to 0, which decodes to REPLY_TO_COMMENT.
 */
package com.zalnenor.tww.eight.ui.community.forum.activity_feed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnenor.tww.eight.R

enum class ForumActivityType(
    @DrawableRes val iconResId: Int,
    @StringRes val textResId: Int,
) {
    LIKE_POST(
        iconResId = R.drawable.ic_heart_empty,
        textResId = R.string.community_forum_alert_liked,
    ),
    COMMENT_ON_POST(
        iconResId = R.drawable.ic_post_comment,
        textResId = R.string.community_forum_alert_commented,
    ),
    NEW_POST(
        iconResId = R.drawable.ic_post,
        textResId = R.string.community_forum_alert_post,
    ),
    SUBSCRIBED_POST(
        iconResId = R.drawable.ic_post,
        textResId = R.string.community_forum_alert_subscribed_thread,
    ),
    /**
     * REPUTATION, RATED_THREAD and VOTED_THREAD use the same icon and text, so the three look
     * identical on screen.
     */
    REPUTATION(
        iconResId = R.drawable.ic_heart_empty,
        textResId = R.string.community_forum_alert_reputation,
    ),
    RATED_THREAD(
        iconResId = R.drawable.ic_heart_empty,
        textResId = R.string.community_forum_alert_reputation,
    ),
    VOTED_THREAD(
        iconResId = R.drawable.ic_heart_empty,
        textResId = R.string.community_forum_alert_reputation,
    ),
    REPLY_TO_COMMENT(
        iconResId = R.drawable.ic_conversation,
        textResId = R.string.community_forum_alert_conversation,
    ),
    PERSONAL_MESSAGE(
        iconResId = R.drawable.ic_conversation,
        textResId = R.string.community_forum_alert_personal_message,
    ),
    BUDDY_LIST(
        iconResId = R.drawable.ic_conversation,
        textResId = R.string.community_forum_alert_buddy_list,
    );

    companion object {
        /**
         * Has an else branch, so every Int maps to some type. For example, 0 or -3 gives
         * REPLY_TO_COMMENT.
         */
        fun fromServerValue(value: Int): ForumActivityType {
            return when (value) {
                1 -> REPUTATION
                2 -> PERSONAL_MESSAGE
                3 -> BUDDY_LIST
                4 -> REPLY_TO_COMMENT
                5 -> COMMENT_ON_POST
                6 -> SUBSCRIBED_POST
                7 -> LIKE_POST
                8 -> LIKE_POST
                9 -> LIKE_POST
                else -> REPLY_TO_COMMENT
            }
        }

        /**
         * Uses an exhaustive when on the enum with no else, so a new enum entry will not compile
         * until it gets a code here.
         */
        fun toServerValue(type: ForumActivityType): Int {
            return when (type) {
                REPUTATION -> 1
                PERSONAL_MESSAGE -> 2
                BUDDY_LIST -> 3
                REPLY_TO_COMMENT -> 4
                COMMENT_ON_POST -> 5
                SUBSCRIBED_POST -> 6
                LIKE_POST -> 7
                NEW_POST -> 0
                RATED_THREAD -> 0
                VOTED_THREAD -> 0
            }
        }
    }
}
