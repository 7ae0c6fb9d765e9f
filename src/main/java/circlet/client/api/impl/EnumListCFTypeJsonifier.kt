/*
 * Serializes an EnumListCFType into JSON through a stateless singleton function object. Invoke
 * adds no logic of its own and relays all three arguments to jsonify_EnumListCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object EnumListCFTypeJsonifier : (EnumListCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: EnumListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_EnumListCFType(value, builder, registry)

}
