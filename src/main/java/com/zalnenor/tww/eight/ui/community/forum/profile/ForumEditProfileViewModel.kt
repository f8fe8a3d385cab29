/*
 * Holds the state of the forum profile editing screen: a cropped avatar bitmap, a request status,
 * and camera file bookkeeping. Registering, changing the avatar and changing the name each build
 * an UpdateForumProfileRequest with the current session token. All of them go through
 * startUpdateProfileRequest, which posts Loading and then either Success or an Error that keeps
 * the request, so launchUpdateRequest can resend it. The avatar is read from croppedImage.value at
 * request time, so a posted setCroppedImage must already have landed on the main thread.
 */
package com.zalnenor.tww.eight.ui.community.forum.profile

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnenor.tww.eight.managers.ForumManager
import com.zalnenor.tww.eight.managers.SessionTokenHolder
import com.zalnenor.tww.eight.models.amplify_models.ForumAvatarData
import com.zalnenor.tww.eight.models.amplify_models.ForumAvatarType
import com.zalnenor.tww.eight.models.amplify_models.UpdateForumProfileRequest
import com.zalnenor.tww.eight.network.amplify.NetworkError
import com.zalnenor.tww.eight.ui.base.BaseViewModel
import java.io.ByteArrayOutputStream
import java.io.File
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ForumEditProfileViewModel @Inject constructor(
    private val forumManager: ForumManager,
    private val sessionTokenHolder: SessionTokenHolder,
    coroutineContext: CoroutineContext = Dispatchers.Default
) : BaseViewModel(coroutineContext) {

    sealed class State {
        object Idle : State()
        object Success : State()
        object Loading : State()
        data class Error(val error: NetworkError, val request: UpdateForumProfileRequest) : State()
        object ProfileDeleted : State()
    }

    private val _state = MutableLiveData<State>(State.Idle)
    val state: LiveData<State>
        get() = _state

    /**
     * Resets the status and camera bookkeeping only; croppedImage stays set until
     * clearCroppedImage is called.
     */
    fun clearState() {
        _state.postValue(State.Idle)
        tempCameraFile = null
        currentCameraImageFileName = ""
    }

    val croppedImage = MutableLiveData<Bitmap?>(null)

    fun setCroppedImage(image: Bitmap?) {
        // Stores a new mutable ARGB_8888 copy rather than the caller's bitmap, and posts null when
        // given null.
        croppedImage.postValue(image?.copy(Bitmap.Config.ARGB_8888, true))
    }

    /**
     * Pass true when calling from a background coroutine such as updateImage; false writes value
     * directly and must run on the main thread.
     */
    fun clearCroppedImage(async: Boolean) {
        if (async) {
            croppedImage.postValue(null)
        } else {
            croppedImage.value = null
        }
    }

    fun setProfileDeleted() {
        _state.postValue(State.ProfileDeleted)
    }

    fun resetProfileDeletedState() {
        _state.postValue(State.Idle)
    }

    fun registerForumProfile(name: String) = scope.launch {
        _state.postValue(State.Loading)

        val request = UpdateForumProfileRequest(
            name = name,
            newAvatar = getImageData(),
            owner = sessionTokenHolder.getSessionToken()
        )
        startUpdateProfileRequest(request)
    }

    fun updateImage() = scope.launch {
        val request = UpdateForumProfileRequest(
            name = null,
            newAvatar = getImageData(),
            owner = sessionTokenHolder.getSessionToken()
        )
        startUpdateProfileRequest(request)
        // Runs only after startUpdateProfileRequest returns, and clears the bitmap whether the
        // update succeeded or failed.
        clearCroppedImage(true)
    }

    fun updateDisplayName(name: String) = scope.launch {
        val request = UpdateForumProfileRequest(
            name = name,
            newAvatar = null,
            owner = sessionTokenHolder.getSessionToken()
        )

        startUpdateProfileRequest(request)
    }

    fun launchUpdateRequest(request: UpdateForumProfileRequest) = scope.launch {
        startUpdateProfileRequest(request)
    }

    /**
     * Posting Loading here too means retries through launchUpdateRequest also show Loading.
     */
    private suspend fun startUpdateProfileRequest(request: UpdateForumProfileRequest) {
        _state.postValue(State.Loading)
        forumManager.updateProfile(request)
            .onSuccess {
                _state.postValue(State.Success)
            }.onFailure {
                _state.postValue(State.Error(NetworkError.parse(it), request))
            }
    }

    // Scales the cropped image to 512x512 and encodes it as JPEG.
    private fun getImageData(): ForumAvatarData? {
        // Aspect ratio is not kept, so a 1024x768 crop is squeezed into a square; with no crop set
        // the request carries no avatar.
        val croppedImageScaled = croppedImage.value?.let {
            Bitmap.createScaledBitmap(it, 512, 512, false)
        } ?: return null

        val output = ByteArrayOutputStream()
        // JPEG quality 80 on a 0 to 100 scale.
        croppedImageScaled.compress(Bitmap.CompressFormat.JPEG, 80, output)
        val resultByte = output.toByteArray()

        return ForumAvatarData(
            avatar = resultByte,
            type = ForumAvatarType.jpeg
        )
    }

    /**
     * Read and written from outside; clearState resets both fields.
     */
    var tempCameraFile: File? = null
    var currentCameraImageFileName: String = ""
}
