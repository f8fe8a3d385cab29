// Replacement for the app's REST backend ("twwrest"/"twwpublic" in res/raw/amplifyconfiguration.json),
// which can't be reached here: a small HTTP server on 127.0.0.1 (plain JDK com.sun.net.httpserver)
// keeping everything in memory. It serves the user record (devices, children, partner link and
// shared subscription), share codes, community content and poll votes, and the forum (groups,
// profiles, posts, comments, likes, reports, alerts). Users are identified by the unsigned access
// token of the local Cognito stand-in. Nothing is ever marked paid or subscribed: only a verified
// store receipt could do that, and none is handled here.
// The published content (interviews, polls, surveys, forum groups) is data: content.json beside
// this file, or the file that the system property backend.content names.
// Start: main class com.zalnenor.tww.eight.backend.BackendServer with the path of
// amplifyconfiguration.json (listens on the port of its "twwrest" endpoint) or a port number
// (default 8712); from a test, BackendServer.start(BackendServer.configuredPort(json)) and stop().
package com.zalnenor.tww.eight.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors

class BackendServer private constructor(private val server: HttpServer, private val backend: Backend) {

    val port: Int get() = server.address.port

    fun stop() = server.stop(0)

    /**
     * A moderator's ban: the user with this e-mail gets "banned" from every forum call until
     * bannedUntil (seconds; null for good). No route serves it; tests call it.
     */
    fun banFromForum(email: String, reason: String?, bannedUntil: Long?) = backend.banFromForum(email, reason, bannedUntil)

    companion object {
        const val DEFAULT_PORT = 8712

        @JvmStatic
        fun start(port: Int): BackendServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val backend = Backend()
            server.createContext("/") { backend.handle(it) }
            server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            server.start()
            return BackendServer(server, backend)
        }

        /**
         * The port of the "twwrest" endpoint in an Amplify configuration.
         */
        @JvmStatic
        fun configuredPort(amplifyConfiguration: String): Int =
            URI(
                JsonParser.parseString(amplifyConfiguration).asJsonObject.getAsJsonObject("api")
                    .getAsJsonObject("plugins").getAsJsonObject("awsAPIPlugin").getAsJsonObject("twwrest").required("endpoint")
            ).port

        @JvmStatic
        fun main(args: Array<String>) {
            val arg = args.firstOrNull()
            val port = when {
                arg == null -> DEFAULT_PORT
                arg.all { it.isDigit() } -> arg.toInt()
                else -> configuredPort(File(arg).readText())
            }
            val server = start(port)
            println("Backend listening on http://127.0.0.1:${server.port}")
            Thread.currentThread().join()
        }
    }
}

internal class HttpError(val status: Int, val error: String, val details: JsonObject = JsonObject()) : Exception(error)

internal class Caller(val sub: String, val email: String)

internal class Request(val exchange: HttpExchange, val method: String, val path: List<String>, val body: JsonObject) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
        .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
}

internal fun json(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    pairs.forEach { (key, value) -> add(key, element(value)) }
}

internal fun element(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Iterable<*> -> JsonArray().apply { value.forEach { add(element(it)) } }
    else -> throw IllegalArgumentException("Not JSON: $value")
}

internal fun JsonObject.str(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString
internal fun JsonObject.int(key: String): Int? = get(key)?.takeIf { !it.isJsonNull }?.asInt
internal fun JsonObject.bool(key: String): Boolean? = get(key)?.takeIf { !it.isJsonNull }?.asBoolean
internal fun JsonObject.required(key: String): String = str(key)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "missing_$key")
internal fun JsonObject.requiredInt(key: String): Int = int(key) ?: throw HttpError(400, "missing_$key")

internal fun now() = System.currentTimeMillis() / 1000

/** content.json beside this file, or the file that the system property backend.content names. */
private fun publishedContent(): JsonObject = JsonParser.parseString(
    System.getProperty("backend.content")?.let { File(it).readText() }
        ?: BackendServer::class.java.getResource("content.json")!!.readText()
).asJsonObject

