/*
 * Exposes jsonify_MessageElement as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageElement
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageElementSerializer : Function3<MessageElement, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the element, builder context and registry to jsonify_MessageElement unchanged and in
     * the same order.
     */
    override operator fun invoke(it: MessageElement, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageElement(it, ctx, registry)
}
