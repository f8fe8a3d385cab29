/*
 * Declares clearing local data and deleting the account; deleteUser reports failure as a Result.
 */
package com.zalnenor.tww.eight.managers

interface DeleteManager {
    suspend fun deleteLocalData()
    suspend fun deleteUser(): Result<Unit>
}
