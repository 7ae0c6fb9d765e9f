/*
 * Wraps jsonify_CPrincipal in a singleton so it can be handed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Function3 returning Unit, it fits any slot that expects a (value, builder, registry)
 * writer.
 */
object CPrincipalSerializer : Function3< CPrincipal, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry unchanged.
     */
    override public inline fun invoke(value: CPrincipal, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_CPrincipal(
        value,
        builder,
        registry
    )
}
