/*
 * Writes the payload's channel as a JSON value using the proxy service's registry; a null channel
 * skips the serializer inside the value block.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreateChannelSubscriptionPayloadChannel(private val payload: CreateChannelSubscriptionPayload) :
    (JsonValueBuilderContext) -> Unit {
    override fun invoke(it: JsonValueBuilderContext) {
        it.value {
            payload.channel?.run { jsonify_ChatChannel(this, this@value, payload.proxy.__service.registry) }
        }
    }
}
