package circlet.platform.client

import libraries.coroutines.extra.Lifetime
import runtime.RpcTimeoutException
import runtime.async.backoff
import runtime.reactive.filter
import runtime.reactive.unitSource

/**
 * Runs the call; with retry, a call that times out is made again (with backoff, at once when the
 * connection comes back) until it gets an answer or the lifetime ends.
 */
internal suspend fun <T> retryOnTimeout(lifetime: Lifetime, transport: Transport, retry: Boolean, call: suspend () -> T): T =
    backoff(
        wakeUp = transport.connectionStatus.filter { it is ConnectionStatus.Connected }.unitSource(),
        retryPredicate = { e, _ -> retry && e is RpcTimeoutException && lifetime.isAlive },
        call = call
    )
