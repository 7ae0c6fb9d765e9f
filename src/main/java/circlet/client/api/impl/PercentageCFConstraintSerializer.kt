/*
 * Adapts jsonify_PercentageCFConstraint into a singleton Function3 that can be passed around as a
 * value. invoke forwards the constraint, JSON builder and registry untouched and returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.PercentageCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object PercentageCFConstraintSerializer : Function3<PercentageCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: PercentageCFConstraint, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_PercentageCFConstraint(`value`, builder, registry)
}
