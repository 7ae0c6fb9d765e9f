/*
 * Offers jsonify_ExactEntityFilterBuilder as a singleton Function3, so an ExactEntityFilterBuilder
 * can be serialized through a generic function-typed slot.
 */
package circlet.client.api.impl

import circlet.client.api.ExactEntityFilterBuilder
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ExactEntityFilterBuilderSerializer : Function3<ExactEntityFilterBuilder, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(value: ExactEntityFilterBuilder, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // The value, builder and registry pass through unchanged, and the only effect is what the
        // delegate writes into builder.
        jsonify_ExactEntityFilterBuilder(value, builder, registry)
    }
}
