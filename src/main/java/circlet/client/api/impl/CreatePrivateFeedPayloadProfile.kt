/*
 * Writes the private-feed payload's profile as a JSON value via jsonify_ProfileIdentifier and the
 * proxy service's registry; a null profile skips the serializer.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreatePrivateFeedPayloadProfile(private val payload: CreatePrivateFeedPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(it: JsonValueBuilderContext) {
        it.value { payload.profile?.run { jsonify_ProfileIdentifier(this, this@value, payload.proxy.__service.registry) } }
    }
}
