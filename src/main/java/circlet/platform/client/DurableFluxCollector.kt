/*
 * Keeps a flux subscription open. Each pass of the loop opens the flux on a fresh lifetime nested
 * in lt, runs reaction for each item on the UI dispatcher, and waits for that lifetime to end
 * before opening the flux again. Failures go to backoff.
 */
package circlet.platform.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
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
 * Body of [durableFlux]: keeps the flux open, opening it again each time it ends, until lt ends.
 */
internal class DurableFluxCollector<T>(
    private val client: ConnectionStatusSource,
    private val lt: Lifetime,
    private val flux: suspend (LifetimeSource) -> ReceiveChannel<T>,
    private val reaction: suspend (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // skip(1) drops the status current at subscribe time, so only later connection changes
        // wake the backoff.
        val reconnectionStatus = client.connectionStatus.skip(1).unitSource()
        backoff(wakeUp = reconnectionStatus) {
            // re-subscribe each time the flux lifetime ends, until the outer lifetime is terminated
            while (!lt.isTerminated) {
                val channelLifetime = lt.nested()
                try {
                    val fluxResult = flux(channelLifetime)
                    fluxResult.launchForEach(channelLifetime, ui) { reaction(it) }
                        .invokeOnCompletion(LifetimeTerminator(channelLifetime))
                    // Suspends this pass until the channel lifetime ends; the loop then reopens
                    // the flux unless lt has ended.
                    channelLifetime.await()
                } finally {
                    // Also runs when flux or the wait throws, so the nested lifetime does not
                    // outlive its pass.
                    if (!channelLifetime.isTerminated) {
                        channelLifetime.terminate()
                    }
                }
            }
        }
    }
}
