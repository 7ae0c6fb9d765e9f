package circlet.platform.client

import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.impl.refService
import circlet.platform.client.arenas.ClientArenaImpl
import kotlinx.coroutines.CoroutineScope
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import kotlin.jvm.internal.Ref

private fun CoroutineScope.reconnectExistingArenasChunks(
    manager: ArenaManager,
    existingArenasRequests: List<LoadArenaRequest>,
    chunks: Ref.IntRef,
    reconnectLifetime: Lifetime,
    existingArenas: MutableMap<String, ClientArenaImpl?>
) {
    // Requests are reconnected in batches of 100, each batch in its own coroutine
    for (chunk in existingArenasRequests.chunked(100)) {
        // Counts batches as they launch: 250 requests give 3 chunks; an empty list launches
        // nothing and leaves the count unchanged.
        chunks.element++
        launch(reconnectLifetime, Ui) { reconnectChunk(chunk, manager) }
    }
}

/**
 * Connects one chunk of arenas again and hands each arena its response.
 */
private suspend fun reconnectChunk(chunk: List<LoadArenaRequest>, manager: ArenaManager) {
    manager.client.api.refService().connectArenas(chunk).forEach {
        manager.lookupArenaUnsafe(it.arenaId).onConnectionResponse(it)
    }
}
