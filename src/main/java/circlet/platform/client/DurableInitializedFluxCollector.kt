package circlet.platform.client

import circlet.platform.api.InitializedChannel
import kotlinx.coroutines.CoroutineScope
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.await
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.nested
import runtime.async.backoff
import runtime.reactive.skip
import runtime.reactive.unitSource
import runtime.ui

/**
 * Body of [durableInitializedFlux], launched on its lifetime.
 */
internal class DurableInitializedFluxCollector<MessageT : Any, InitialT>(
    private val client: ConnectionStatusSource,
    private val exceptionHandler: ((cause: Throwable, tryNumber: Int) -> Boolean)?,
    private val lifetime: Lifetime,
    private val fluxCreator: suspend (LifetimeSource) -> InitializedChannel<MessageT, InitialT>,
    private val reaction: suspend (FluxSourceItem<MessageT, InitialT>) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // skip(1) drops the status value already present, so only later connection status changes
        // restart the flux.
        val source = client.connectionStatus
            .skip(1)
            .unitSource()

        // Each emission of source restarts this block. exceptionHandler decides whether an error is
        // retried; without it every error is.
        backoff(restart = source, retryPredicate = exceptionHandler ?: { _, _ -> true }) {
            // Reopen the flux each time the previous one's lifetime ends, until the outer lifetime is terminated
            while (!lifetime.isTerminated) {
                // A new nested lifetime for each flux, so ending it closes only that flux and not
                // the outer lifetime.
                val lt = lifetime.nested()
                // The initial value is always delivered before any Update from the same channel.
                val ch = try {
                    fluxCreator(lt).also { reaction(FluxSourceItem.Init(it.initial)) }
                } catch (e: Throwable) {
                    // Ends the nested lifetime of a flux that failed to open or to take its
                    // initial value; backoff then decides whether to retry.
                    lt.terminate()
                    throw e
                }
                // When the channel completes, its nested lifetime is terminated. That lets lt.await()
                // return and the loop open a new flux.
                ch.channel.launchForEach(lt, ui) { reaction(FluxSourceItem.Update(it)) }
                    .invokeOnCompletion { lt.terminate() }

                // Returns once the channel completes or the outer lifetime ends; the while check
                // then reopens or stops.
                lt.await()
            }
        }
    }
}
