/*
 * Exposes jsonify_MessageFields as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageFields
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageFieldsSerializer : Function3<MessageFields, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the fields value, builder context and registry to jsonify_MessageFields unchanged and
     * in the same order.
     */
    override operator fun invoke(it: MessageFields, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageFields(it, ctx, registry)
}
