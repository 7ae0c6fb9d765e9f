/*
 * Turns a JSON response into a WithArena by passing the element and call context to
 * parse_WithArena.
 */
package circlet.client.api.impl

import circlet.client.api.WithArena
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object WithArenaParser : (JsonElement, CallContext) -> WithArena {
    override fun invoke(p1: JsonElement, p2: CallContext) = parse_WithArena(p1, p2)
}
