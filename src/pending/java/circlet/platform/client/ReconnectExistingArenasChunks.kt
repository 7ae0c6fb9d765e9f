package circlet.platform.client

import kotlinx.coroutines.CoroutineScope
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import kotlin.jvm.internal.Ref

private fun CoroutineScope.reconnectExistingArenasChunks(
    manager: ArenaManager,
    existingArenasRequests: List<ArenaConnectionRequest>,
    chunks: Ref.IntRef,
    reconnectLifetime: Lifetime,
    existingArenas: MutableMap<String, ArenaId?>
) {
    // Requests are reconnected in batches of 100, each batch in its own coroutine
    for (chunk in existingArenasRequests.chunked(100)) {
        // Counts batches as they launch: 250 requests give 3 chunks; an empty list launches
        // nothing and leaves the count unchanged.
        chunks.element++
        launch(reconnectLifetime, Ui) { reconnectChunk(chunk, manager) }
    }
}
