package circlet.platform.client.arenas

import circlet.platform.client.KCircletClient

/**
 * Restores an arena kept by a previous session; null when there is nothing to restore.
 */
interface ArenaRestore {
    suspend fun restore(arenaId: String, client: KCircletClient): PreloadedArena?
}
