/*
 * Exposes jsonify_MessageIcon as a singleton three-argument function value that returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.mc.MessageIcon
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import kotlin.Function3
import kotlin.Unit

internal object MessageIconSerializer : Function3<MessageIcon, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Hands the icon, builder context and registry to jsonify_MessageIcon unchanged and in the
     * same order.
     */
    override operator fun invoke(it: MessageIcon, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_MessageIcon(it, ctx, registry)
}
