/*
 * Serializes an IntCFConstraint into JSON through a singleton function object. Its invoke keeps no
 * state and forwards value, builder and registry as given to jsonify_IntCFConstraint.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object IntCFConstraintJsonifier : (IntCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: IntCFConstraint, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_IntCFConstraint(value, builder, registry)

}
