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
 * replies are sent unencrypted; the chat assistant's doAsk is answered from the question ([ask]).
 * It keeps the body of every request it receives, so that the
 * writes (feedback, uploadData, fcmToken, ...) can be checked.
 *
 * [start] sets the `backend.url` system property, where the network library reads the address.
 */
object StandInBackend {
    private const val DATA = "backend/standin-data.json"
    private const val ASK = "/api/torviMex/doAsk"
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
            path == ASK -> ask(routes.getAsJsonObject(path), body)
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

    /**
     * The chat assistant's doAsk: answers `ask_content` with the answer of the data entry's topic whose
     * keywords the question shares most; a question that names no topic (a follow-up) takes the topic of
     * the conversation's last question, read from `context`; none at all gets the entry's `unknown` text.
     * The reply's `context` is the one received plus this question and answer, for the next question.
     */
    private fun ask(entry: JsonObject, requestBody: String): Pair<Int, String> {
        val request = runCatching { JsonParser.parseString(requestBody).asJsonObject }.getOrNull()
        val question = request?.get("ask_content")?.takeUnless { it.isJsonNull }?.asString?.trim().orEmpty()
        if (question.isEmpty()) return 400 to """{"code":400,"message":"empty question","data":null}"""
        val context = request?.get("context")?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val topics = entry.getAsJsonArray("topics").map { it.asJsonObject }
        fun best(text: String): JsonObject? {
            val words = text.lowercase().split(Regex("[^a-z0-9]+")).toSet()
            return topics.map { t -> t to t.getAsJsonArray("keywords").count { it.asString in words } }
                .filter { it.second > 0 }.maxByOrNull { it.second }?.first
        }
        val lastQuestion = context.lines().lastOrNull { it.startsWith("Q: ") }.orEmpty()
        val answer = (best(question) ?: best(lastQuestion))?.get("answer")?.asString
            ?: entry.get("unknown").asString.replace("{question}", question)
        val data = JsonObject().apply {
            addProperty("answer", answer)
            addProperty("context", (context + "\nQ: " + question + "\nA: " + answer).trim())
            addProperty("timestamp", System.currentTimeMillis())
        }
        return 200 to envelope(data)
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
