/*
 * Maps each user operation to one REST call on the Amplify API, writing request bodies and reading
 * answers with Moshi. The share-code check goes to the public API; every other call goes to the
 * user API. Answers that describe the user are read by toUserData, so a JSON null answer fails the
 * Result with the NullPointerException from its !!.
 */
package com.zalnenor.tww.eight.network.amplify

import com.amplifyframework.api.ApiCategory
import com.amplifyframework.api.rest.HttpMethod
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zalnenor.tww.eight.models.Baby
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserChildRequest
import com.zalnenor.tww.eight.models.amplify_models.UpdateUserPartialBody
import com.zalnenor.tww.eight.models.amplify_models.UserDataResponse
import java.net.URLEncoder

class UserApiImpl(
    private val api: ApiCategory,
    moshi: Moshi
) : UserApi {

    // Models without a hand-written adapter are read by reflection.
    private val moshi = moshi.newBuilder().add(KotlinJsonAdapterFactory()).build()

    override suspend fun getUser(): Result<UserDataResponse> =
        api.request(HttpMethod.GET, USER_API, "/user").mapCatching(::toUserData)

    override suspend fun updateUser(user: UpdateUserPartialBody): Result<UserDataResponse> =
        api.request(HttpMethod.PATCH, USER_API, "/user", toJson(user)).mapCatching(::toUserData)

    override suspend fun updateChild(child: UpdateUserChildRequest): Result<Baby> =
        api.request(HttpMethod.POST, USER_API, "/user/children", toJson(child))
            .mapCatching { moshi.adapter(Baby::class.java).fromJson(it)!! }

    /**
     * The code is URL-encoded into the path, so a slash or space in it stays one path segment; the
     * result is the answer's valid flag.
     */
    override suspend fun validateShareCode(code: String): Result<Boolean> =
        api.request(HttpMethod.GET, PUBLIC_API, "/share-codes/" + URLEncoder.encode(code, "UTF-8"))
            .mapCatching { moshi.adapter(ShareCodeValidity::class.java).fromJson(it)!!.valid }

    /**
     * The code is sent as a small JSON object with the key shareCode, written from the private
     * ShareCode class.
     */
    override suspend fun linkShareCode(code: String): Result<UserDataResponse> =
        api.request(HttpMethod.POST, USER_API, "/user/partner/link", toJson(ShareCode(code))).mapCatching(::toUserData)

    override suspend fun disconnectPartner(): Result<UserDataResponse> =
        api.request(HttpMethod.POST, USER_API, "/user/partner/disconnect").mapCatching(::toUserData)

    private fun toUserData(json: String): UserDataResponse =
        moshi.adapter(UserDataResponse::class.java).fromJson(json)!!

    /**
     * Picks the adapter by the runtime class of body, so each request class is written with its
     * own fields.
     */
    private fun toJson(body: Any): String = moshi.adapter(body.javaClass).toJson(body)

    private data class ShareCode(val shareCode: String)

    private data class ShareCodeValidity(val valid: Boolean)
}
