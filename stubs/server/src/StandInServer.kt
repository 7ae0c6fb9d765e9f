/*
 * Stand-in for the team-collaboration server, which can't be had here. It is not the server: it
 * does only what the start and the view-model jobs need, on one loopback port:
 * - GET /oauth/auth (the authorization page) signs the first member of the data file in and
 *   redirects to the redirect_uri with a code; POST /oauth/token exchanges such a code, or a
 *   refresh token that it issued, for a new token; anything else gets the OAuth error response;
 * - /api/v1/connect accepts the client's websocket only with a bearer token that it issued and
 *   that has not expired (else HTTP 401, which the client takes as an authentication failure);
 * - each RPC packet ("Service/method") is answered by one generic dispatcher that calls the
 *   in-memory implementation of the project's own service interface (Services.kt), its
 *   arguments and result read and written with the project's JSON functions (ApiJson.kt);
 *   a stream subscription ("flux/Service/method") is answered the same way with the stream's
 *   initial value, or only acknowledged where the service serves no such stream or the stream
 *   has none; its later values are pushed to the connection as "flux/<the packet's flux id>";
 * - a changed record bumps its arena's etag and is pushed as "flux/arenaUpdate" to the clients
 *   that have connected its arena.
 * The store is seeded from stubs/server/data.json. Run: StandInServerKt <port> [data file].
 */
package circlet.stubs.server

import circlet.client.api.Tier
import circlet.client.api.impl.parseNode
import circlet.example.registerApiClasses
import circlet.client.api.impl.toNode
import circlet.platform.api.CallContextImpl
import circlet.platform.api.InitializedChannel
import circlet.platform.api.Packet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.impl.jsonify_Packet
import circlet.platform.api.services.impl.parse_Packet
import com.fasterxml.jackson.databind.node.TextNode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.runBlocking
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.launchForEach
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import runtime.FailureInfo
import runtime.json.jackson
import runtime.json.jsonObjectText
import runtime.json.unwrap
import runtime.json.wrap
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.net.InetAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.full.callSuspendBy
import kotlin.reflect.full.instanceParameter
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.full.valueParameters

fun main(args: Array<String>) {
    val server = StandInServer(File(args.getOrElse(1) { "stubs/server/data.json" }))
    server.start(args.getOrElse(0) { "8084" }.toInt())
    println("Stand-in server listening on ${server.url}")
    Thread.currentThread().join()
}

class StandInServer(dataFile: File, private val registry: ExtendableSerializationRegistry = ExtendableSerializationRegistry.global) {
    init {
        // the data file and the packets are read and written with the project's registered serializers
        registerApiClasses(registry)
    }

    private val store = Store(jackson.readTree(dataFile), registry)

    /** Lifetime, in seconds, of the access tokens issued from now on. */
    @Volatile
    var tokenSeconds = 3600

    /** The organization's billing tier: the stand-in answers the free tier; only a test sets another. */
    var tier: Tier by store::tier

    private class Issued(val memberId: String, val expiresAt: Long)

    private val accessTokens = ConcurrentHashMap<String, Issued>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val codes = ConcurrentHashMap<String, String>()
    /** The open sockets, each with the arenas its client has connected. */
    private val sockets = ConcurrentHashMap<WebSocket, Set<String>>()
    private val web = MockWebServer()

    val url: String get() = "http://127.0.0.1:${web.port}"

    init {
        store.onChange = { arenaId -> push("flux/arenaUpdate", wrap(jackson.createArrayNode().add(arenaId)), sockets.filterValues { arenaId in it }.keys) }
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
    }

    fun start(port: Int) = web.start(InetAddress.getByName("127.0.0.1"), port)

    fun close() {
        sockets.keys.forEach { it.close(1000, null) }
        web.shutdown()
    }

    private fun handle(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath
        return when {
            path == "/oauth/auth" -> authorize(request)
            path == "/oauth/token" && request.method == "POST" -> token(form(request.body.readUtf8()))
            path == "/api/v1/connect" -> {
                val memberId = request.getHeader("Authorization")?.removePrefix("Bearer ")?.let { accessTokens[it] }
                    ?.takeIf { it.expiresAt > System.currentTimeMillis() }?.memberId
                if (memberId == null) MockResponse().setResponseCode(401)
                else MockResponse().withWebSocketUpgrade(Connection(memberId))
            }
            else -> MockResponse().setResponseCode(404)
        }
    }

    /** The authorization page: the first member of the data file signs in at once. */
    private fun authorize(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val redirect = url.queryParameter("redirect_uri") ?: return MockResponse().setResponseCode(400)
        val code = UUID.randomUUID().toString()
        codes[code] = store.members().first().id
        val state = url.queryParameter("state")?.let { "&state=$it" } ?: ""
        return MockResponse().setResponseCode(302)
            .setHeader("Location", redirect + (if ('?' in redirect) "&" else "?") + "code=$code$state")
    }

