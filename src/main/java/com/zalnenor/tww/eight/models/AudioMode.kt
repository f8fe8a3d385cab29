/*
 * Enumerates audio modes; Local is the only value declared here.
 */
package com.zalnenor.tww.eight.models

enum class AudioMode {
    Local,
}
