/*
 * Backs a forum post editor. Typed title and content are kept in private fields, and a single
 * immutable State is published through LiveData. onCreatePost rechecks the input, then either
 * flags a validation error, sends a create request (when no post is given) or sends an update
 * request, passing the session token through ForumManager. Each request publishes a loading state
 * first, then either success or a parsed network error.
 */
package com.zalnenor.tww.eight.ui.community.forum.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.SessionTokenHolder
import com.zalnenor.tww.eight.models.amplify_models.CreateForumPostRequest
import com.zalnenor.tww.eight.models.amplify_models.ForumPost
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumPostRequest
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EditPostViewModel
@Inject constructor(
    private val forumManager: ForumManager,
    private val sessionTokenHolder: SessionTokenHolder,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {
    private var title: String = ""
    private var content: String = ""

    private val _state = MutableLiveData(State())
    val state: LiveData<State>
        get() = _state

    fun updateTitle(title: String) {
        this.title = title
        // Any edit clears an earlier validation error. Setting value directly means this must be
        // called on the main thread.
        _state.value = _state.value?.copy(submitEnabled = isSubmitEnabled(), validationError = false)
    }

    fun updateContent(content: String) {
        this.content = content
        _state.value = _state.value?.copy(submitEnabled = isSubmitEnabled(), validationError = false)
    }

    private fun isSubmitEnabled(): Boolean {
        // For example, "Hey" with content "x" enables submit, but "Hi" does not.
        return title.length >= 3 && content.isNotEmpty()
    }

    fun onCreatePost(groupId: Int?, postToEdit: ForumPost?): Job = scope.launch {
        // Too-short input only raises validationError and sends nothing.
        if (isSubmitEnabled().not())
            _state.postValue(_state.value?.copy(validationError = true))
        else
            when (postToEdit) {
                null -> createNewPost(groupId)
                else -> editPost(postToEdit)
            }
    }

    private suspend fun createNewPost(groupId: Int?) {
        // Without a group it returns and leaves the state unchanged.
        if (groupId == null)
            return

        // Clears the outcome of any earlier attempt. postValue is used because this runs on the
        // scope's dispatcher, which is Default unless one is injected.
        _state.postValue(_state.value?.copy(loading = true, postSuccess = false, networkError = null, validationError = false))
        val request = CreateForumPostRequest(groupId, content, title, sessionTokenHolder.sessionToken)
        forumManager.createPost(request).onSuccess {
            _state.postValue(_state.value?.copy(loading = false, postSuccess = true))
        }.onFailure { error ->
            _state.postValue(_state.value?.copy(loading = false, networkError = NetworkError.parse(error)))
        }
    }

    private suspend fun editPost(postToEdit: ForumPost) {
        _state.postValue(_state.value?.copy(loading = true, postSuccess = false, networkError = null, validationError = false))
        // The request carries the comment's id, while the group and post ids go to updatePost
        // separately.
        val request = UpdateForumPostRequest(postToEdit.comment.id, content, title, sessionTokenHolder.sessionToken)
        forumManager.updatePost(postToEdit.groupId, postToEdit.id, request).onSuccess {
            _state.postValue(_state.value?.copy(loading = false, postSuccess = true))
        }.onFailure { error ->
            _state.postValue(_state.value?.copy(loading = false, networkError = NetworkError.parse(error)))
        }
    }

    // Every change copies this, so any field not named in a copy keeps its previous value.
    data class State(
        val submitEnabled: Boolean = false,
        val loading: Boolean = false,
        val postSuccess: Boolean = false,
        val networkError: NetworkError? = null,
        val validationError: Boolean = false
    )
}
