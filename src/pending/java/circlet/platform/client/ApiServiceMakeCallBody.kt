package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.PacketMeta
import circlet.platform.api.UserTiming
import circlet.platform.api.nowMs
import kotlinx.coroutines.withContext
import runtime.json.JsonObject

/**
 * Sends one RPC as "service/method", then resolves the response's refs in the arena before
 * applying any optimistic updates, and returns the raw result.
 */
internal suspend fun <T> ApiService.makeCallBody(
    service: String,
    method: String,
    payload: JsonObject,
    meta: PacketMeta,
    parse: (T, DeserializationContext) -> JsonObject?
): Any? {
    val started = nowMs

    val call = ApiTracker.record(service, method, payload)
    val rsp = try {
        transport.rpc("$service/$method", payload, meta, timeout, makeCallRsp(started, call, parse))
    } finally {
        // Runs even when the RPC throws, so the timing mark opened for this call is always closed;
        // the text is empty when no time-spent stats exist.
        UserTiming.end(call.mark, call.stats?.timeSpent?.toString() ?: "")
    }

    val optimisticUpdates = rsp.updates?.groupBy(
        { it.arenaId },
        {
            it.records.map<JsonObject, ARecord> { rec ->
                registry.deserialize(rec, rsp.value.context)
            }
        }
    )

    val stats = call.resolveStats
    if (stats != null) {
        withContext(ResolveStatsContextElement(stats)) {
            // Refs are resolved before the updates are applied, so the update records can point at
            // refs already in the arena.
            arena.resolveRefsOrFetch(rsp.value.context.refs.toList(), false)
        }
    } else {
        arena.resolveRefsOrFetch(rsp.value.context.refs.toList(), false)
    }

    if (optimisticUpdates != null) {
        // Updates are grouped by arena id, so each arena receives all of its records in a single
        // call.
        for ((arenaId, records) in optimisticUpdates) {
            (arena.lookupArena(arenaId, caller = "ApiService.Updates") as ClientArena).unsafeApplyOptimisticUpdate(records.flatten())
        }
    }
    return rsp.value.result
}
