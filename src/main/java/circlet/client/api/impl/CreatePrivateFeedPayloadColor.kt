/*
 * Writes the payload's color by handing the context straight to jsonify_PrivateFeedColor, with no
 * value block; a null color makes no call on it.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class CreatePrivateFeedPayloadColor(private val payload: CreatePrivateFeedPayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(it: JsonValueBuilderContext) {
        payload.color?.run { jsonify_PrivateFeedColor(this, it, payload.proxy.__service.registry) }
    }
}
