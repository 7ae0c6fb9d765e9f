/*
 * Wraps jsonify_CFConstraint in a stateless singleton that can be used as a function value taking
 * a CFConstraint, a JsonBuilderContext and an ExtendableSerializationRegistry.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CFConstraintSerializer : Function3<CFConstraint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments through unchanged, in the same order, and adds no logic of its
     * own.
     */
    override fun invoke(
        value: CFConstraint,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CFConstraint(value, builder, registry)
}
