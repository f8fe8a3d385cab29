/*
 * Drives the forum rules screen by recording whether the rules were accepted and running forum
 * registration on a coroutine, publishing progress and outcome through a single LiveData State.
 * After registration succeeds it fetches the forum profile, updates community data, and sends a
 * profile update built from a stored preference and the session token.
 */
package com.zalnenor.tww.eight.ui.community.forum.rules

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.SessionTokenHolder
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumProfileRequest
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForumRulesViewModel @Inject constructor(
        var sharedPreferenceManager: SharedPreferenceManager,
        private val sessionTokenHolder: SessionTokenHolder,
        private val forumManager: ForumManager,
        private val userManager: UserManager,
        coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Starts from a default State, so the copy in registerToForum has a value to copy.
     */
    private val _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    fun setRulesAccepted(hasAcceptedRules: Boolean) {
        // Replaces the whole state, clearing any loading, error or success flags; setting value
        // needs the main thread.
        _state.value = State(hasAcceptedRules = hasAcceptedRules)
    }

    fun registerToForum(): Job = scope.launch {
        // postValue is used because the coroutine runs on the injected context,
        // Dispatchers.Default by default; copy keeps hasAcceptedRules and clears the earlier
        // outcome.
        _state.postValue(_state.value?.copy(isLoading = true, error = null, isSuccess = false))
        forumManager.registerToForum()
                .onSuccess {
                    // A failed profile fetch here yields an error state even though registration
                    // succeeded; either resulting State has hasAcceptedRules false.
                    val state = cacheForumProfile()

                    // Update community data
                    userManager.updateUserCommunityData(true)
                            .onFailure {
                                // A failed community update is only logged and leaves the
                                // published state unchanged.
                                Log.d("ForumRulesViewModel", "Failed to update user community data", it)
                            }

                    val forumNotificationsEnabled = sharedPreferenceManager.getForumCreationNotification()
                    val sessionToken = sessionTokenHolder.sessionToken
                    val request = UpdateForumProfileRequest(
                            sessionToken = sessionToken,
                            antiSpamResponse = forumNotificationsEnabled
                    )
                    cacheForumProfile()
                    forumManager.updateProfile(request)
                    // The state from the first profile fetch is the one published
                    _state.postValue(state)
                }
                .onFailure {
                    _state.postValue(State(error = NetworkError.parse(it)))
                    return@launch
                }
    }

    /**
     * A successful fetch gives isSuccess true with other fields at defaults; a failure carries the
     * parsed NetworkError.
     */
    private suspend fun cacheForumProfile(): State {
        return forumManager.getProfile()
                .fold(
                        onSuccess = {
                            State(isSuccess = true)
                        },
                        onFailure = {
                            State(error = NetworkError.parse(it))
                        }
                )
    }

    data class State(
            val hasAcceptedRules: Boolean = false,
            val isLoading: Boolean = false,
            val error: NetworkError? = null,
            val isSuccess: Boolean = false
    )
}
