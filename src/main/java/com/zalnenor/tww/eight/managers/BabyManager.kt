/*
 * Declares the baby operations: selecting, adding, updating, deleting and reading babies, keeping
 * the name typed during onboarding, and converting the legacy Baby pojo, imported as Baby_old,
 * into the current model. getCachedBaby answers without suspending and may return null, unlike
 * getBaby.
 */
package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.pojo.Baby as Baby_old

interface BabyManager {

    suspend fun selectBaby(babyId: Int)

    suspend fun addBaby(baby: Baby): Int

    suspend fun updateBaby(baby: Baby, id: Int)

    suspend fun getAllBabies(): List<Baby>

    suspend fun hasLegacyBaby(): Boolean

    fun setOnboardingBabyName(name: String)

    fun getOnboardingBabyName(): String?

    suspend fun convertOldBabies(oldBabies: List<Baby_old>): ArrayList<Baby>

    suspend fun getBaby(): Baby

    fun getCachedBaby(): Baby?

    suspend fun deleteBaby(baby: Baby)

    suspend fun deleteAllBabiesAndDiaries()

    suspend fun updateCloudBaby(localIdToUpdate: Int, cloudBaby: Baby): Baby

    suspend fun getBabyByOldId(oldId: String): Baby?
}