    private fun token(form: Map<String, String>): MockResponse {
        val memberId = when (form["grant_type"]) {
            "authorization_code" -> form["code"]?.let { codes.remove(it) }
            "refresh_token" -> form["refresh_token"]?.let { refreshTokens.remove(it) }
            else -> null
        } ?: return json(400, mapOf("error" to "invalid_grant", "error_description" to "The code or refresh token was not issued here"))
        val access = jwt(memberId)
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = Issued(memberId, System.currentTimeMillis() + tokenSeconds * 1000L)
        refreshTokens[refresh] = memberId
        return json(200, mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to tokenSeconds, "scope" to "**"))
    }

    private fun jwt(memberId: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val part = { text: String -> encoder.encodeToString(text.toByteArray()) }
        return part("""{"alg":"none"}""") + "." + part(jackson.writeValueAsString(mapOf("sub" to memberId))) + "." + UUID.randomUUID()
    }

    private fun json(code: Int, body: Any) = MockResponse().setResponseCode(code)
        .setHeader("Content-Type", "application/json").setBody(jackson.writeValueAsString(body))

    private fun form(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('='), Charsets.UTF_8)
    }

    private fun push(path: String, payload: runtime.json.JsonElement, to: Collection<WebSocket>) {
        val text = jsonObjectText { Packet(0, path, payload).jsonify_Packet(this, registry) }
        to.forEach { it.send(text) }
    }

    private inner class Connection(private val memberId: String) : WebSocketListener() {
        private val services = services(store, memberId)

        /** Ends with the connection; each stream the connection subscribes to lives in it. */
        private val lifetime = LifetimeSource()

        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets[webSocket] = (services["RefService"] as Refs).arenas
            lifetime.add(store.connect(memberId))
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sockets -= webSocket
            lifetime.terminate()
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets -= webSocket
            lifetime.terminate()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val packet = wrap(jackson.readTree(text)).parse_Packet(CallContextImpl(registry, null))
            if (packet.path == "apiVersions") return
            val answer = runBlocking { answer(packet, webSocket) }
            webSocket.send(jsonObjectText { answer.jsonify_Packet(this, registry) })
        }

        /**
         * The generic dispatcher: service and method from the packet's path, arguments by name. A
         * stream ("flux/Service/method") gets a lifetime nested in the connection's and is answered
         * with its initial value, or only acknowledged where it has none for the proxy to parse; its
         * later values are pushed to the socket under the packet's flux id while that lifetime
         * lasts. A stream that the service does not serve is only acknowledged.
         */
        private suspend fun answer(packet: Packet, webSocket: WebSocket): Packet {
            val flux = packet.path.startsWith("flux/")
            val path = packet.path.removePrefix("flux/")
            val service = services[path.substringBefore('/')]
            val payload = unwrap(packet.payload)
            val acknowledged = Packet(packet.id, packet.path, wrap(jackson.createObjectNode()))
            // Of methods of the same name, the one whose parameters take the payload's fields.
            val method = service?.let { it::class.memberFunctions }?.firstOrNull { f ->
                val parameters = f.valueParameters.filter { it.type.classifier != LifetimeSource::class }
                f.name == path.substringAfter('/') && payload.fieldNames().asSequence().all { name -> parameters.any { it.name == name } } &&
                    parameters.all { it.isOptional || it.type.isMarkedNullable || payload.has(it.name) }
            }
            if (flux && method?.returnType?.classifier !in listOf(InitializedChannel::class, ReceiveChannel::class)) return acknowledged
            if (method == null) return Packet(packet.id, packet.path, wrap(jackson.createObjectNode()), FailureInfo(requestError = "Unknown method ${packet.path}"))
            val context = CallContextImpl(registry, null)
            val stream by lazy { lifetime.nested() }
            return try {
                // the proxies write a null object argument as an empty object
                val arguments = method.valueParameters.filter { payload.has(it.name) || !it.isOptional }.associateWith { p ->
                    if (p.type.classifier == LifetimeSource::class) stream
                    else parseNode(p.type, payload.get(p.name)?.takeUnless { p.type.isMarkedNullable && it.isObject && it.isEmpty }, context)
                }
                val result = method.callSuspendBy(mapOf(method.instanceParameter!! to service) + arguments)
                if (flux) ((result as? InitializedChannel<*, *>)?.channel ?: result as ReceiveChannel<*>).launchForEach(stream, Dispatchers.IO) {
                    push("flux/${packet.meta?.fluxId}", wrap(toNode(it, method.returnType.arguments[0].type!!, registry)), listOf(webSocket))
                }
                if (flux && result !is InitializedChannel<*, *>) return acknowledged
                val node = if (flux) toNode((result as InitializedChannel<*, *>).initial, method.returnType.arguments[1].type!!, registry)
                else toNode(result, method.returnType, registry)
                // a null result goes as the bare "null" that the client reads as null (it takes a JSON null for no payload)
                Packet(packet.id, packet.path, wrap(if (node.isNull) TextNode.valueOf("null") else node))
            } catch (e: Exception) {
                val cause = (e as? InvocationTargetException)?.targetException ?: e
                if (flux && cause is UnsupportedOperationException) acknowledged
                else Packet(packet.id, packet.path, wrap(jackson.createObjectNode()), FailureInfo(requestError = cause.message ?: cause.toString()))
            }
        }
    }
}
