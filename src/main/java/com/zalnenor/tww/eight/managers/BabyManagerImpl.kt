/*
 * Manages the stored babies through BabyDao and keeps one of them selected by clearing every
 * selection before setting one. When the table is empty, reads fall back to converting legacy
 * babies held in preferences and writing them into the database. getBaby returns the selected
 * baby, or else selects the first stored one. Two in-memory fields hold the last baby returned by
 * getBaby and a name set during onboarding. getBaby overwrites both fields and
 * deleteAllBabiesAndDiaries clears them.
 */
package com.zalnenor.tww.eight.managers

import android.util.Log
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.Gender
import java.util.TimeZone
import javax.inject.Inject
import com.zalnenor.tww.eight.pojo.Baby as Baby_old

class BabyManagerImpl @Inject constructor(
    private val fileManager: FileManager,
    private val prefs: SharedPreferenceOldSixManager,
    private val babyDao: BabyDao,
    private val diaryDao: DiaryDao,
) : BabyManager {

    companion object {
        private const val TAG = "BabyManager"
    }

    /**
     * Only getBaby sets this and only deleteAllBabiesAndDiaries clears it, so it reflects the last
     * getBaby call rather than later adds, updates or selections.
     */
    private var cachedBaby: Baby? = null
    private var cachedOnboardingBabyName: String? = null

    override suspend fun selectBaby(babyId: Int) {
        // Clearing must come first: in the reverse order, the baby just selected would be
        // deselected too.
        babyDao.deselectAllBabies()
        babyDao.selectBaby(babyId)
    }

    override suspend fun addBaby(baby: Baby): Int {
        val babyId = babyDao.insertBaby(baby).toInt()
        selectBaby(babyId)
        getAllBabies()
        return babyId
    }

    override suspend fun updateBaby(baby: Baby, id: Int) {
        babyDao.updateBabyFields(
            babyId = id,
            newName = baby.name,
            newDueDate = baby.dueDate,
            newGender = baby.gender,
            newLastViewedLeapAnnouncement = baby.lastViewedLeapAnnouncement,
        )
        getAllBabies()
    }

    /**
     * Rows in the database take priority. Legacy preference babies are converted only when the
     * table is empty. If both sources are empty, the empty list from the DAO is returned.
     */
    override suspend fun getAllBabies(): List<Baby> {
        val babies = babyDao.getAllBabies()
        if (babies.isNotEmpty()) {
            return babies
        }

        val oldBabies = prefs.oldBabies
        return if (oldBabies.isEmpty()) {
            babies
        } else {
            convertOldBabies(oldBabies)
        }
    }

    override suspend fun hasLegacyBaby(): Boolean {
        return babyDao.getAllLegacyBabies().isNotEmpty()
    }

    override fun setOnboardingBabyName(name: String) {
        cachedOnboardingBabyName = name
    }

    override fun getOnboardingBabyName(): String? {
        return cachedOnboardingBabyName
    }

    /**
     * Each old baby becomes a legacy row with id 0. Only the first in the list is selected, and
     * gender maps isGirl to the Girl ordinal and anything else to Boy. With three old babies,
     * index 0 is selected and indices 1 and 2 are not.
     */
    override suspend fun convertOldBabies(oldBabies: List<Baby_old>): ArrayList<Baby> {
        val baby = ArrayList<Baby>()
        oldBabies.forEachIndexed { index, babyOld ->
            val babyNew = Baby(
                id = 0,
                isSelected = index == 0,
                isLegacy = true,
                name = babyOld.getName(),
                dueDate = babyOld.getUnixTimeStamp(),
                gender = if (babyOld.isGirl) Gender.Girl.ordinal else Gender.Boy.ordinal,
                oldId = babyOld.getUuid(),
                isShared = null,
            )
            baby.add(babyNew)
        }

        // An empty input returns at once, with no DAO write and no file renames.
        if (baby.isEmpty()) {
            return baby
        }

        babyDao.restoreBabies(baby)

        // The list is read back after the restore, so the result carries the stored rows rather
        // than the objects built above.
        val newBabies = babyDao.getAllBabies()
        newBabies.forEach {
            // This renames image files for every stored baby, not just the ones converted here.
            fileManager.changeBabyFileName(it.oldImageFileName, it.imageFileName)
        }

        return ArrayList(newBabies)
    }

    override suspend fun getBaby(): Baby {
        // A selected baby in the database is returned directly, and both caches are updated from
        // it.
        var selectedBaby = babyDao.getSelectedBaby()
        if (selectedBaby != null) {
            cachedOnboardingBabyName = selectedBaby.name
            cachedBaby = selectedBaby
            return selectedBaby
        }

        val allBabies = babyDao.getAllBabies()

        // With no stored babies, this default is returned and cached but never inserted.
        selectedBaby = Baby(isShared = null, isLegacy = false)

        if (allBabies.isNotEmpty()) {
            selectedBaby = allBabies.first()
            // The first stored baby becomes the selection, but other babies are not deselected
            // here, unlike in selectBaby.
            babyDao.selectBaby(selectedBaby.id)
        }

        cachedOnboardingBabyName = selectedBaby.name
        cachedBaby = selectedBaby

        return selectedBaby
    }

    override fun getCachedBaby(): Baby? {
        return cachedBaby
    }

    override suspend fun deleteBaby(baby: Baby) {
        babyDao.deleteBaby(baby)
    }

    override suspend fun deleteAllBabiesAndDiaries() {
        cachedBaby = null
        cachedOnboardingBabyName = null
        // The caches are cleared first. Only babies returned by getAllSyncedBabies are deleted,
        // each followed by the diaries with its id.
        babyDao.getAllSyncedBabies()
            .forEach {
                babyDao.deleteBaby(it)
                diaryDao.deleteDiariesByBabyId(it.id)
            }
    }

    override suspend fun updateCloudBaby(localIdToUpdate: Int, cloudBaby: Baby): Baby {
        // With no local row, the cloud baby is returned unchanged and nothing is written.
        val existingBaby = babyDao.getBabyIfExists(localIdToUpdate)
        if (existingBaby == null) {
            Log.d(TAG, "updateCloudBaby — no local baby with id: $localIdToUpdate")
            return cloudBaby
        }

        // Local-only fields (id, selection, oldId, legacy flag, last viewed leap announcement) are
        // kept, and the rest come from the cloud. The due date moves from midnight UTC to local
        // midnight: at UTC-5, the -18,000,000 ms offset adds 18,000,000 ms.
        val toUpdate = Baby(
            id = existingBaby.id,
            name = cloudBaby.name,
            dueDate = cloudBaby.dueDate - TimeZone.getDefault().getOffset(cloudBaby.dueDate),
            gender = cloudBaby.gender,
            isSelected = existingBaby.isSelected,
            oldId = existingBaby.oldId,
            cloudId = cloudBaby.cloudId,
            owner = cloudBaby.owner,
            version = cloudBaby.version,
            imageUrl = cloudBaby.imageUrl,
            isLegacy = existingBaby.isLegacy,
            diaryEntries = cloudBaby.diaryEntries,
            playedGames = cloudBaby.playedGames,
            isShared = cloudBaby.isShared,
            lastViewedLeapAnnouncement = existingBaby.lastViewedLeapAnnouncement,
        )

        Log.d(TAG, "updateCloudBaby — update: $toUpdate")
        babyDao.updateBaby(toUpdate)
        // The merged object that was written to the database is returned, not the cloud input.
        return toUpdate
    }

    override suspend fun getBabyByOldId(oldId: String): Baby? {
        return babyDao.getBabyByOldId(oldId)
    }
}
