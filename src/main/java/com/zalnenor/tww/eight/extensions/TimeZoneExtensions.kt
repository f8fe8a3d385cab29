package com.zalnenor.tww.eight.extensions

import java.util.TimeZone

/**
 * The zone ages and diary dates are counted in; the same as getTimeZone().
 */
val timeZone: TimeZone
    get() = getTimeZone()
