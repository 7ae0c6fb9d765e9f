/*
 * Serializes an OpenEnumListCFValue into JSON. The singleton implements the three-argument Unit
 * function type, and its invoke adds no logic beyond relaying everything unchanged to
 * jsonify_OpenEnumListCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.OpenEnumListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object OpenEnumListCFValueJsonifier : (OpenEnumListCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: OpenEnumListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenEnumListCFValue(value, builder, registry)

}
