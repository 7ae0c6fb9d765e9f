/*
 * Builds a JSON-writing callback that, when the client timezone is non-null, puts it under
 * clientTimezone as a ClientTimezoneValue; otherwise it writes nothing.
 */
package circlet.client.api.impl

import circlet.platform.api.ATimeZone
import runtime.json.JsonBuilderContext

internal class ClientTimezonePayload(val proxy : UserStatusServiceProxy, val clientTimezone : ATimeZone?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode : JsonBuilderContext) {
        clientTimezone?.let { clientTimezone ->
            jsonObjectNode.putValue("clientTimezone", ClientTimezoneValue(clientTimezone, this, jsonObjectNode))
        }
    }
}
