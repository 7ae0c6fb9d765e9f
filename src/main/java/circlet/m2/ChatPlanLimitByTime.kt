/*
 * Holds a nullable time limit for chat search history as an observable property, first seeded from
 * a persisted value and then driven by the server's update stream. The startup read, the server
 * flux and a storage writer all run on Ui and share `_limit`. Server values are queued on a
 * channel and saved in order.
 */
package circlet.m2

import circlet.client.api.impl.m2
import circlet.platform.api.JodaDateTime
import circlet.platform.api.aDateTime
import circlet.platform.api.millis
import circlet.platform.client.KCircletClient
import circlet.platform.client.durableFlux
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.unlimitedChannel
import libraries.priratia.KLoggers
import runtime.Ui
import runtime.persistence.Persistence
import runtime.reactive.Property
import runtime.reactive.mutableProperty

private val log = KLoggers.logger("chat/ChatSearchHistoryLimit")

class ChatPlanLimitByTime(
    override val lifetime: Lifetime,
    val client: KCircletClient
) : Lifetimed {

    private val storage: Persistence = client.persistence.substorage(SUBSTORAGE)

    // Each change is logged with its previous value.
    private val _limit = mutableProperty<JodaDateTime?>(null).apply {
        forEachWithPrevious(lifetime) { previous, value ->
            log.debug { "Changing limit: $previous -> $value" }
        }
    }

    // Unbounded, so `trySend` from the flux never fails for capacity.
    private val persistenceUpdates = unlimitedChannel<JodaDateTime?>()

    val limit: Property<JodaDateTime?> = _limit

    init {
        // The stored value is only used until the server has sent a limit.
        launch(lifetime, Ui, start = CoroutineStart.UNDISPATCHED) {
            val value = try {
                storage.get(VALUE_KEY)?.toLong()?.let { aDateTime(it) }
            } catch (e: Throwable) {
                // Cancellation is rethrown so the coroutine stops; any other failure counts as no
                // stored value.
                if (e is InterruptedException || e is CancellationException) {
                    throw e
                }
                log.error(e)
                null
            }

            // Skipped if a server value already arrived, so a stale stored limit never replaces a
            // non-null server limit.
            if (_limit.value == null) {
                _limit.value = value
            }
        }

        durableFlux(lifetime, client, {
            // Each subscription, including resubscriptions, applies and persists the initial
            // snapshot before streaming updates.
            val (updates, initial) = client.api.m2().searchHistoryLimitUpdates(it)
            _limit.value = initial.limit
            persistenceUpdates.trySend(initial.limit)
            updates
        }) {
            _limit.value = it.limit
            persistenceUpdates.trySend(it.limit)
        }

        persistenceUpdates.launchForEach(lifetime, Ui) {
            // Null limits are not written, so an earlier stored value stays in storage.
            if (it != null) {
                storage.put(VALUE_KEY, it.millis.toString())
            }
        }
    }

    companion object {
        private const val SUBSTORAGE = "chat_search_history_limit"
        private const val VALUE_KEY = "value"
    }
}
