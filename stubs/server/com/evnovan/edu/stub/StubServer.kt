// Stands in for the app's own server on loopback (tests and local runs): the GraphQL-style
// operations (POST /graphql/<id>), the question images (GET /images/<name>) and the avatar upload
// (POST /upload/website/file), over the data in stub-data.json.
package com.evnovan.edu.stub

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.random.Random

class StubServer(val port: Int = DEFAULT_PORT) {

    class User(val id: Int, var phone: String, var password: String, var nickname: String, var avatar: String?)

    val base: String = "http://127.0.0.1:$port/"
    val data: JsonObject = loadData()

    val users: MutableMap<String, User> = ConcurrentHashMap()
    val tokens: MutableMap<String, User> = ConcurrentHashMap()
    val codes: MutableMap<String, String> = ConcurrentHashMap()
    val uploads: MutableList<ByteArray> = Collections.synchronizedList(mutableListOf())
    val records: MutableMap<String, JsonObject> = ConcurrentHashMap()

    private val ops = ConcurrentHashMap<String, (JsonObject, User?) -> Any?>()
    private val gson = GsonBuilder().serializeNulls().create()
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null

    init {
        HomeOps.register(this)
        PracticeOps.register(this)
        PaperOps.register(this)
        AuthOps.register(this)
        AccountOps.register(this)
        SearchOps.register(this)
    }

    /** Registers the handler of POST /graphql/<id>; its result is sent as the JSON response. */
    fun op(id: String, handler: (body: JsonObject, user: User?) -> Any?) {
        ops[id] = handler
    }

    fun ok(data: Any?): Map<String, Any?> = mapOf("message" to "ok", "data" to data)

    fun fail(message: String): Map<String, Any?> = mapOf("message" to message, "data" to null)

    fun question(quesId: Long): JsonObject =
        data.getAsJsonArray("questions").map { it.asJsonObject }
            .first { it.get("quesId").asLong == quesId }.deepCopy()

    fun userByToken(token: String?): User? = token?.let { tokens[it] }

    fun newToken(user: User): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = user
        return token
    }

    /** Makes and keeps a 6-digit verification code for [phone] (tests read it from [codes]). */
    fun sendCode(phone: String): String {
        val code = "%06d".format(Random.nextInt(1_000_000))
        codes[phone] = code
        println("StubServer: verification code for $phone is $code")
        return code
    }

    fun start(): StubServer {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/graphql/") { handle(it) { graphql(it) } }
        server.createContext("/images/") { handle(it) { image(it) } }
        server.createContext("/upload/website/file") { handle(it) { upload(it) } }
        val executor = Executors.newCachedThreadPool { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.executor = executor
        server.start()
        http = server
        pool = executor
        return this
    }

    fun stop() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
        pool = null
    }

    private fun handle(ex: HttpExchange, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, "{\"message\":\"${e.javaClass.simpleName}\"}") }
        } finally {
            ex.close()
        }
    }

    private fun graphql(ex: HttpExchange) {
        val handler = ops[ex.requestURI.path.removePrefix("/graphql/").trim('/')]
        if (ex.requestMethod != "POST" || handler == null) return send(ex, 404, "{\"message\":\"no such operation\"}")
        val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
        val body = runCatching { JsonParser.parseString(text) }.getOrNull()
            ?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val user = userByToken(ex.requestHeaders.getFirst("token"))
        send(ex, 200, gson.toJson(handler(body, user)))
    }

    private fun image(ex: HttpExchange) {
        val name = ex.requestURI.path.removePrefix("/images/")
        val bytes = if (name.isEmpty() || name.contains('/') || name.contains("..")) null
        else StubServer::class.java.getResourceAsStream("/images/$name")?.use { it.readBytes() }
        if (ex.requestMethod != "GET" || bytes == null) return send(ex, 404, "{\"message\":\"not found\"}")
        val type = if (name.endsWith(".png")) "image/png" else "application/octet-stream"
        send(ex, 200, bytes, type)
    }

    private fun upload(ex: HttpExchange) {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (ex.requestMethod != "POST" || boundary.isNullOrEmpty()) return send(ex, 400, "{\"status\":400}")
        val parts = multipart(ex.requestBody.readBytes(), boundary)
        val file = parts.firstOrNull { it.filename != null }
            ?: return send(ex, 200, gson.toJson(mapOf("status" to 400, "message" to "no file")))
        uploads.add(file.content)
        val bucket = parts.firstOrNull { it.name == "bucketName" }?.content?.toString(Charsets.UTF_8)
        val objectName = UUID.randomUUID().toString().replace("-", "") + "." + file.filename!!.substringAfterLast('.', "png")
        send(ex, 200, gson.toJson(mapOf("status" to 200, "bucketName" to bucket, "objectName" to objectName)))
    }

    private class Part(val name: String?, val filename: String?, val content: ByteArray)

    private fun multipart(body: ByteArray, boundary: String): List<Part> {
        val delimiter = "\r\n--$boundary".toByteArray(Charsets.ISO_8859_1)
        val parts = mutableListOf<Part>()
        // A leading CRLF lets the first delimiter match like the others.
        val bytes = "\r\n".toByteArray() + body
        var pos = indexOf(bytes, delimiter, 0)
        while (pos >= 0) {
            val start = pos + delimiter.size
            if (start + 1 >= bytes.size || (bytes[start] == '-'.code.toByte() && bytes[start + 1] == '-'.code.toByte())) break
            val next = indexOf(bytes, delimiter, start)
            val headEnd = indexOf(bytes, "\r\n\r\n".toByteArray(), start)
            if (next < 0 || headEnd < 0 || headEnd > next) break
            val headers = String(bytes, start, headEnd - start, Charsets.UTF_8)
            parts += Part(
                Regex("""[;\s]name="([^"]*)"""").find(headers)?.groupValues?.get(1),
                Regex("""filename="([^"]*)"""").find(headers)?.groupValues?.get(1),
                bytes.copyOfRange(headEnd + 4, next)
            )
            pos = next
        }
        return parts
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    private fun send(ex: HttpExchange, code: Int, json: String) =
        send(ex, code, json.toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun send(ex: HttpExchange, code: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private fun loadData(): JsonObject {
        val text = StubServer::class.java.getResourceAsStream("/stub-data.json")
            ?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: error("stub-data.json is not on the classpath")
        return JsonParser.parseString(text).asJsonObject.also { absoluteImages(it) }
    }

    /** "images/x.png" in any ChildAttr becomes "<base>images/x.png". */
    private fun absoluteImages(e: JsonElement) {
        if (e.isJsonArray) e.asJsonArray.forEach { absoluteImages(it) }
        if (!e.isJsonObject) return
        val o = e.asJsonObject
        val image = o.get("image")
        if (image != null && image.isJsonPrimitive && image.asString.startsWith("images/")) {
            o.addProperty("image", base + image.asString)
        }
        o.entrySet().forEach { absoluteImages(it.value) }
    }

    companion object {
        const val DEFAULT_PORT = 18765

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.toInt() ?: DEFAULT_PORT).start()
            println("StubServer: listening on ${server.base}")
            Thread.currentThread().join()
        }
    }
}
