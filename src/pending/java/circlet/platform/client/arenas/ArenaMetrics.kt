package circlet.platform.client.arenas

import circlet.platform.api.Ref
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.metrics.EventBuilder
import circlet.platform.metrics.action
import circlet.platform.metrics.message
import circlet.platform.metrics.size

/**
 * Both thresholds are declared here with no use in this file; callers decide what they limit.
 */
const val ARENA_METRICS_THRESHOLD_MS = 500
const val ARENA_METRICS_UPDATES_COUNT_THRESHOLD = 100

internal fun EventBuilder.arenaConnectDetails(arenas: Collection<LoadArenaRequest>, trace: String? = null) {
    // With a trace the action reads "<trace>:connect", otherwise plain "connect".
    action(trace?.let { "$trace:connect" } ?: "connect")
    // Only the first 10 requests go into the message to keep it short; size still reports the full
    // count.
    message("first 10 arenas = " + arenas.take(10).joinToString(separator = ",") { "${it.arenaId}=${it.loadFully}" })
    size(arenas.size)
}

internal fun EventBuilder.arenaResolveDetails(refs: Collection<Ref<*>>, trace: String? = null) {
    action(trace?.let { "$trace:resolve" } ?: "resolve")
    // Counts refs per arena, e.g. refs in arenas a,a,b give {a=2, b=1}.
    val arenasCount: Map<String, Int> = refs.groupBy { it.arenaId }.mapValues { it.value.size }
    // Lists up to 10 arenas with the most refs, largest first, as "a(2), b(1)".
    message(
        "10 max arenas = " + arenasCount.entries.sortedByDescending { it.value }.take(10)
            .joinToString(separator = ", ") { "${it.key}(${it.value})" }
    )
    size(refs.size)
}
