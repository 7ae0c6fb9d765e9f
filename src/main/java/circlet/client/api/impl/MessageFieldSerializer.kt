/*
 * Exposes jsonify_MessageField as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageField
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageFieldSerializer : Function3<MessageField, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the field, builder context and registry to jsonify_MessageField unchanged and in the
     * same order.
     */
    override operator fun invoke(it: MessageField, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageField(it, ctx, registry)
}
