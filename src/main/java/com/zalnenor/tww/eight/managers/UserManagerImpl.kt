/*
 * Connects the signed-in user's backend record to local storage. Each successful update passes
 * through store, which caches the response, saves the session token, replaces the single
 * CloudUserDao row and then notifies listeners. configureUserDataOnVerified is the sign-in path:
 * it fetches the user, links a pending share code, optionally uploads unsynced babies, and mirrors
 * cloud children and community interactions onto the device. It stores the result only after all
 * of that. Later reads go through getCachedUserData, from which getSubscriptionInfo derives the
 * subscription. Playtime changes are written locally first and then sent as the baby's full
 * played-games list.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context
import android.os.Build
import com.amplifyframework.core.model.temporal.Temporal
import com.amplifyframework.datastore.generated.model.SubscriptionRenewStatus
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao
import com.zalnenor.tww.eight.db.dao.DiaryDao
import com.zalnenor.tww.eight.db.dao.PlaytimeDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import com.zalnenor.tww.eight.models.AwsDbPlay
import com.zalnenor.tww.eight.models.Baby.Companion.buildUpdateUserChildRequest
import com.zalnenor.tww.eight.models.DbPlay
import com.zalnenor.tww.eight.models.amplify_models.CloudUser
import com.zalnenor.tww.eight.models.amplify_models.Device
import com.zalnenor.tww.eight.models.amplify_models.Invite
import com.zalnenor.tww.eight.models.amplify_models.SharedSubscriptionType
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.models.amplify_models.SurveyState
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserPartialBody
import com.zalnenor.tww.eight.models.amplify_models.UserDataResponse
import com.zalnenor.tww.eight.models.community.CommunityContentInteraction
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryPicture
import com.zalnenor.tww.eight.network.amplify.AmplifyStorageWrapper
import com.zalnenor.tww.eight.network.amplify.AuthWrapper
import com.zalnenor.tww.eight.network.amplify.ImageSource
import com.zalnenor.tww.eight.network.amplify.UserApi
import java.io.File
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Keeps the signed-in user's cloud record in memory and in CloudUserDao, and the babies on the
 * device in step with the cloud children. Subscription state only ever comes from the backend's
 * shared user data.
 */
