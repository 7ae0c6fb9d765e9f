/*
 * Fills one JSON value with the payload's profile identifier via the proxy's registry; a null
 * profile leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class UpdateProfileIdentifier(val payload: ProfilesProxyUpdateProfilePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) {
        receiver.value {
            payload.profile?.let { jsonify_ProfileIdentifier(it, this, payload.proxy.__service.registry) }
        }
    }
}
