/*
 * Keeps asking an EntitySource for fresh data while enabled, running the loop on the ui dispatcher
 * under a lifetime from SequentialLifetimes. Enabling, or changing either delay while enabled,
 * takes a new lifetime and launches a fresh loop. Disabling calls next() only to end the running
 * loop's lifetime. After a successful fetch the loop waits refreshIntervalMillis and repeats, or
 * stops when that value is zero or negative. A failed fetch waits retryDelayMillis and retries.
 */
package circlet.common.entity

import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

import runtime.reactive.SequentialLifetimes
import runtime.ui

class EntityPoller<TEntity>(lifetime: Lifetime, val source: EntitySource<TEntity>) {
    private val enabledLifetimes = SequentialLifetimes(lifetime)

    private var activeLifetime: Lifetime? = null

    /**
     * For example, 30000 fetches every 30 seconds, while the default 0 fetches once per start.
     */
    var refreshIntervalMillis = 0L
        set(value) {
            field = value
            restartIfEnabled()
        }

    var retryDelayMillis = 0L
        set(value) {
            field = value
            restartIfEnabled()
        }

    fun setEnabled(enabled: Boolean) {
        when {
            !enabled && activeLifetime != null -> {
                // The returned lifetime is discarded, because only moving off the running one
                // matters here.
                enabledLifetimes.next()
                activeLifetime = null
            }

            enabled && activeLifetime == null -> start()
        }
    }

    private fun restartIfEnabled() {
        if (activeLifetime != null) start()
    }

    private fun start() {
        activeLifetime = enabledLifetimes.next()
        activeLifetime!!.launch(ui) { run() }
    }

    private suspend fun run() {
        while (coroutineContext.isActive) {
            try {
                source.awaitFreshData(activeLifetime!!)
            }
            catch (cancellationException: CancellationException) {
                // If this coroutine itself was cancelled, the while condition ends the loop on the
                // next check.
                continue
            }
            catch (t: Throwable) {
                // A zero retry delay retries immediately.
                delay(retryDelayMillis)
                continue
            }

            if (refreshIntervalMillis > 0) {
                delay(refreshIntervalMillis)
            }
            else {
                break
            }
        }
    }
}
