/*
 * Gives each view model a coroutine scope over the given context, using a SupervisorJob so one
 * failing child coroutine does not cancel the others. The scope is cancelled when the view model
 * is cleared.
 */
package com.zalnenor.tww.eight.ui.base

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class BaseViewModel(coroutineContext: CoroutineContext) : ViewModel() {

    val scope = CoroutineScope(coroutineContext + SupervisorJob())

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }
}
