// Replacement for Google Drive (REST v3), which can't be reached here: a small HTTP server on
// 127.0.0.1 (plain JDK com.sun.net.httpserver) keeping each account's files in memory, for the
// calls util/DriveServiceHelper makes through the served Drive client: files list, create (folder,
// or with a resumable upload), update with upload, get (metadata or alt=media) and delete. The
// account is named by the bearer token of the GoogleAccountCredential stand-in. It starts empty.
// Start: main class com.zalnenor.tww.eight.drive.DriveServer with a port or the Drive root URL of
// res/values (string "drive_root_url"); from a test, DriveServer.start(DriveServer.configuredPort(url)).
package com.zalnenor.tww.eight.drive

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.time.Instant
import java.util.UUID
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

class DriveServer private constructor(private val server: HttpServer) {

    val port: Int get() = server.address.port

    fun stop() = server.stop(0)

    companion object {
        const val DEFAULT_PORT = 8713

        @JvmStatic
        fun start(port: Int): DriveServer {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val drive = Drive()
            server.createContext("/") { drive.handle(it) }
            server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            server.start()
            return DriveServer(server)
        }

        @JvmStatic
        fun configuredPort(rootUrl: String): Int = URI(rootUrl).port

        @JvmStatic
        fun main(args: Array<String>) {
            val arg = args.firstOrNull()
            val port = when {
                arg == null -> DEFAULT_PORT
                arg.all { it.isDigit() } -> arg.toInt()
                else -> configuredPort(arg)
            }
            val server = start(port)
            println("Drive listening on http://127.0.0.1:${server.port}/")
            Thread.currentThread().join()
        }
    }
}

private class DriveError(val status: Int, message: String) : Exception(message)

private class StoredFile(val metadata: JsonObject, var content: ByteArray = ByteArray(0))

private class Upload(val owner: String, val fileId: String?, val metadata: JsonObject, var content: ByteArray = ByteArray(0))

private class Drive {
    private val gson = GsonBuilder().create()
    private val files = mutableMapOf<String, MutableMap<String, StoredFile>>()
    private val uploads = mutableMapOf<String, Upload>()

