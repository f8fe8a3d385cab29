package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.models.DbPlay
import com.zalnenor.tww.eight.models.amplify_models.Invite
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.models.amplify_models.SurveyState
import com.zalnenor.tww.eight.models.amplify_models.UserDataResponse
import com.zalnenor.tww.eight.models.diary.Diary
import com.zalnenor.tww.eight.models.diary.DiaryPicture
import com.zalnenor.tww.eight.network.amplify.ImageSource

/**
 * The signed-in user's cloud data: the user record, its babies, the shared subscription and the
 * partner link.
 */
interface UserManager : BabyAvatarProvider {

    suspend fun isSignedIn(): Boolean

    /**
     * Loads the user data after sign-in or at start (isLogin false, which also uploads babies not
     * yet in the cloud) and brings the cloud babies onto the device. Gives the accepted invite.
     */
    suspend fun configureUserDataOnVerified(isLogin: Boolean): Result<Invite?>

    suspend fun getSubscriptionInfo(): SubscriptionInfo

    /**
     * The cached user data; forceRefresh fetches it again, fetchIfNeeded fetches it when nothing
     * is cached (otherwise the stored cloud user is used).
     */
    suspend fun getCachedUserData(forceRefresh: Boolean = false, fetchIfNeeded: Boolean = true): UserDataResponse?

    suspend fun linkShareCode(code: String): Result<Unit>

    suspend fun updateCurrentDevice(): Result<Unit>

    suspend fun updateUserCommunityData(forumAcceptedRules: Boolean): Result<Unit>

    suspend fun updateSurveyStates(surveyStates: List<SurveyState>): Result<Unit>

    /** Joins the parent panel: the user record keeps it as didJoinUserPanel. */
    suspend fun joinUserPanel(): Result<Unit>

    suspend fun markInviteAcceptedShown(): Result<Unit>

    suspend fun addPlaytime(play: DbPlay)

    suspend fun removePlaytime(babyId: Int, playtimeId: Int, playId: Int)

    suspend fun downloadDiaryEntryImages(diary: Diary, cloudId: String): Result<List<DiaryPicture>>

    fun updateCachedAvatar(source: ImageSource)

    fun addListener(listener: UserManagerListener)

    fun removeListner(listener: UserManagerListener)
}
