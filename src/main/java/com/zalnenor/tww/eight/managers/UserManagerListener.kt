/*
 * Callback with a single no-argument hook for notifications that user data changed.
 */
package com.zalnenor.tww.eight.managers

interface UserManagerListener {
    fun onUserDataChanged()
}
