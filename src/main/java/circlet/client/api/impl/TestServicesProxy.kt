/*
 * Implements the TestServices interface on the client by turning each call into a request sent
 * through one shared ApiService. Request methods put their arguments into a JSON object keyed by
 * parameter name and send it under the "TestServices" name together with the method name. The
 * reply is then decoded with a matching parse_ function, and methods returning Unit skip that
 * step. Streaming methods first open a receive channel bound to a fresh flux id and the caller's
 * lifetime. They then send a call to "flux/TestServices" tagged with that id, so pushed packets
 * are decoded one by one into the channel. The class keeps no state beyond the service reference.
 */
package circlet.client.api.impl

import circlet.client.api.Cached
import circlet.client.api.Interface
import circlet.client.api.Open
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TestArenaRefResult
import circlet.client.api.TestEvent
import circlet.client.api.TestEventWrapper
import circlet.client.api.TestRefResult
import circlet.client.api.TestServices
import circlet.client.api.TrickyNonParsablePayload
import circlet.client.api.WithArena
import circlet.client.api.WithObject
import circlet.platform.api.FluxId
import circlet.platform.api.InitializedChannel
import circlet.platform.api.PacketMeta
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import circlet.platform.api.CallContext
import circlet.platform.client.ParseResult
import circlet.platform.client.channel

import kotlinx.coroutines.channels.ReceiveChannel

import libraries.coroutines.extra.LifetimeSource

import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

/**
 * Silences inspections that the repeated call pattern and the double-underscore names below would
 * otherwise raise.
 */
@Suppress(
    "RedundantVisibilityModifier",
    "PackageDirectoryMismatch",
    "UnusedImport",
    "unused",
    "LocalVariableName",
    "CanBeVal",
    "PropertyName",
    "EXPERIMENTAL_API_USAGE",
    "UnnecessaryVariable",
    "ObjectPropertyName"
)
/**
 * __service is the only field and is used for sending requests, allocating flux ids and supplying
 * the registry that jsonify_ functions encode with.
 */
internal class TestServicesProxy(val __service: ApiService) : TestServices {

    init {
        // Runs once per instance at construction, registering the given version string under the
        // "TestServices" name with the service before any call goes through this proxy.
        __service.registerVersion("TestServices", "259a15b5c5628c68937e22066b5ddb64a4cf5457")
    }

    public override suspend fun cached(id: String): Cached {
        val json = jsonObjectNode {
            put("id", id)
        }
        // The lambda's json is the reply node, shadowing the request json built above; it is
        // handed to parse_Cached with the call context it, and makeCallNotNull returns the parsed
        // value.
        val __r = __service.makeCallNotNull("TestServices", "cached", json, true) { json, it ->
            parse_Cached(json, it)

        }
        return __r
    }

    public override suspend fun check(): String {
        // Even with no arguments an empty JSON object is sent, so every request carries an object
        // body.
        val json = jsonObjectNode { }
        val __r = __service.makeCallNotNull("TestServices", "check", json, true) { json, it ->
            parse_String(json, it)

        }
        return __r
    }

    public override suspend fun concurrencyAwait(): Unit {
        val json = jsonObjectNode { }
        // Only sends the request: no reply is parsed and nothing is returned. The flag passed here
        // is false, while most request methods pass true.
        __service.makeCall("TestServices", "concurrencyAwait", json, false)
    }

    public override suspend fun concurrencyAwaitAlternative(): Unit {
        val json = jsonObjectNode { }
        __service.makeCall("TestServices", "concurrencyAwaitAlternative", json, false)
    }

    public override suspend fun countIndefinitely(lifetime: LifetimeSource): ReceiveChannel<Int> {
        val json = jsonObjectNode { }
        // The id joins the service and method names with a number from nextId, so two
        // subscriptions to the same method get distinct ids, e.g.
        // TestServices::countIndefinitely/7 and TestServices::countIndefinitely/8.
        val id = FluxId<Int>("TestServices::countIndefinitely/${__service.nextId()}")
        // The channel is bound to the caller's lifetime and is set up before the request is sent,
        // so it is already in place when packets for this id arrive.
        val receiveChannel = id.channel(__service, lifetime) {
            // Each packet payload gets its own CallContext, which is kept together with the parsed
            // value in the ParseResult.
            val context = CallContext(__service)
            ParseResult(parse_Int(it.payload, context), context)
        }
        // Flux requests go to the "flux/" prefixed name and carry the flux id in the packet
        // metadata. The call's own result is not used, because values reach the caller through the
        // channel returned below.
        __service.makeCall("flux/TestServices", "countIndefinitely", json, false, PacketMeta(fluxId = id.fluxId))
        return receiveChannel
    }