class UserManagerImpl(
    private val userApi: UserApi,
    private val storageWrapper: AmplifyStorageWrapper,
    private val authWrapper: AuthWrapper,
    billingManager: NewBillingManager,
    private val babyManager: BabyManager,
    imageManager: ImageManager,
    private val cloudUserDao: CloudUserDao,
    private val diaryDao: DiaryDao,
    toyDao: ToyDao,
    private val playtimeDao: PlaytimeDao,
    diaryStore: DiaryDataStore,
    private val fileManager: FileManager,
    leapsManager: LeapsManager,
    private val sharedPreferenceManager: SharedPreferenceManager,
    sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    private val sessionTokenHolder: SessionTokenHolder,
    context: Context,
    private val communityInteractionDao: CommunityInteractionDao,
    remoteNotificationsManager: RemoteNotificationsManager
) : UserManager {

    /**
     * Copy-on-write lets store iterate while a listener adds or removes itself during
     * onUserDataChanged. The loop sees the list as it was when it began.
     */
    private val listeners = CopyOnWriteArrayList<UserManagerListener>()
    /**
     * Starts at None. StateFlow keeps only the latest avatar and skips assignments equal to the
     * current one.
     */
    private val avatarFlow = MutableStateFlow<ImageSource>(ImageSource.None)

    /**
     * Volatile because store writes it and getCachedUserData reads it from whichever thread runs
     * the coroutine.
     */
    @Volatile
    private var cachedUserData: UserDataResponse? = null

    override fun getBabyAvatarFlow(): StateFlow<ImageSource> = avatarFlow

    override fun updateCachedAvatar(source: ImageSource) {
        avatarFlow.value = source
    }

    override fun addListener(listener: UserManagerListener) {
        listeners.add(listener)
    }

    override fun removeListner(listener: UserManagerListener) {
        listeners.remove(listener)
    }

    /**
     * An auth error counts as signed out.
     */
    override suspend fun isSignedIn(): Boolean = authWrapper.isSignedIn().getOrDefault(false)

    override suspend fun configureUserDataOnVerified(isLogin: Boolean): Result<Invite?> {
        // A failed fetch returns the failure before anything local is changed.
        var data = userApi.getUser().getOrElse { return Result.failure(it) }
        // A share code checked before the account existed is linked now, once.
        sharedPreferenceManager.validatedShareCode?.let { code ->
            userApi.linkShareCode(code).onSuccess { data = it }
            // The code is cleared whether or not the link succeeded, so a failed link is not tried
            // again on the next call. On failure, data stays the unlinked user.
            sharedPreferenceManager.setValidatedShareCode(null)
        }
        // Only the non-login path uploads. The refetched response replaces data only when there
        // was something to upload and the refetch worked.
        if (!isLogin) {
            data = uploadLocalBabies(data.sessionToken) ?: data
        }
        // Runs after the upload, so when the refetch succeeded, data.user already lists the
        // children just sent.
        downloadCloudBabies(data.user)
        restoreInteractions(data.user)
        // Stored last, so listeners are notified only after the babies and interactions are on the
        // device.
        store(data)
        return Result.success(data.user.showInviteAcceptedWith?.let { Invite(it) })
    }

    /**
     * Gives the refreshed user data, or null when there was nothing to upload.
     */
    private suspend fun uploadLocalBabies(sessionToken: String?): UserDataResponse? {
        // Babies without a cloud id have never been uploaded.
        val unsynced = babyManager.getAllBabies().filter { it.cloudId == null }
        if (unsynced.isEmpty()) return null
        // A failed upload for one baby is skipped and the rest still go. That baby keeps a null
        // cloud id and is picked up again on the next non-login run.
        unsynced.forEach { baby ->
            userApi.updateChild(baby.buildUpdateUserChildRequest(sessionToken = sessionToken, signalAnswers = null, milestoneAnswers = null))
                .onSuccess { babyManager.updateCloudBaby(baby.id, it) }
        }
        // A failed refetch also gives null, so the caller then keeps its earlier data.
        return userApi.getUser().getOrNull()
    }

    private suspend fun downloadCloudBabies(user: CloudUser) {
        // Read once before the loop, so babies added below are not in this list.
        val localBabies = babyManager.getAllBabies()
        // Matching needs a non-null cloud id on the local baby. Without that check, a cloud child
        // with a null cloudId would match the first unsynced local baby. Unmatched children are
        // added, and local babies absent from the cloud are left as they are.
        user.userChildren.orEmpty().forEach { child ->
            val local = localBabies.firstOrNull { it.cloudId != null && it.cloudId == child.cloudId }
            if (local != null) babyManager.updateCloudBaby(local.id, child) else babyManager.addBaby(child)
        }
    }

    /**
     * Seen, watched and answered states kept in the cloud are restored where the device has none.
     */
    private suspend fun restoreInteractions(user: CloudUser) {
        // Ids already on the device win: cloud interview and poll states are inserted only for ids
        // with no local row, so local answers are not overwritten here.
        val local = communityInteractionDao.getAllInteractions().map { it.id }.toSet()
        (user.interviewStates.orEmpty() + user.pollStates.orEmpty())
            .filter { it.id !in local }
            .forEach { communityInteractionDao.insertInteraction(CommunityContentInteraction(it.id, it.answer, it.type, it.timestamp)) }
    }

    private suspend fun store(data: UserDataResponse) {
        cachedUserData = data
        // A response without a session token keeps the token already held.
        data.sessionToken?.let { sessionTokenHolder.sessionToken = it }
        // Deleting before inserting leaves exactly one stored user, the latest.
        cloudUserDao.deleteAllUsers()
        cloudUserDao.insertUser(data.user)
        listeners.forEach { it.onUserDataChanged() }
    }

    override suspend fun getCachedUserData(forceRefresh: Boolean, fetchIfNeeded: Boolean): UserDataResponse? {
        // A signed-out user's data is not served from memory: signing out clears the stored copy too.
        if (!isSignedIn()) cachedUserData = null
        // Without forceRefresh, a cached value is returned with no network call.
        if (!forceRefresh) cachedUserData?.let { return it }
        if ((forceRefresh || fetchIfNeeded) && isSignedIn()) {
            // Because onSuccess is inline, return inside it leaves getCachedUserData itself. On
            // failure, execution falls through to the fallback below.
            userApi.getUser().onSuccess {
                store(it)
                return it
            }
        }
        // The fallback order is memory, then the stored user row wrapped without a session token.
        // The result is null when neither exists, for example with fetchIfNeeded false and nothing
        // cached.
        return cachedUserData ?: cloudUserDao.getAllUsers().firstOrNull()?.let { UserDataResponse(it, null) }
    }

    /**
     * Subscribed only while the backend says so and the expiration date has not passed.
     */
    override suspend fun getSubscriptionInfo(): SubscriptionInfo {
        // Uses the default getCachedUserData call, so with nothing cached this may fetch from the
        // backend.
        val user = getCachedUserData()?.user ?: return SubscriptionInfo.NotSubscribed
        val shared = user.sharedUserData ?: return SubscriptionInfo.NotSubscribed
        // A null subscribed flag counts as not subscribed.
        if (shared.subscribed != true) return SubscriptionInfo.NotSubscribed
        // An unparseable expiration date gives null and is treated as no expiry, so the user stays
        // subscribed.
        val expiration = shared.expirationDate?.let { runCatching { Temporal.DateTime(it).toDate() }.getOrNull() }
        // For example, an expiration one minute in the past returns NotSubscribed even while
        // subscribed is still true.
        if (expiration != null && expiration.before(Date())) return SubscriptionInfo.NotSubscribed
        // This user is the Owner when shared.owner is null or equals user.owner; any other owner
        // makes this user the Partner.
        return SubscriptionInfo.Subscribed(
            type = shared.purchases,
            expirationDate = shared.expirationDate,
            willRenew = shared.subscriptionStatus == SubscriptionRenewStatus.WILL_RENEW,
            sharedType = if (shared.owner == null || shared.owner == user.owner) SharedSubscriptionType.Owner
            else SharedSubscriptionType.Partner
        )
    }

    /**
     * store runs only on success; a failure is passed through unchanged.
     */
    override suspend fun linkShareCode(code: String): Result<Unit> =
        userApi.linkShareCode(code).map { store(it) }

    private suspend fun updateUser(body: UpdateUserPartialBody): Result<Unit> =
        userApi.updateUser(body).map { store(it) }

    /**
     * getDeviceID creates and saves the device id if none exists yet.
     */
    override suspend fun updateCurrentDevice(): Result<Unit> =
        updateUser(UpdateUserPartialBody(device = Device(sharedPreferenceManager.deviceID, Build.MODEL)))

    override suspend fun updateUserCommunityData(forumAcceptedRules: Boolean): Result<Unit> =
        updateUser(UpdateUserPartialBody(forumAcceptedRules = forumAcceptedRules))

    override suspend fun updateSurveyStates(surveyStates: List<SurveyState>): Result<Unit> =
        updateUser(UpdateUserPartialBody(surveyStates = surveyStates))

    override suspend fun joinUserPanel(): Result<Unit> =
        updateUser(UpdateUserPartialBody(didJoinUserPanel = true))

    override suspend fun markInviteAcceptedShown(): Result<Unit> =
        updateUser(UpdateUserPartialBody(inviteAcceptedShown = true))

    override suspend fun addPlaytime(play: DbPlay) {
        // The local write comes first, so the play is kept even if the upload below fails or is
        // skipped.
        playtimeDao.insertPlay(play)
        uploadPlayedGames(play.babyId)
    }

    override suspend fun removePlaytime(babyId: Int, playtimeId: Int, playId: Int) {
        // Because uploadPlayedGames sends the baby's full list, the removal reaches the cloud as a
        // list without this play.
        playtimeDao.deletePlay(babyId, playtimeId, playId)
        uploadPlayedGames(babyId)
    }

    /**
     * A baby that is not in the cloud keeps its plays on the device only.
     */
    private suspend fun uploadPlayedGames(babyId: Int) {
        // Also returns when no baby has this id.
        val baby = babyManager.getAllBabies().firstOrNull { it.id == babyId && it.cloudId != null } ?: return
        val playedGames = playtimeDao.getPlays(babyId).map { AwsDbPlay(it.playtimeId, it.playId) }
        // Failures are ignored. The local plays stay as they are and are sent with the next change
        // for this baby.
        userApi.updateChild(baby.buildUpdateUserChildRequest(playedGames = playedGames, sessionToken = sessionTokenHolder.sessionToken))
            .onSuccess { babyManager.updateCloudBaby(baby.id, it) }
    }

    /**
     * Pictures changed in the cloud since their last download are fetched into the picture
     * folder under the diary's cloud id.
     */
    override suspend fun downloadDiaryEntryImages(diary: Diary, cloudId: String): Result<List<DiaryPicture>> = runCatching {
        // Only outdated pictures that have a cloud filename are fetched.
        diaryDao.getDiaryPictures(diary.id)
            .filter { it.isLocalOutdated() && it.cloudFilename != null }
            .forEach { picture ->
                val filename = picture.filename.ifEmpty { "diary-${diary.id}-${picture.cloudFilename}" }
                // An existing local filename is reused; otherwise one is built, so diary id 7 and
                // cloud name a.jpg give diary-7-a.jpg. getOrThrow makes the first failed download
                // end the loop, so runCatching returns a failure while earlier pictures keep their
                // new names.
                storageWrapper.downloadFile("diary/$cloudId/${picture.cloudFilename}", File(fileManager.avatarDirPath, filename))
                    .getOrThrow()
                // Records the new name, with the current time, after the file is written.
                diaryDao.updateDiaryPictureFilename(picture.id, filename, System.currentTimeMillis())
            }
        // Read again so the result carries the updated filenames.
        diaryDao.getDiaryPictures(diary.id)
    }
}
