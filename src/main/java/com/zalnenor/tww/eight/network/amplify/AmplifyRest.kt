package com.zalnenor.tww.eight.network.amplify

import com.amplifyframework.api.ApiCategory
import com.amplifyframework.api.ApiException
import com.amplifyframework.api.rest.HttpMethod
import com.amplifyframework.api.rest.RestOptions
import com.amplifyframework.api.rest.RestResponse
import com.amplifyframework.core.Consumer
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

// REST API names of the Amplify configuration: calls made as the signed-in user, and calls that
// need no sign-in.
internal const val USER_API = "twwrest"
internal const val PUBLIC_API = "twwpublic"

/**
 * A non-2xx answer from the backend; error is the code named in its JSON body.
 */
class BackendException(val error: String?, val body: String) : Exception("Backend error: ${error ?: body}")

/**
 * Sends one REST request through Amplify and gives the response body as text.
 */
internal suspend fun ApiCategory.request(
    method: HttpMethod,
    apiName: String,
    path: String,
    body: String? = null,
    query: Map<String, String>? = null
): Result<String> = suspendCoroutine { continuation ->
    val options = RestOptions.builder()
        .addPath(path)
        .addHeader("Content-Type", "application/json")
        .apply {
            body?.let { addBody(it.toByteArray()) }
            query?.let { addQueryParameters(it) }
        }
        .build()
    val onResponse = Consumer<RestResponse> { response ->
        val text = response.data?.asString().orEmpty()
        continuation.resume(
            if (response.code.isSuccessful) Result.success(text)
            else Result.failure(BackendException(runCatching { JSONObject(text).optString("error", null) }.getOrNull(), text))
        )
    }
    val onError = Consumer<ApiException> { continuation.resume(Result.failure(it)) }
    when (method) {
        HttpMethod.GET -> get(apiName, options, onResponse, onError)
        HttpMethod.PUT -> put(apiName, options, onResponse, onError)
        HttpMethod.POST -> post(apiName, options, onResponse, onError)
        HttpMethod.HEAD -> head(apiName, options, onResponse, onError)
        HttpMethod.PATCH -> patch(apiName, options, onResponse, onError)
        HttpMethod.DELETE -> delete(apiName, options, onResponse, onError)
    }
}
