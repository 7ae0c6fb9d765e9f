package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the payload's group as a nested object value through jsonify_ReactionsGroup and the
 * proxy's registry.
 */
internal class ReactionsProxyRemoveReactionFromItem2Group(
    val payload: ReactionsProxyRemoveReactionFromItem2Payload
) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            jsonify_ReactionsGroup(payload.group, this, payload.proxy.__service.registry)
        }
    }
}
