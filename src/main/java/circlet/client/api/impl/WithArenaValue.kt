/*
 * Serialises withArena with jsonify_WithArena and the proxy service's registry. When withArena is
 * null, the value block gets nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class WithArenaValue(private val payload: WithArenaPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.withArena?.let { jsonify_WithArena(it, this, payload.proxy.__service.registry) }
        }
    }
}
