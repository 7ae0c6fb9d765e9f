/*
 * Writes the "profile" value for a GetSettingsPayload inside a builder.value block, serializing
 * the identifier with the proxy's service registry; a null profile skips serialization.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class GetSettingsPayloadProfile(private val payload: GetSettingsPayload) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(builder: JsonValueBuilderContext) {
        builder.value { payload.profile?.let { jsonify_ProfileIdentifier(it, this, payload.proxy.__service.registry) } }
    }
}