private class Backend(data: JsonObject = publishedContent()) {
    private val gson = GsonBuilder().serializeNulls().create()
    private val users = mutableMapOf<String, JsonObject>()
    private val sessionTokens = mutableMapOf<String, String>()
    private val partners = mutableMapOf<String, String>()
    private val children = mutableMapOf<String, JsonObject>()
    private val childOwners = mutableMapOf<String, String>()
    private val content = CommunityContent(data)
    // The forum profile reports the parent panel joined where the user record keeps it.
    private val forum = Forum(data.getAsJsonArray("forumGroups").map { it.asJsonObject }) { sub -> users[sub]?.bool("didJoinUserPanel") == true }

    fun banFromForum(email: String, reason: String?, bannedUntil: Long?) = synchronized(this) { forum.ban(email, reason, bannedUntil) }

    fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            // Written out under the lock too: an answer may hold records that other calls change.
            synchronized(this) { 200 to route(exchange).let { if (it is ByteArray) it else gson.toJson(it) } }
        } catch (e: HttpError) {
            e.status to e.details.deepCopy().apply { addProperty("error", e.error) }
        } catch (e: Exception) {
            400 to json("error" to "bad_request", "message" to e.message)
        }
        val bytes = if (body is ByteArray) body else (body as? String ?: gson.toJson(body)).toByteArray()
        exchange.responseHeaders.add("Content-Type", if (body is ByteArray) "image/jpeg" else "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(exchange: HttpExchange): Any {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
        val path = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        val request = Request(exchange, exchange.requestMethod, path, body)
        // Calls that need no sign-in.
        when {
            request.method == "GET" && path.size == 2 && path[0] == "share-codes" ->
                return json("valid" to users.values.any { it.str("shareCode") == path[1] })
            request.method == "GET" && path == listOf("community", "content") -> return content.all()
            request.method == "POST" && path.size == 4 && path[0] == "community" && path[3] == "votes" ->
                return content.vote(path[2], body.requiredInt("answer"))
            request.method == "GET" && path.size == 3 && path[0] == "forum" && path[1] == "avatars" ->
                return forum.avatar(path[2])
        }
        val caller = caller(exchange)
        return when (path.firstOrNull()) {
            "user" -> user(request, caller)
            "forum" -> forum.handle(request, caller)
            else -> throw HttpError(404, "not_found")
        }
    }

    /**
     * The caller named by the access token of the local Cognito stand-in (an unsigned JWT).
     */
    private fun caller(exchange: HttpExchange): Caller {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            ?: throw HttpError(401, "unauthorized")
        val claims = runCatching {
            JsonParser.parseString(String(Base64.getUrlDecoder().decode(token.split(".")[1]))).asJsonObject
        }.getOrNull() ?: throw HttpError(401, "unauthorized")
        return Caller(claims.str("sub") ?: throw HttpError(401, "unauthorized"), claims.str("email").orEmpty())
    }

    // region user

    private fun sharedData(owner: String) = json(
        "id" to UUID.randomUUID().toString(), "subscribed" to false, "expirationDate" to null,
        "purchases" to null, "owner" to owner, "subscriptionStatus" to null, "_version" to 1
    )

    private fun newShareCode(): String {
        val letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..8).map { letters.random() }.joinToString("")
            if (users.values.none { it.str("shareCode") == code }) return code
        }
    }

    private fun userOf(caller: Caller): JsonObject = users.getOrPut(caller.sub) {
        json(
            "id" to UUID.randomUUID().toString(), "name" to null, "receipt" to null, "partner" to null,
            "invitedPartner" to null, "owner" to caller.email, "device" to null, "sharedUserData" to sharedData(caller.email),
            "forumAcceptedRules" to false, "forumSelectedTopics" to emptyList<String>(), "interviewStates" to emptyList<Any>(),
            "pollStates" to emptyList<Any>(), "surveyStates" to emptyList<Any>(), "language" to null,
            "showInviteAcceptedWith" to null, "originalAppUser" to false, "shareCode" to newShareCode(), "didJoinUserPanel" to false
        )
    }

    /**
     * The user's own children, and those of a linked partner marked as shared.
     */
    private fun userData(sub: String): JsonObject {
        val user = users.getValue(sub).deepCopy()
        val partner = partners[sub]
        user.add("userChildren", element(children.values.filter { childOwners[it.str("id")] == sub || childOwners[it.str("id")] == partner }
            .map { child -> child.deepCopy().apply { addProperty("isShared", childOwners[child.str("id")] != sub) } }))
        return json("user" to user, "sessionToken" to sessionTokens.getOrPut(sub) { UUID.randomUUID().toString() })
    }

    private fun user(request: Request, caller: Caller): JsonObject {
        val user = userOf(caller)
        val body = request.body
        when (request.method to request.path.drop(1)) {
            "GET" to emptyList<String>() -> Unit
            "PATCH" to emptyList<String>() -> {
                listOf("interviewStates", "pollStates", "device", "surveyStates", "forumAcceptedRules", "didJoinUserPanel")
                    .filter { body.has(it) }.forEach { user.add(it, body.get(it)) }
                if (body.bool("inviteAcceptedShown") == true) user.add("showInviteAcceptedWith", JsonNull.INSTANCE)
            }
            "POST" to listOf("children") -> return saveChild(caller.sub, body)
            "POST" to listOf("partner", "link") -> link(caller.sub, body.required("shareCode"))
            "POST" to listOf("partner", "disconnect") -> disconnect(caller.sub)
            else -> throw HttpError(404, "not_found")
        }
        return userData(caller.sub)
    }

    private fun saveChild(sub: String, body: JsonObject): JsonObject {
        val id = body.str("id")
        val child = if (id == null) {
            json("id" to UUID.randomUUID().toString(), "owner" to users.getValue(sub).str("owner"), "_version" to 0, "imageUrl" to null)
                .also { childOwners[it.required("id")] = sub }
        } else {
            val owner = childOwners[id]
            if (owner != sub && owner != partners[sub]) throw HttpError(404, "child_not_found")
            children.getValue(id)
        }
        child.addProperty("name", body.required("name"))
        child.addProperty("sex", body.required("sex"))
        child.addProperty("dueDate", body.required("dueDate"))
        // Image keys only: a resolved URL handed back by a device is not stored.
        body.str("imageUrl")?.takeIf { !it.contains("://") }?.let { child.addProperty("imageUrl", it) }
        if (body.has("playedGames")) child.add("playedGames", body.get("playedGames"))
        listOf("answersForMilestonesLeap", "answersForSignalsLeap").filter { body.has(it) }.forEach { child.add(it, body.get(it)) }
        child.addProperty("_version", (child.int("_version") ?: 0) + 1)
        children[child.required("id")] = child
        return child.deepCopy().apply { addProperty("isShared", childOwners[child.str("id")] != sub) }
    }

    /**
     * The caller joins the owner of the code: both see each other as partner, the owner (who
     * invited) is told that the invite was accepted, and the caller shares the owner's subscription data.
     */
    private fun link(sub: String, code: String) {
        val ownerSub = users.entries.firstOrNull { it.value.str("shareCode") == code }?.key ?: throw HttpError(404, "share_code_not_found")
        if (ownerSub == sub) throw HttpError(400, "own_share_code")
        partners[sub]?.let { disconnect(sub) }
        partners[ownerSub]?.let { disconnect(ownerSub) }
        val user = users.getValue(sub)
        val owner = users.getValue(ownerSub)
        partners[sub] = ownerSub
        partners[ownerSub] = sub
        user.addProperty("partner", owner.str("owner"))
        owner.addProperty("partner", user.str("owner"))
        owner.addProperty("invitedPartner", user.str("owner"))
        owner.addProperty("showInviteAcceptedWith", user.str("owner"))
        user.add("sharedUserData", owner.get("sharedUserData"))
    }

    private fun disconnect(sub: String) {
        val partnerSub = partners.remove(sub) ?: return
        partners.remove(partnerSub)
        listOf(sub, partnerSub).map { users.getValue(it) }.forEach { user ->
            user.add("partner", JsonNull.INSTANCE)
            user.add("invitedPartner", JsonNull.INSTANCE)
            user.add("showInviteAcceptedWith", JsonNull.INSTANCE)
            // Whoever was using the other's subscription data gets their own again.
            if (user.getAsJsonObject("sharedUserData").str("owner") != user.str("owner")) {
                user.add("sharedUserData", sharedData(user.required("owner")))
            }
        }
    }

    // endregion
}
