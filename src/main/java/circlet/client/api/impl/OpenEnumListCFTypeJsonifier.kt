/*
 * Serializes an OpenEnumListCFType into JSON through a singleton function object. Invoke keeps no
 * state and passes all three arguments, in their given order, to jsonify_OpenEnumListCFType.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.OpenEnumListCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object OpenEnumListCFTypeJsonifier : (OpenEnumListCFType, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: OpenEnumListCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenEnumListCFType(value, builder, registry)

}
