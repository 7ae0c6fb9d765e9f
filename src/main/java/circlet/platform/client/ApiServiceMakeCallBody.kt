/*
 * Performs one remote call and turns its response into a result plus local effects. makeCallBody
 * records the call, sends it through the transport with a parser built by makeCallRsp, then
 * resolves the refs that parsing collected and applies any optimistic updates per arena. The
 * parser measures client time and reports success to the tracked call.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Packet
import circlet.platform.api.event
import circlet.platform.api.PacketMeta
import circlet.platform.api.UserTiming
import circlet.platform.api.nowMs
import kotlinx.coroutines.withContext
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.isValue
import runtime.json.stringValue

internal suspend fun <T> ApiService.makeCallBody(
    service: String,
    method: String,
    payload: JsonObject,
    meta: PacketMeta?,
    parse: (JsonElement, CallContext) -> T
): Any? {
    // Taken before the call is recorded and sent, so the client time set by the parser covers the
    // whole round trip plus parsing.
    val started = nowMs

    val call = ApiTracker.record(service, method, payload)
    val rsp = try {
        transport.rpc("$service/$method", payload, meta, timeout, makeCallRsp(started, call, parse))
    } finally {
        // Runs in finally so the timing mark is closed even when the rpc throws; an empty label is
        // used when the call has no time stats.
        UserTiming.end(call.mark, call.stats?.timeSpent?.toString() ?: "")
    }

    // Updates are grouped per arena id, giving one list of record lists per arena; they are
    // deserialized here but applied only after the refs are resolved.
    val optimisticUpdates = rsp.updates?.groupBy(
        { it.arenaId },
        {
            it.records.map<JsonObject, ARecord> { rec ->
                registry.deserialize(rec, rsp.value.context)
            }
        }
    )

    val stats = call.resolveStats
    // When the call carries resolve stats, ref resolution runs with them placed in the coroutine
    // context.
    if (stats != null) {
        withContext(ResolveStatsContextElement(stats)) {
            arena.resolveRefsOrFetch(rsp.value.context.refs.toList(), false)
        }
    } else {
        arena.resolveRefsOrFetch(rsp.value.context.refs.toList(), false)
    }

    if (optimisticUpdates != null) {
        for ((arenaId, records) in optimisticUpdates) {
            // Two update entries for the same arena holding 2 and 3 records are flattened into one
            // batch of 5.
            arena.lookupArena(arenaId, trace = "ApiService.Updates").unsafeApplyOptimisticUpdate(records.flatten())
        }
    }
    return rsp.value.result
}

/**
 * Parses the response packet of the call: a bare "null" payload gives a null result. The refs met
 * while parsing are collected in the returned context.
 */
private fun <T> ApiService.makeCallRsp(
    started: Long,
    call: ApiTracker.Call,
    parse: (JsonElement, CallContext) -> T
): (Packet) -> ParseResult<T?> = { packet: Packet ->
    val ctx = CallContextImpl(registry, arena)

    val result = if (packet.payload.isValue && packet.payload.asValue().stringValue() == "null") {
        // a bare "null" payload is treated as a null result
        null
    }
    else {
        // Only non-null payloads are timed and parsed, under an event named after the service and
        // method.
        UserTiming.event("UI:parse:${call.service}/${call.method}") {
            parse(packet.payload, ctx)
        }
    }

    packet.stats?.clientTime = nowMs - started

    call.doneSuccessfully(packet.stats, packet.payload, packet.updates, result)
    ParseResult(result, ctx)
}
