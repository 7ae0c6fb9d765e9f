/*
 * Extension functions on ArenaManager run a Resolver in a fixed order: resolve, write records into
 * the arena, then fire events with the returned records. Errors are logged rather than thrown,
 * except interruption and cancellation.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import libraries.priratia.KLoggers
import java.util.concurrent.CancellationException

private val log = KLoggers.logger(Resolver::class)

suspend fun ArenaManager.resolveRefs(
    refs: Collection<Ref<out ARecord>>,
    acceptUnresolved: Boolean
) {
    // Failures are logged and swallowed; only interruption and cancellation propagate.
    try {
        // An empty collection returns before any Resolver is created, so no events fire.
        if (refs.isEmpty()) {
            return
        }

        val resolver = Resolver(this)
        resolver.resolve(refs, acceptUnresolved, "resolveRefs")
        // This must precede fireArenaEvents, which receives the records it returns.
        val records = resolver.updateRecordsInArena()
        resolver.fireArenaEvents(records)
    } catch (e: Throwable) {
        if (e is InterruptedException || e is CancellationException) throw e

        if (log.isErrorEnabled) {
            // Only the first ten selectors are listed, bounding the message for large batches.
            log.error(e, "[resolveRefs] failed to resolve ${refs.size} refs: ${refs.take(10).joinToString(",") { it.selector() }}")
        }
    }
}

suspend fun ArenaManager.resolveFromServer(
    refs: Collection<Ref<out ARecord>>
) {
    try {
        // Unlike resolveRefs, there is no empty check or acceptUnresolved flag.
        val resolver = Resolver(this)
        resolver.resolveRecordsFromServer(refs)
        val records = resolver.updateRecordsInArena()
        resolver.fireArenaEvents(records)
    } catch (e: Throwable) {
        if (e is InterruptedException || e is CancellationException) throw e

        if (log.isErrorEnabled) {
            log.error(e, "[resolveFromServer] failed to resolve ${refs.size} refs: ${refs.take(10).joinToString(",") { it.selector() }}")
        }
    }
}

fun ARecord.ref(): Ref<ARecord> = Ref(id, arenaId)
