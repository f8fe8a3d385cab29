package com.zalnenor.tww.eight.managers

import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.db.dao.CloudUserDao
import com.zalnenor.tww.eight.db.dao.CommunityInteractionDao
import com.zalnenor.tww.eight.db.dao.PlaytimeDao
import com.zalnenor.tww.eight.db.dao.ToyDao
import com.zalnenor.tww.eight.network.amplify.AuthWrapper
import com.zalnenor.tww.eight.network.amplify.ForumApi

class DeleteManagerImpl(
    private val forumApi: ForumApi,
    private val authWrapper: AuthWrapper,
    private val cloudUserDao: CloudUserDao,
    private val toyDao: ToyDao,
    private val playtimeDao: PlaytimeDao,
    private val communityInteractionDao: CommunityInteractionDao,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val sharedPreferenceOldSixManager: SharedPreferenceOldSixManager,
    private val babyManager: BabyManager,
    private val accessManager: AccessManager,
    private val sessionTokenHolder: SessionTokenHolder
) : DeleteManager {

    /**
     * Removes the signed-in user's synced data from this device: synced babies with their diaries,
     * the cached cloud user, toys, playtime plays and community interactions. The forum's caches are
     * dropped too; its joined groups and feed come again with the next account's profile.
     */
    override suspend fun deleteLocalData() {
        babyManager.deleteAllBabiesAndDiaries()
        cloudUserDao.deleteAllUsers()
        toyDao.deleteAllToys()
        playtimeDao.deleteAllPlays()
        communityInteractionDao.deleteAllInteractions()
        App.get().component.get(ForumManager::class.java).run {
            clearProfileCache()
            resetActivityFeedState()
            clearGetPostsCache()
            ForumRepositoryTag.doForAll {
                clearCachedPosts(it)
                cachedJoinedGroups(it).value = null
            }
        }
    }

    /**
     * The forum profile goes first, while the session is still valid; its result is ignored, since
     * a user who never joined the forum has none. Local data is removed only once the account is.
     */
    override suspend fun deleteUser(): Result<Unit> {
        forumApi.deleteForumUser(sessionTokenHolder.getSessionToken())
        return authWrapper.deleteUser().onSuccess { deleteLocalData() }
    }
}
