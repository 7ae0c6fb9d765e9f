package circlet.client.api.impl

import circlet.platform.api.ATimeZone
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Writes the client's time zone through the proxy's registry; the parent node is not used.
 */
internal class ClientTimezoneValue(
    private val clientTimezone: ATimeZone,
    private val payload: ClientTimezonePayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The registry is looked up through payload.proxy each time this runs, not captured at
        // construction.
        valueContext.value { jsonify_ATimeZone(clientTimezone, this, payload.proxy.__service.registry) }
    }
}
