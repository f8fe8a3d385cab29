/*
 * Backs a survey web view: it looks up a survey by id to get its URL in the stored language, and
 * records completion on the user's survey states. getSurvey blocks until the repository returns
 * the survey list, and both other methods rely on it. onCompletedSurvey posts Loading and then,
 * from a coroutine, Success or Error to state for observers.
 */
package com.zalnenor.tww.eight.views.web_view

import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.managers.SharedPreferenceOldSixManager
import com.zalnenor.tww.eight.managers.UserManager
import com.zalnenor.tww.eight.models.amplify_models.SurveyState
import com.zalnenor.tww.eight.models.community.Survey
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.network.community.CommunityRepository
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext

class SurveyMonkeyWebViewViewModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val prefs: SharedPreferenceOldSixManager,
    private val userManager: UserManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Starts as Idle and is written only with postValue, so any thread may update it.
     */
    val state = MutableLiveData<State>(State.Idle)

    // Blocks the calling thread until the survey list has been fetched
    fun getSurvey(id: String): Survey? = runBlocking {
        // Passes false to getSurveys and returns null when the list is null or no entry has a
        // matching id.
        communityRepository.getSurveys(false)?.firstOrNull { it.id == id }
    }

    fun getSurveyUrl(id: String): String? {
        // A null at any step, such as an unknown id or a survey with no url, makes the whole
        // result null.
        return getSurvey(id)?.url?.localized(prefs.getLanguage())
    }

    fun onCompletedSurvey(id: String) {
        state.postValue(State.Loading)
        scope.launch {
            // If no survey matches, the coroutine ends without posting again, so observers keep
            // seeing Loading.
            val survey = getSurvey(id) ?: return@launch
            val user = userManager.getCachedUserData(false, false)?.user
            // With no cached user the list starts empty, so the new state is appended to an empty
            // list.
            var surveyStates = user?.surveyStates ?: listOf()

            val surveyState = surveyStates.firstOrNull { it.id == survey.id }
            if (surveyState == null) {
                // A survey with no entry yet gets a new SurveyState marked finished, added to a
                // mutable copy of the list.
                surveyStates = surveyStates.toMutableList().apply {
                    add(SurveyState(survey.id, true))
                }
            } else {
                // An existing entry is changed in place, so the list keeps its size and order.
                surveyState.finished = true
            }
            val result = userManager.updateSurveyStates(surveyStates)
            result.onSuccess {
                state.postValue(State.Success)
            }.onFailure {
                state.postValue(State.Error(NetworkError.parse(it)))
            }

        }
    }

    sealed class State {
        object Idle : State()
        object Loading : State()
        data class Error(val error: NetworkError) : State()
        object Success : State()
    }
}
