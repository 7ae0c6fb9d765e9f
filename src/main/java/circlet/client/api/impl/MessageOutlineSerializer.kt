/*
 * Exposes jsonify_MessageOutline as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageOutline
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageOutlineSerializer : Function3<MessageOutline, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the outline, builder context and registry to jsonify_MessageOutline unchanged and in
     * the same order.
     */
    override operator fun invoke(it: MessageOutline, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageOutline(it, ctx, registry)
}
