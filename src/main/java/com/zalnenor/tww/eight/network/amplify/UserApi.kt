package com.zalnenor.tww.eight.network.amplify

import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserChildRequest
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserPartialBody
import com.zalnenor.tww.eight.models.amplify_models.UserDataResponse

interface UserApi {
    suspend fun getUser(): Result<UserDataResponse>

    suspend fun updateUser(user: UpdateUserPartialBody): Result<UserDataResponse>

    /**
     * Creates the child when its id is null, otherwise updates it; gives the stored child.
     */
    suspend fun updateChild(child: UpdateUserChildRequest): Result<Baby>

    /**
     * True when the code belongs to a user. Needs no sign-in.
     */
    suspend fun validateShareCode(code: String): Result<Boolean>

    suspend fun linkShareCode(code: String): Result<UserDataResponse>

    suspend fun disconnectPartner(): Result<UserDataResponse>
}