    fun handle(exchange: HttpExchange) {
        val response = try {
            synchronized(this) { route(exchange) }
        } catch (e: DriveError) {
            Response(e.status, JsonObject().apply {
                add("error", JsonObject().apply { addProperty("code", e.status); addProperty("message", e.message) })
            })
        } catch (e: Exception) {
            Response(400, JsonObject().apply { add("error", JsonObject().apply { addProperty("code", 400); addProperty("message", e.message) }) })
        }
        response.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = when (val body = response.body) {
            null -> null
            is ByteArray -> body.also { exchange.responseHeaders.add("Content-Type", "application/octet-stream") }
            else -> gson.toJson(body).toByteArray().also { exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8") }
        }
        exchange.sendResponseHeaders(response.status, if (bytes == null || bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { if (bytes != null && bytes.isNotEmpty()) it.write(bytes) }
    }

    private class Response(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

    private fun route(exchange: HttpExchange): Response {
        // The Drive client gzips request bodies.
        val body = exchange.requestBody.let { if (exchange.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(it) else it }.readBytes()
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.contains("=") }
            .associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        val method = exchange.requestHeaders.getFirst("X-HTTP-Method-Override") ?: exchange.requestMethod
        // Media downloads (alt=media) come under "download/".
        val path = exchange.requestURI.rawPath.split("/").filter { it.isNotEmpty() }.let { if (it.firstOrNull() == "download") it.drop(1) else it }
        // The second step of a resumable upload goes to the session URL handed out below.
        query["upload_id"]?.let { return uploadContent(uploads[it] ?: throw DriveError(404, "Upload not found"), it, exchange, body) }
        /**
         * Any non-blank bearer token is accepted and becomes the account name, unlike Drive, which
         * rejects a token that is not a valid OAuth access token.
         */
        val owner = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotBlank() }
            ?: throw DriveError(401, "Login Required")
        val drive = files.getOrPut(owner) { mutableMapOf() }
        return when {
            // Every file of the account is listed and q, pageSize, pageToken and fields are
            // ignored, unlike Drive's files.list, which filters and pages by them.
            path == listOf("drive", "v3", "files") && method == "GET" ->
                Response(200, JsonObject().apply { add("files", gson.toJsonTree(drive.values.map { it.metadata })) })
            path == listOf("drive", "v3", "files") && method == "POST" -> {
                val file = newFile(JsonParser.parseString(body.toString(Charsets.UTF_8)).asJsonObject, ByteArray(0))
                drive[file.metadata["id"].asString] = file
                Response(200, file.metadata)
            }
            path.size == 4 && path.take(3) == listOf("drive", "v3", "files") -> {
                val file = drive[path[3]] ?: throw DriveError(404, "File not found: ${path[3]}.")
                // A metadata-only PATCH on a file gets 405 here, unlike Drive's files.update,
                // which accepts one without an upload.
                when {
                    method == "GET" && query["alt"] == "media" -> Response(200, file.content)
                    // The whole metadata object is returned whatever the fields parameter asks
                    // for, unlike Drive, which returns only the requested fields.
                    method == "GET" -> Response(200, file.metadata)
                    method == "DELETE" -> Response(204, null).also { drive.remove(path[3]) }
                    else -> throw DriveError(405, "Method not allowed")
                }
            }
            path.take(4) == listOf("upload", "drive", "v3", "files") && query["uploadType"] == "resumable" -> {
                val fileId = path.getOrNull(4)
                if (fileId != null && fileId !in drive) throw DriveError(404, "File not found: $fileId.")
                val metadata = if (body.isEmpty()) JsonObject() else JsonParser.parseString(body.toString(Charsets.UTF_8)).asJsonObject
                query["addParents"]?.let { metadata.addProperty("addParents", it) }
                val uploadId = UUID.randomUUID().toString()
                uploads[uploadId] = Upload(owner, fileId, metadata)
                val host = exchange.requestHeaders.getFirst("Host")
                Response(200, null, mapOf("Location" to "http://$host/upload/drive/v3/files?uploadType=resumable&upload_id=$uploadId"))
            }
            else -> throw DriveError(404, "Not found")
        }
    }

    /**
     * Takes one chunk ("Content-Range: bytes first-last/total"); the last one stores the file.
     */
    private fun uploadContent(upload: Upload, uploadId: String, exchange: HttpExchange, body: ByteArray): Response {
        upload.content += body
        val total = exchange.requestHeaders.getFirst("Content-Range")?.substringAfter("/")?.toLongOrNull()
        if (total != null && upload.content.size < total) {
            return Response(308, null, mapOf("Range" to "bytes=0-${upload.content.size - 1}"))
        }
        uploads.remove(uploadId)
        val drive = files.getValue(upload.owner)
        val file = if (upload.fileId == null) {
            newFile(upload.metadata, upload.content).also { drive[it.metadata["id"].asString] = it }
        } else {
            drive.getValue(upload.fileId).apply {
                content = upload.content
                // Only name, mimeType and addParents are applied on update, so removeParents and
                // other metadata are ignored, unlike Drive's files.update.
                upload.metadata["name"]?.let { metadata.add("name", it) }
                upload.metadata["mimeType"]?.let { metadata.add("mimeType", it) }
                upload.metadata["addParents"]?.asString?.split(",")?.forEach { parent ->
                    val parents = metadata.getAsJsonArray("parents")
                    if (parents.none { it.asString == parent }) parents.add(parent)
                }
                metadata.addProperty("size", content.size.toString())
                metadata.addProperty("modifiedTime", Instant.now().toString())
            }
        }
        return Response(200, file.metadata)
    }

    private fun newFile(request: JsonObject, content: ByteArray): StoredFile {
        val now = Instant.now().toString()
        val metadata = JsonObject().apply {
            addProperty("kind", "drive#file")
            addProperty("id", UUID.randomUUID().toString().replace("-", ""))
            addProperty("name", request["name"]?.asString ?: "Untitled")
            addProperty("mimeType", request["mimeType"]?.asString ?: "application/octet-stream")
            add("parents", request.getAsJsonArray("parents") ?: gson.toJsonTree(listOf("root")).asJsonArray)
            addProperty("size", content.size.toString())
            addProperty("createdTime", now)
            addProperty("modifiedTime", now)
            addProperty("trashed", false)
        }
        return StoredFile(metadata, content)
    }
}
