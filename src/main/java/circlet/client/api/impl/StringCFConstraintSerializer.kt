/*
 * Wraps jsonify_StringCFConstraint in a singleton Function3 so it can be supplied as a value.
 * Arguments pass through unchanged; all writing into the builder happens in that function.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.StringCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object StringCFConstraintSerializer : Function3<StringCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: StringCFConstraint, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_StringCFConstraint(`value`, builder, registry)
}
