/*
 * Writes the "profile" value for a NavBarMenuItemsPayload inside a builder.value block,
 * serializing the identifier through the proxy's service registry, and skips serialization when
 * profile is null.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class NavBarMenuItemsPayloadProfile(private val payload: NavBarMenuItemsPayload) : Function1<JsonValueBuilderContext, Unit> {
    override operator fun invoke(builder: JsonValueBuilderContext) {
        builder.value { payload.profile?.let { jsonify_ProfileIdentifier(it, this, payload.proxy.__service.registry) } }
    }
}
