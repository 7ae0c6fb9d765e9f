/*
 * Exposes jsonify_MessageText as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageText
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageTextSerializer : Function3<MessageText, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the text, builder context and registry to jsonify_MessageText unchanged and in the
     * same order.
     */
    override operator fun invoke(it: MessageText, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageText(it, ctx, registry)
}
