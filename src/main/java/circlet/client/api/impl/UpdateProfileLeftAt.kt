/*
 * Fills one JSON value with the payload's leftAt date-time field via the proxy's registry; a null
 * leftAt skips the jsonify call.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateProfileLeftAt(val payload: ProfilesProxyUpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            payload.leftAt?.let {
                jsonify_KOption_JodaDateTime(it, this, payload.proxy.__service.registry)
            }
        }
    }
}
