package com.zalnenor.tww.eight.managers

/**
 * Whether the user has full access. fullAccessLiveData (from FullAccessProvider) holds no value
 * until decideUserAccess has run once.
 */
interface AccessManager : FullAccessProvider {

    suspend fun decideUserAccess()

    fun setOwnsPaidApp()
}
