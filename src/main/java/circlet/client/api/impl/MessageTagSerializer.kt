/*
 * Exposes jsonify_MessageTag as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageTagSerializer : Function3<MessageTag, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the tag, builder context and registry to jsonify_MessageTag unchanged and in the same
     * order.
     */
    override operator fun invoke(it: MessageTag, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageTag(it, ctx, registry)
}
