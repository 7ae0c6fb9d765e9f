/*
 * Serializes an EnumCFType into JSON as a singleton function object whose invoke passes the value,
 * builder and registry unchanged to the same-package jsonify_EnumCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object EnumCFTypeJsonifier : (EnumCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: EnumCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_EnumCFType(value, builder, registry)

}
