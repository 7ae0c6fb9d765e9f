/*
 * Holds one message envelope: an id, a path, a JSON payload and optional failure, stats, token
 * limit, metadata and updates.
 */
package circlet.platform.api

import circlet.platform.api.services.ArenaResponse
import runtime.FailureInfo
import runtime.json.JsonElement

data class Packet(
    val id: Int,
    val path: String,
    val payload: JsonElement,
    val failure : FailureInfo? = null,
    val stats: ServerStats? = null,
    val limitsTokensRemaining: Long? = null,
    val meta: PacketMeta? = null,
    val updates: Array<ArenaResponse.Update>? = null
) {
    /**
     * Returns a shallow copy that differs only in path, so the updates array is shared with the
     * original.
     */
    fun changePath(newPath: String): Packet = copy(path = newPath)
}
