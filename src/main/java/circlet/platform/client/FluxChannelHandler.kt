/*
 * Handles each parsed flux message. It resolves the refs the message carries through the client
 * arena, or fetches them, before passing the value on to res. On a parse failure it ends the
 * channel's lifetime and rethrows. When ApiTracker is enabled, calls whose ref resolution gathered
 * stats are kept in ApiTracker.calls.
 */
package circlet.platform.client

import circlet.platform.api.FluxId
import circlet.platform.api.RefResolver
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import libraries.basics.Sync
import libraries.coroutines.extra.LifetimeSource
import runtime.json.jsonObjectNode
import runtime.reactive.Result

internal class FluxChannelHandler<T : Any>(
    private val thisChannel: FluxId<T>,
    val api: ApiService,
    private val res: Channel<T>,
    private val channelLifetime: LifetimeSource
) : suspend (Result<ParseResult<T?>>) -> Unit {
    override suspend fun invoke(result: Result<ParseResult<T?>>) {
        when (result) {
            is Result.Success -> {
                val call = ApiTracker.Call("flux", thisChannel.fluxId, jsonObjectNode {
                }, if (ApiTracker.enableResolveStats) ResolveStats() else null)
                val resolveStats = call.resolveStats
                if (resolveStats == null) {
                    (api.arena as RefResolver).resolveRefsOrFetch(result.value.context.refs.toList())
                } else {
                    // The context element lets the resolver record its work into this call's
                    // stats.
                    withContext(ResolveStatsContextElement(resolveStats)) {
                        (api.arena as RefResolver).resolveRefsOrFetch(result.value.context.refs.toList())
                    }
                }
                if (ApiTracker.enable && call.hasNonEmptyResolveStats()) {
                    Sync.exec(ApiTracker.calls) {
                        // Keeps the list bounded: once it holds CALLS_THRESHOLD entries, the
                        // oldest is removed before each add.
                        if (ApiTracker.calls.size == CALLS_THRESHOLD) {
                            ApiTracker.calls.removeAt(0)
                        }
                        ApiTracker.calls.add(call)
                    }
                }
                // Refs are resolved before the value is sent. A null value sends nothing, and
                // trySend never suspends this handler.
                result.value.result?.let { res.trySend(it) }
            }
            is Result.Failure -> {
                channelLifetime.terminate()
                throw result.error
            }
        }
    }
}
