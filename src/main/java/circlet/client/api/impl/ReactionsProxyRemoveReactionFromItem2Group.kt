package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

/**
 * Writes the reactions group of a remove-reaction call through the proxy's registry.
 */
internal class ReactionsProxyRemoveReactionFromItem2Group(private val payload: ReactionsProxyRemoveReactionFromItem2Payload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        // The registry is read from the proxy's service on each call, not taken from the builder
        // context.
        valueContext.value { jsonify_ReactionsGroup(payload.group, this, payload.proxy.__service.registry) }
    }
}
