/*
 * Serializes an OpenEnumCFValue into JSON. Being a singleton function object, it can be passed as
 * a value, and its invoke only calls jsonify_OpenEnumCFValue with identical arguments.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.OpenEnumCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object OpenEnumCFValueJsonifier : (OpenEnumCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: OpenEnumCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_OpenEnumCFValue(value, builder, registry)

}
