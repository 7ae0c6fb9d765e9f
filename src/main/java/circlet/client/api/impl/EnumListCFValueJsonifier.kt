/*
 * Serializes an EnumListCFValue into JSON. The singleton implements the three-argument function
 * type, so callers invoke it directly, and it hands every argument to jsonify_EnumListCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object EnumListCFValueJsonifier : (EnumListCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: EnumListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_EnumListCFValue(value, builder, registry)

}
