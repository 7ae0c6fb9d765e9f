/*
 * Exposes jsonify_MessagePayload as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessagePayload
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessagePayloadSerializer : Function3<MessagePayload, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the payload, builder context and registry to jsonify_MessagePayload unchanged and in
     * the same order.
     */
    override operator fun invoke(it: MessagePayload, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessagePayload(it, ctx, registry)
}
