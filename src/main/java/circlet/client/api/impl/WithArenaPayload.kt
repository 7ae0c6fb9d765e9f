/*
 * Adds the "withArena" field to the request body. WithArenaValue fills its value from this
 * payload's withArena and proxy.
 */
package circlet.client.api.impl

import circlet.client.api.WithArena
import runtime.json.JsonBuilderContext

internal class WithArenaPayload(val proxy: TestServicesProxy, val withArena: WithArena?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("withArena", WithArenaValue(this))
    }
}
