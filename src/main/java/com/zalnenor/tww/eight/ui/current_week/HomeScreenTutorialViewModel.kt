/*
 * Drives the home screen tutorial as a series of states held in LiveData. startTutorial posts
 * Welcome after a 100 ms delay, and nextTutorialStep and negativeTutorialButtonTapped move through
 * the states by matching each state's step and nextStep. The prefs flag homeScreenTutorialShown is
 * set when the user leaves the tutorial or it runs past its last state. Every update uses
 * postValue, so reading value right after a call may still return the old state.
 */
package com.zalnenor.tww.eight.ui.current_week

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import com.zalnenor.tww.eight.ui.tutorial.HomeScreenTutorialState
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeScreenTutorialViewModel @Inject constructor(
    private val prefs: SharedPreferenceManager,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    /**
     * Null means no tutorial is running, and so does Finished.
     */
    private val mutableTutorialState = MutableLiveData<HomeScreenTutorialState?>(null)
    val tutorialState: LiveData<HomeScreenTutorialState?> = mutableTutorialState

    fun startTutorial() {
        // A null or Finished state lets the tutorial start again.
        if (isTutorialStarted()) return
        viewModelScope.launch {
            delay(100)
            mutableTutorialState.postValue(HomeScreenTutorialState.Welcome)
        }
    }

    fun isTutorialStarted(): Boolean {
        return mutableTutorialState.value != null &&
            mutableTutorialState.value != HomeScreenTutorialState.Finished
    }

    fun negativeTutorialButtonTapped() {
        val currentStep = mutableTutorialState.value?.step
        // With no state, or on step 1, back dismisses the tutorial.
        if (currentStep == null || currentStep == 1) {
            mutableTutorialState.postValue(null)
            prefs.homeScreenTutorialShown = true
            return
        }
        // Reverse lookup: on step 3 this picks the entry whose nextStep is 3. If no entry matches,
        // the state becomes null.
        val previousState = HomeScreenTutorialState.entries
            .firstOrNull { it.nextStep == currentStep }
        mutableTutorialState.postValue(previousState)
    }

    fun nextTutorialStep() {
        val currentState = mutableTutorialState.value ?: return
        // If no entry's step equals nextStep, nextState is null and the tutorial ends.
        val nextState = HomeScreenTutorialState.entries.firstOrNull {
            it.step == currentState.nextStep
        }
        mutableTutorialState.postValue(nextState)

        if (nextState == null || nextState == HomeScreenTutorialState.Finished) {
            prefs.homeScreenTutorialShown = true
        }
    }
}
