/*
 * Brings a ChannelReaderList to ready: it shows locally held records once the arena fetcher is
 * ready, then on each Connected status reloads the first batch and subscribes to arena updates.
 * The ready flag and its timing mark are set by whichever path comes first.
 */
package circlet.m2.contacts2

import circlet.client.api.chat.ChatContactRecord
import circlet.platform.api.UserTiming
import circlet.platform.client.ConnectionStatus
import kotlinx.coroutines.awaitAll
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch
import runtime.batch.BatchInfo
import runtime.reactive.awaitTrue
import runtime.reactive.view
import runtime.ui

private suspend fun ChannelReaderList.watchReady() {
    val mark = UserTiming.start("$name:ready")
    arenaFetcher.ready.awaitTrue(lifetime)

    subscribeToDrafts()

    // Only the fetcher's records are merged here; server entries arrive later, in the Connected
    // branch.
    elements.value = sortAndFilter(merge(arenaFetcher.records(), emptyList()))

    if (!ready.value && elements.value.isNotEmpty()) {
        ready.value = true
        UserTiming.end(mark)
    }

    client.connectionStatus.view(lifetime) { lf, st ->
        if (st is ConnectionStatus.Connected) {
            // This work is tied to lf, so it runs again on each new Connected status.
            launch(lf, ui) {
                fetching.value = true
                arenaFetcher.invalidate()
                val fetchMark = UserTiming.start("$name:fetching")
                // Both calls run concurrently; the finally ends the fetch mark even if either one
                // fails or is cancelled.
                val result = try {
                    listOf(
                        async(lf, ui) { arenaFetcher.ensureArenaConnected() },
                        async(lf, ui) { loadFromServer(BatchInfo(null, batchSize)) }
                    ).awaitAll().last() as List<ChatContactRecord>
                } finally {
                    UserTiming.end(fetchMark)
                }

                fetching.value = false

                if (!ready.value) {
                    ready.value = true
                    UserTiming.end(mark)
                }

                if (ChannelReaderList.log.isTraceEnabled) {
                    ChannelReaderList.log.trace("$name subscribe to arena")
                }
                subscribeToArena(lf)
            }
        }
    }

    openedContact.forEach(lifetime) {
        updateElementsIfNotLocked()
    }
}
