/*
 * Avatar image formats; jpeg is the only one declared.
 */
package com.zalnenor.tww.eight.models.amplify_models

enum class ForumAvatarType {
    jpeg
}
