/*
 * Collects a new baby's details during onboarding into the draft `baby`, then saves it and exposes
 * the results through LiveData. The setters fill the draft, and `addBaby` persists it, so they
 * must run before it. `babyId` starts null, so the first save inserts a row and later saves update
 * that same row. The picture, notification and calendar choices are stored separately, and some of
 * them trigger backups or scheduling in coroutines.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.app.Activity
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.common.annotations.VisibleForTesting
import com.zalnenor.tww.eight.db.dao.BabyDao
import com.zalnenor.tww.eight.managers.AccessManager
import com.zalnenor.tww.eight.managers.BabyManager
import com.zalnenor.tww.eight.managers.BackupManager
import com.zalnenor.tww.eight.managers.CalendarEventManager
import com.zalnenor.tww.eight.managers.FileManager
import com.zalnenor.tww.eight.managers.FirebaseAnalyticsManager
import com.zalnenor.tww.eight.managers.ImageManager
import com.zalnenor.tww.eight.managers.LeapsManager
import com.zalnenor.tww.eight.managers.LocalNotificationsManager
import com.zalnenor.tww.eight.managers.RemoteNotificationsManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.Gender
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingViewModel @Inject constructor(
    private val babyManager: BabyManager,
    private val imageManager: ImageManager,
    private val babyDao: BabyDao,
    private val fileManager: FileManager,
    private val backupManager: BackupManager,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val localNotificationsManager: LocalNotificationsManager,
    private val remoteNotificationsManager: RemoteNotificationsManager,
    private val calendarEventManager: CalendarEventManager,
    private val accessManager: AccessManager,
    private val userManager: UserManager,
    private val leapManager: LeapsManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    val isLoggedIn = MutableLiveData<Boolean>()

    /**
     * Null until the first `addBaby` saves the draft. After that it holds the row id, which turns
     * later saves into updates.
     */
    var babyId: Int? = null

    /**
     * Mutable draft shared by the setters and `addBaby`. It is written to the database only when
     * `addBaby` runs.
     */
    @VisibleForTesting
    var baby = Baby(isShared = null, isLegacy = false)

    private val babyLiveData = MutableLiveData<Baby>()
    val babyLive: LiveData<Baby> = babyLiveData

    private val isFirstBabyLiveData = MutableLiveData<Boolean>()
    val isFirstBaby: LiveData<Boolean> = isFirstBabyLiveData

    fun loadInitialState() {
        viewModelScope.launch {
            isLoggedIn.postValue(userManager.isSignedIn())
        }
    }

    fun setBabyName(name: String) {
        baby.name = name
        babyManager.setOnboardingBabyName(name)
    }

    fun setBabyGender(gender: Gender) {
        baby.gender = gender.ordinal
    }

    fun setBabyDueDate(dueDate: Long) {
        baby.dueDate = dueDate
    }

    private val _babyPictureLiveData = MutableLiveData<Bitmap?>(null)
    val babyPictureLiveData: LiveData<Bitmap?>
        get() = _babyPictureLiveData

    /**
     * Saves the bitmap under the draft's current image file name. It then reads the stored image
     * back into LiveData, so observers see the saved file rather than the input. The value is set
     * directly rather than posted, so this must run on the main thread. The backup is launched and
     * not awaited.
     */
    fun setBabyPicture(bitmap: Bitmap?, shouldBackup: Boolean, activity: Activity?) =
        bitmap.let {
            val imageFileName = baby.imageFileName
            imageManager.saveImage(it, imageFileName)
            if (shouldBackup) {
                scope.launch { backupManager.autoBackup(activity) }
            }
            _babyPictureLiveData.value =
                imageManager.getImage(imageFileName)
        }

    fun addBaby(activity: Activity?): Job {
        return scope.launch {
            // Stores the leap id that matches the baby's current age in days.
            baby.lastViewedLeapAnnouncement = leapManager.getLeapId(baby.daysOld)
            // Computed before the insert. For example, with one stored baby and `babyId` null, the
            // count is 1, so the value is true and after the insert there are two babies.
            val secondBabyAdded = babyId == null && babyDao.getAllBabies().size == 1
            // Captured before saving because the stored baby's file name is read again afterwards
            // and may differ.
            val oldImageFileName = baby.imageFileName

            if (babyId != null) {
                babyManager.updateBaby(baby, babyId!!)
            } else {
                babyId = babyManager.addBaby(baby)
            }

            // The file is renamed only when a selected baby exists. The rename goes from the
            // draft's old file name to the one read back.
            val newImageFileName = babyDao.getSelectedBaby()?.imageFileName

            newImageFileName?.let {
                fileManager.changeBabyFileName(oldImageFileName, it)
            }

            if (secondBabyAdded) analyticsManager.log("se_switchbaby_secondbaby_added")

            // Runs in the same coroutine, so it starts only after the save and the rename have
            // finished.
            backupManager.autoBackup(activity)
        }
    }

    fun fetchBaby() {
        scope.launch {
            babyLiveData.postValue(babyDao.getSelectedBaby())
        }
    }

    fun checkFirstBaby() {
        scope.launch {
            // An empty list means no baby exists yet, so the value is true.
            isFirstBabyLiveData.postValue(babyDao.getAllBabies().isEmpty())
        }
    }

    fun notificationOptionSelected(value: Boolean): Job {
        // Both preferences are written synchronously before the coroutine starts. The
        // poll-creation flag is set to true whatever the choice.
        sharedPreferenceManager.setScheduledNotifications(value)
        sharedPreferenceManager.setPollCreationNotification(true)
        return scope.launch {
            withContext(Dispatchers.Main) {
                // The remote update runs for both choices. Only local scheduling depends on
                // `value`.
                remoteNotificationsManager.updateNotificationsInitial(sharedPreferenceManager.getFCMToken())
                // Leap alarms are set only when the user chose them.
                if (!value) return@withContext
                // A full-access value of false or null falls to trial scheduling.
                if (accessManager.fullAccessLiveData.value == true) {
                    localNotificationsManager.scheduleAllNotifications()
                } else {
                    localNotificationsManager.scheduleTrialNotifications()
                }
            }
        }
    }

    fun calendarOptionSelected(value: Boolean) = scope.launch {
        // The choice is always stored, but calendar events are created only when it is true.
        sharedPreferenceManager.setCalendarPermission(value)
        if (value) calendarEventManager.createCalendarEvents()
    }
}
