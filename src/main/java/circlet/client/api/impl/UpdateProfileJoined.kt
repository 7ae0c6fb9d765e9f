/*
 * Fills one JSON value with the payload's joined date field via the proxy's registry; a null
 * joined skips the jsonify call.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateProfileJoined(val payload: ProfilesProxyUpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            payload.joined?.let {
                jsonify_KOption_JodaDate(it, this, payload.proxy.__service.registry)
            }
        }
    }
}
