/*
 * Writes the "profile" value for a RemoveNavBarProjectPayload inside a builder.value block,
 * serializing the identifier with the proxy's service registry; serialization is skipped when
 * profile is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class RemoveNavBarProjectPayloadProfile(private val payload: RemoveNavBarProjectPayload) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(builder: JsonValueBuilderContext) {
        builder.value { payload.profile?.let { jsonify_ProfileIdentifier(it, this, payload.proxy.__service.registry) } }
    }
}
