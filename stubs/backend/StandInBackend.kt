package backend

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStreamReader
import java.net.InetSocketAddress
import java.util.Collections

/**
 * Stand-in for the app's backends (its own API and the weather/news API; their servers can't be
 * had): a small HTTP server on 127.0.0.1. It answers each POST path the code calls with
 * `{"code":200,"message":"ok","data":...}`, the data taken from `backend/standin-data.json` (on the
 * class path, from src/main/resources). Pay and user-power replies say unpaid; weather and news
 * replies are sent unencrypted. It keeps the body of every request it receives, so that the
 * writes (feedback, uploadData, fcmToken, ...) can be checked.
 *
 * [start] sets the `backend.url` system property, where the network library reads the address.
 */
object StandInBackend {
    private const val DATA = "backend/standin-data.json"
    private var server: HttpServer? = null
    private val routes: JsonObject by lazy { loadRoutes() }
    private val received: MutableList<Pair<String, String>> = Collections.synchronizedList(mutableListOf())

    /** The HTTP status every request gets instead of its reply, while not 0 (to stand for a failing server). */
    @Volatile
    var failWith: Int = 0

    /** Starts the server (once; later calls return the same address) and points `backend.url` at it. */
    @Synchronized
    fun start(port: Int = 0): String {
        val running = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
            start()
            server = this
        }
        val url = "http://127.0.0.1:${running.address.port}/"
        System.setProperty("backend.url", url)
        return url
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The bodies of the requests received on [path] (e.g. "/api/sys/feedback"), oldest first. */
    fun received(path: String): List<String> = synchronized(received) {
        received.filter { it.first == path }.map { it.second }
    }

    fun clearReceived() = received.clear()

    /** Makes [path] answer with [data] (JSON) instead of the file's; null puts the file's back. Only tests call it
     *  (e.g. the user power after a purchase the test itself made the store report). */
    fun reply(path: String, data: String?) {
        routes.add(path, data?.let { JsonParser.parseString(it) } ?: loadRoutes().get(path))
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = InputStreamReader(exchange.requestBody, Charsets.UTF_8).readText()
        received.add(path to body)
        val failure = failWith
        val (status, reply) = when {
            failure != 0 -> failure to """{"code":$failure,"message":"stand-in failure","data":null}"""
            exchange.requestMethod != "POST" -> 405 to """{"code":405,"message":"POST only","data":null}"""
            !routes.has(path) -> 404 to """{"code":404,"message":"unknown path","data":null}"""
            else -> 200 to envelope(data(routes.get(path), body))
        }
        val bytes = reply.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** An entry {"byId": {...}} answers by the request's id (news_id for news, constellation for the horoscope). */
    private fun data(entry: JsonElement, requestBody: String): JsonElement {
        val byId = (entry as? JsonObject)?.getAsJsonObject("byId") ?: return entry
        val request = runCatching { JsonParser.parseString(requestBody).asJsonObject }.getOrNull()
        val id = (request?.get("id") ?: request?.get("news_id") ?: request?.get("constellation"))?.asString
        return byId.get(id ?: "") ?: byId.entrySet().firstOrNull()?.value ?: JsonNull.INSTANCE
    }

    private fun envelope(data: JsonElement): String = JsonObject().apply {
        addProperty("code", 200)
        addProperty("message", "ok")
        add("data", data)
    }.toString()

    private fun loadRoutes(): JsonObject {
        val stream = StandInBackend::class.java.classLoader!!.getResourceAsStream(DATA)
            ?: error("$DATA is not on the class path")
        return InputStreamReader(stream, Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject.getAsJsonObject("routes") }
    }
}