    public override suspend fun countTo(batchInfo: BatchInfo, to: Int): Batch<Int> {
        val json = jsonObjectNode {
            // Structured arguments go through their jsonify_ function with the service registry so they are encoded the
            // same way as the other calls; plain strings and numbers are put directly.
            put("batchInfo") { jsonify_BatchInfo(batchInfo, this, __service.registry) }
            put("to", to)
        }
        // parse_Batch receives ::parse_Int to decode each element, so the batch decoder itself
        // does not depend on the element type.
        val __r = __service.makeCallNotNull("TestServices", "countTo", json, true) { json, it ->
            parse_Batch(json, it, ::parse_Int)

        }
        return __r
    }

    public override suspend fun getOrphanedWebhooks(): List<String> {
        val json = jsonObjectNode { }
        val __r = __service.makeCallNotNull("TestServices", "getOrphanedWebhooks", json, true) { json, it ->
            parse_List_String(json, it)

        }
        return __r
    }

    public override suspend fun greet(who: String, delay: Int): String {
        val json = jsonObjectNode {
            put("who", who)
            put("delay", delay)
        }
        val __r = __service.makeCallNotNull("TestServices", "greet", json, true) { json, it ->
            parse_String(json, it)

        }
        return __r
    }

    public override suspend fun greetTx(who: String, delay: Int, statementCount: Int): String {
        // Arguments are keyed by parameter name, so renaming a key changes the request that is
        // sent even if the Kotlin signature stays the same.
        val json = jsonObjectNode {
            put("who", who)
            put("delay", delay)
            put("statementCount", statementCount)
        }
        val __r = __service.makeCallNotNull("TestServices", "greetTx", json, true) { json, it ->
            parse_String(json, it)

        }
        return __r
    }

    public override suspend fun illegalPayload(): TrickyNonParsablePayload {
        val json = jsonObjectNode { }
        val __r = __service.makeCallNotNull("TestServices", "illegalPayload", json, true) { json, it ->
            parse_TrickyNonParsablePayload(json, it)

        }
        return __r
    }

