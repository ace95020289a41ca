// Loopback stand-in for the app's travel backend (mobile API), not the real server: serves on 127.0.0.1 the calls the app's start makes.
package com.eldevan.stub.backend

import android.content.Context
import com.eldevan.mountainview.environment.CustomTargetEnvironment
import com.eldevan.mountainview.environment.TargetEnvironmentProviderImpl
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/**
 * A plain HTTP server on the loopback interface (ephemeral port) that answers the mobile API calls
 * of the app's start: app state, feature flags, home screen, tab bar, and the calls the first
 * screen makes. Answers come from [BackendAnswers], built from each request. A call it doesn't
 * know gets 404, which the app takes like a failed (offline) call.
 *
 * The host runner starts it with [start] and points the app at it with [pointApp], which writes the
 * app's own network-target setting (the custom target of the environment debug panel) before the
 * Application builds its Retrofit services. On that target the app also calls the card vault here
 * (POST /v1/payment_methods.json, answered by [CardAnswers.cardVault]).
 */
object LoopbackBackend {

    private const val PREFS_NAME = "com.eldevan.mountainview.play"
    private const val NETWORK_TARGET_KEY = "com.eldevan.mountainview.models.HopperSettings.networkTarget"
    private const val NETWORK_TARGET_CUSTOM_IP_KEY = "com.eldevan.mountainview.models.HopperSettings.networkTargetCustomIp"

    private var server: HttpServer? = null
    private var answers: BackendAnswers? = null

    /** Starts the server once and returns its base URL, e.g. `http://127.0.0.1:41234`. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        server?.let { return baseUrlOf(it) }
        val created = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val backendAnswers = BackendAnswers()
        created.createContext("/") { exchange -> serve(exchange) { call -> backendAnswers.answer(call)?.let(backendAnswers::envelope) } }
        // The card vault, an outside service: on the custom network target the app calls it at this
        // same address (CommonPaymentModule), and its answers come without the mobile API's envelope.
        created.createContext("/v1/") { exchange -> serve(exchange) { call -> CardAnswers.cardVault(call)?.toString() } }
        created.executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "loopback-backend").apply { isDaemon = true }
        }
        created.start()
        server = created
        answers = backendAnswers
        return baseUrlOf(created)
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
        answers = null
    }

    /**
     * Selects the custom network target and stores the stand-in's host:port as its address, the
     * same two settings the environment debug panel writes. Call it before the Application's
     * onCreate (the Retrofit services read the target once). Returns the API URL the app now reads.
     */
    @JvmStatic
    fun pointApp(context: Context, baseUrl: String): String {
        val hostAndPort = baseUrl.removePrefix("http://").trimEnd('/')
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(NETWORK_TARGET_KEY, CustomTargetEnvironment(context).id)
            .putString(NETWORK_TARGET_CUSTOM_IP_KEY, hostAndPort)
            .commit()
        val apiUrl = TargetEnvironmentProviderImpl(context).currentEnvironment.apiUrl
        check(apiUrl == "http://$hostAndPort") { "the app's target environment reads $apiUrl, not $baseUrl" }
        return apiUrl
    }

    private fun baseUrlOf(server: HttpServer): String =
        "http://${server.address.address.hostAddress}:${server.address.port}"

    /** Answers one exchange with what [answers] makes of its call (200), or 404 when that is null. */
    private fun serve(exchange: HttpExchange, answers: (BackendAnswers.Call) -> String?) {
        try {
            val method = exchange.requestMethod
            val path = exchange.requestURI.path
            val bodyText = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body: JsonElement = if (bodyText.isBlank()) JsonObject() else
                runCatching { JsonParser.parseString(bodyText) }.getOrElse { JsonObject() }
            val call = BackendAnswers.Call(
                method = method,
                path = path,
                query = exchange.requestURI.rawQuery,
                body = body,
                userId = exchange.requestHeaders.getFirst("X-User-Id"),
                locale = exchange.requestHeaders.getFirst("X-Locale"),
                currency = exchange.requestHeaders.getFirst("X-Currency")
            )
            val answer = runCatching { answers(call) }.getOrElse { error ->
                println("loopback backend: $method $path failed: $error")
                null
            }
            val (status, bytes) = if (answer == null) {
                404 to "no such call in the loopback backend: $method $path".toByteArray(Charsets.UTF_8)
            } else {
                200 to answer.toByteArray(Charsets.UTF_8)
            }
            println("loopback backend: $method $path -> $status")
            exchange.responseHeaders.add(
                "Content-Type",
                if (status == 200) "application/json; charset=UTF-8" else "text/plain; charset=UTF-8"
            )
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        } finally {
            exchange.close()
        }
    }
}
