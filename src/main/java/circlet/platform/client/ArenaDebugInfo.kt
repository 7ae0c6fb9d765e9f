/*
 * Copies a client arena's size, trace, full-load flag and newest record type into fixed values for
 * debugging.
 */
package circlet.platform.client

import circlet.platform.client.arenas.ClientArenaImpl

class ArenaDebugInfo(val arenaId: String, arena: ClientArenaImpl) {
    val recordSize = arena.size
    val trace = arena.trace
    val loadedFully = arena.isLoadedFully.value
    /**
     * Uses the first record in descending order; "<empty>" covers an empty arena or a class
     * without a simple name.
     */
    val recordType = arena.records(descending = true).firstOrNull()?.let { it::class.simpleName }
        ?: "<empty>"
}