    public override suspend fun illegalPayloadFlux(lifetime: LifetimeSource): ReceiveChannel<TrickyNonParsablePayload> {
        val json = jsonObjectNode { }
        val id = FluxId<TrickyNonParsablePayload>("TestServices::illegalPayloadFlux/${__service.nextId()}")
        // Follows the same flux sequence as countIndefinitely, with each pushed payload decoded by
        // parse_TrickyNonParsablePayload inside the channel's per-packet function.
        val receiveChannel = id.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(parse_TrickyNonParsablePayload(it.payload, context), context)
        }
        __service.makeCall("flux/TestServices", "illegalPayloadFlux", json, false, PacketMeta(fluxId = id.fluxId))
        return receiveChannel
    }

    public override suspend fun objectSubclassOfSealedClass(withObject: WithObject): WithObject {
        val json = jsonObjectNode {
            put("withObject") { jsonify_WithObject(withObject, this, __service.registry) }
        }
        // The reply is decoded back into a WithObject, the same type that was encoded into the
        // request.
        val __r = __service.makeCallNotNull("TestServices", "objectSubclassOfSealedClass", json, true) { json, it ->
            parse_WithObject(json, it)

        }
        return __r
    }

    public override suspend fun openFlux(lifetime: LifetimeSource): ReceiveChannel<Open> {
        val json = jsonObjectNode { }
        // Gets its own numbered flux id, so repeated openFlux calls create separate channels of
        // Open values.
        val id = FluxId<Open>("TestServices::openFlux/${__service.nextId()}")
        val receiveChannel = id.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(parse_Open(it.payload, context), context)
        }
        __service.makeCall("flux/TestServices", "openFlux", json, false, PacketMeta(fluxId = id.fluxId))
        return receiveChannel
    }

    public override suspend fun openInitializedFlux(lifetime: LifetimeSource, name: String): InitializedChannel<Open, String> {
        val json = jsonObjectNode {
            put("name", name)
        }
        val id = FluxId<Open>("TestServices::openInitializedFlux/${__service.nextId()}")
        val receiveChannel = id.channel(__service, lifetime) {
            val context = CallContext(__service)
            ParseResult(parse_Open(it.payload, context), context)
        }
        // Unlike the other flux methods, this one also waits for a non-null reply to the request
        // itself, parsed as a String. The channel is still created before the call.
        val r = __service.makeCallNotNull("flux/TestServices", "openInitializedFlux", json, false, PacketMeta(fluxId = id.fluxId)) { json, it ->
            parse_String(json, it)
        }
        // Pairs the streaming channel with the initial String reply, so the caller gets both from
        // one call.
        return InitializedChannel(receiveChannel, r)
    }

    public override suspend fun pushToOpenFlux(inheritorName: String, payload: String): Unit {
        val json = jsonObjectNode {
            put("inheritorName", inheritorName)
            put("payload", payload)
        }
        // Sends with the flag set to true but parses no reply. It takes the same inheritorName and
        // payload arguments as testOpen.
        __service.makeCall("TestServices", "pushToOpenFlux", json, true)
    }

    public override suspend fun serverVersion(): String {
        val json = jsonObjectNode { }
        val __r = __service.makeCallNotNull("TestServices", "serverVersion", json, true) { json, it ->
            parse_String(json, it)

        }
        return __r
    }

    public override suspend fun stdafx(): String {
        val json = jsonObjectNode { }
        // Follows the plain no-argument pattern: an empty object goes out and the reply is parsed
        // as a String.
        val __r = __service.makeCallNotNull("TestServices", "stdafx", json, true) { json, it ->
            parse_String(json, it)

        }
        return __r
    }

    public override suspend fun testArenaReferences(req: TestArenaRefResult): TestArenaRefResult {
        val json = jsonObjectNode {
            // The request object is encoded through jsonify_TestArenaRefResult with the registry,
            // and the reply is parsed into the same type.
            put("req") { jsonify_TestArenaRefResult(req, this, __service.registry) }
        }
        val __r = __service.makeCallNotNull("TestServices", "testArenaReferences", json, true) { json, it ->
            parse_TestArenaRefResult(json, it)

        }
        return __r
    }

    public override suspend fun testInterface(s: String): Interface {
        val json = jsonObjectNode {
            put("s", s)
        }
        val __r = __service.makeCallNotNull("TestServices", "testInterface", json, true) { json, it ->
            parse_Interface(json, it)

        }
        return __r
    }

    public override suspend fun testOpen(inheritorName: String, payload: String): Open {
        val json = jsonObjectNode {
            put("inheritorName", inheritorName)
            put("payload", payload)
        }
        val __r = __service.makeCallNotNull("TestServices", "testOpen", json, true) { json, it ->
            parse_Open(json, it)

        }
        return __r
    }

    public override suspend fun testPairs(): Pair<String, String> {
        val json = jsonObjectNode { }
        // parse_Pair takes one parser per component, here ::parse_String for both, giving a
        // Pair<String, String>.
        val __r = __service.makeCallNotNull("TestServices", "testPairs", json, true) { json, it ->
            parse_Pair(json, it, ::parse_String, ::parse_String)

        }
        return __r
    }

    public override suspend fun testRefToSelf(): Ref<TD_MemberProfile> {
        val json = jsonObjectNode { }
        // The reply is decoded into a Ref<TD_MemberProfile> by parse_Ref_TD_MemberProfile, not
        // into a profile object.
        val __r = __service.makeCallNotNull("TestServices", "testRefToSelf", json, true) { json, it ->
            parse_Ref_TD_MemberProfile(json, it)

        }
        return __r
    }

    public override suspend fun testRefs(ids: Array<String>): TestRefResult {
        val json = jsonObjectNode {
            // The array is put directly under "ids" without a jsonify_ call, like the plain string
            // and number arguments.
            put("ids", ids)
        }
        val __r = __service.makeCallNotNull("TestServices", "testRefs", json, true) { json, it ->
            parse_TestRefResult(json, it)

        }
        return __r
    }

    public override suspend fun testSealed(request: TestEvent): TestEvent {
        val json = jsonObjectNode {
            // The sealed TestEvent is encoded with jsonify_TestEvent, and the reply is decoded
            // with parse_TestEvent, so the round trip uses matching encoder and parser for the
            // same type.
            put("request") { jsonify_TestEvent(request, this, __service.registry) }
        }
        val __r = __service.makeCallNotNull("TestServices", "testSealed", json, true) { json, it ->
            parse_TestEvent(json, it)

        }
        return __r
    }

    public override suspend fun testSealed2(request: TestEventWrapper): TestEventWrapper {
        val json = jsonObjectNode {
            // Same round trip as testSealed, but for the TestEventWrapper type on both sides.
            put("request") { jsonify_TestEventWrapper(request, this, __service.registry) }
        }
        val __r = __service.makeCallNotNull("TestServices", "testSealed2", json, true) { json, it ->
            parse_TestEventWrapper(json, it)

        }
        return __r
    }

    public override suspend fun testSendOpen(open: Open): Int {
        val json = jsonObjectNode {
            // An Open value is encoded with jsonify_Open, while the reply is only an Int parsed
            // with parse_Int.
            put("open") { jsonify_Open(open, this, __service.registry) }
        }
        val __r = __service.makeCallNotNull("TestServices", "testSendOpen", json, true) { json, it ->
            parse_Int(json, it)

        }
        return __r
    }

    public override suspend fun unfortunate(): String {
        val json = jsonObjectNode { }
        // Same no-argument String pattern as check and stdafx, differing only in the method name
        // sent.
        val __r = __service.makeCallNotNull("TestServices", "unfortunate", json, true) { json, it ->
            parse_String(json, it)

        }
        return __r
    }

    public override suspend fun withArena(withArena: WithArena): WithArena {
        val json = jsonObjectNode {
            // The parameter shares its name with the method. Inside the builder, withArena refers
            // to the parameter value being encoded.
            put("withArena") { jsonify_WithArena(withArena, this, __service.registry) }
        }
        val __r = __service.makeCallNotNull("TestServices", "withArena", json, true) { json, it ->
            parse_WithArena(json, it)

        }
        return __r
    }
}
