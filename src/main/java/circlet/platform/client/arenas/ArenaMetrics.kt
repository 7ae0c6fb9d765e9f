/*
 * Builds telemetry events for the arena subsystem under a single metric. The two extension
 * functions fill an EventBuilder with an action name, a short text summary and a size for connect
 * and resolve batches. ArenaMetrics allocates one metric for its lifetime and sends every event
 * through Telemetry.update, optionally prefixed with an error. Report subclasses are ready-made
 * event builders for batch sizes, communication errors and reconnects.
 */
package circlet.platform.client.arenas

import circlet.platform.api.Ref
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.metrics.EventBuilder
import circlet.platform.metrics.Telemetry
import circlet.platform.metrics.action
import circlet.platform.metrics.chunks
import circlet.platform.metrics.error
import circlet.platform.metrics.message
import circlet.platform.metrics.size
import libraries.coroutines.extra.Lifetime

const val ARENA_METRICS_THRESHOLD_MS = 500
const val ARENA_METRICS_UPDATES_COUNT_THRESHOLD = 100

internal fun EventBuilder.arenaConnectDetails(arenas: Collection<LoadArenaRequest>, trace: String? = null) {
    // With a trace the action is prefixed, so trace "sync" yields "sync:connect".
    action(trace?.let { "$trace:connect" } ?: "connect")
    // Only the first 10 requests are listed, as arenaId=loadFully pairs, while size below carries
    // the full count.
    message("first 10 arenas = " + arenas.take(10).joinToString(separator = ",") { "${it.arenaId}=${it.loadFully}" })
    size(arenas.size.toLong())
}

internal fun EventBuilder.arenaResolveDetails(refs: Collection<Ref<*>>, trace: String? = null) {
    action(trace?.let { "$trace:resolve" } ?: "resolve")
    // Counts refs per arena, so refs in arenas a, a, b give {a=2, b=1} and the message "a(2),
    // b(1)", with the busiest arenas first.
    val arenasCount: Map<String, Int> = refs.groupBy { it.arenaId }.mapValues { it.value.size }
    message(
        "10 max arenas = " + arenasCount.entries.sortedByDescending { it.value }.take(10)
            .joinToString(separator = ", ") { "${it.key}(${it.value})" }
    )
    size(refs.size.toLong())
}

/**
 * Reports the arena manager's events to telemetry under one metric, alive as long as the lifetime.
 */
class ArenaMetrics(lifetime: Lifetime, private val telemetry: Telemetry) {
    /**
     * Allocated once per instance, and every later report updates this same metric.
     */
    private val metric = telemetry.alloc(lifetime, "arenas")

    fun report(event: EventBuilder.() -> Unit) {
        telemetry.update(metric, event)
    }

    /**
     * The event also carries the error's class and message.
     */
    fun reportError(t: Throwable, event: EventBuilder.() -> Unit) {
        // The error is set before the caller's block runs, so that block can still add or override
        // fields.
        report {
            error("${t::class.simpleName}: ${t.message}")
            event()
        }
    }

    /**
     * Each Report is a plain function on EventBuilder, so an instance can be passed straight to
     * report.
     */
    sealed class Report : (EventBuilder) -> Unit {
        class BatchSize(private val size: Int) : Report() {
            override fun invoke(report: EventBuilder) {
                report.action("batchSize")
                report.size(size.toLong())
            }
        }

        class CommunicationError(private val batchLength: Int) : Report() {
            override fun invoke(report: EventBuilder) {
                report.action("connectArenas")
                report.size(batchLength.toLong())
            }
        }

        class Reconnect(private val batchLength: Int, private val batchNumber: Int) : Report() {
            override fun invoke(report: EventBuilder) {
                report.action("reconnectExistingArenas")
                report.size(batchLength.toLong())
                // Stores the batch number as chunks next to the batch length.
                report.chunks(batchNumber)
            }
        }
    }
}
