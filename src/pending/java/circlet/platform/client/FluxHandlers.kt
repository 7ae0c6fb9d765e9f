package circlet.platform.client

import circlet.platform.api.InitializedChannel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.await
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import runtime.async.backoff
import runtime.reactive.skip
import runtime.reactive.unitSource
import runtime.ui

suspend fun <T : Any, I : Any> durableInitializedFlux(
    client: ConnectionStatusSource,
    exceptionHandler: (suspend (Throwable) -> Unit)?,
    lifetime: Lifetime,
    flux: suspend (lifetime: LifetimeSource) -> InitializedChannel<T, I>,
    reaction: suspend (FluxSourceItem<T, I>) -> Unit) {

    // skip(1) drops the status value already present, so only later connection status changes
    // restart the flux.
    val source = client.connectionStatus
        .skip(1)
        .unitSource()

    // Each emission of source restarts this block. Errors go to exceptionHandler, or are dropped
    // when it is null.
    backoff(restart = source, onError = exceptionHandler ?: { }) {
        // Reopen the flux each time the previous one's lifetime ends, until the outer lifetime is terminated
        while (!lifetime.isTerminated) {
            val lt = lifetime.nested()
            val ch = flux(lt)
            // The initial value is always delivered before any Update from the same channel.
            reaction(FluxSourceItem.Init(ch.initial))
            // When the channel completes, its nested lifetime is terminated. That lets lt.await()
            // return and the loop open a new flux.
            ch.channel.launchForEach(lt, ui) { reaction(FluxSourceItem.Update(it)) }
                .invokeOnCompletion { lt.terminate() }

            lt.await()
        }
    }
}

/**
 * This only forwards the item to sink.
 */
internal suspend fun <T : Any, I : Any> durableInitializedFluxSourceForEach(
    sink: (FluxSourceItem<T, I>) -> Unit,
    item: FluxSourceItem<T, I>) {
    sink(item)
}
