/*
 * Serializes an OpenEnumCFType into JSON with a stateless singleton function object. Its invoke
 * forwards the value, builder and registry untouched to the same-package jsonify_OpenEnumCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.OpenEnumCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object OpenEnumCFTypeJsonifier : (OpenEnumCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: OpenEnumCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenEnumCFType(value, builder, registry)

}
