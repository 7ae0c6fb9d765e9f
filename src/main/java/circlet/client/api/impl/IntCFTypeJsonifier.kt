/*
 * Serializes an IntCFType into JSON with a singleton function object whose invoke simply calls
 * jsonify_IntCFType with the same three arguments, in the same order.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object IntCFTypeJsonifier : (IntCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: IntCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_IntCFType(value, builder, registry)

}
