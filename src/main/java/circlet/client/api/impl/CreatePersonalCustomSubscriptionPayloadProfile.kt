/*
 * Writes the payload's profile as a JSON value via jsonify_ProfileIdentifier and the proxy
 * service's registry; a null profile skips the serializer inside the value block.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreatePersonalCustomSubscriptionPayloadProfile(private val payload: CreatePersonalCustomSubscriptionPayload) :
    (JsonValueBuilderContext) -> Unit {
    override fun invoke(it: JsonValueBuilderContext) {
        it.value {
            payload.profile?.run { jsonify_ProfileIdentifier(this, this@value, payload.proxy.__service.registry) }
        }
    }
}
