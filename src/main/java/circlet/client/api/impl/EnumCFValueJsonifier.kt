/*
 * Serializes an EnumCFValue into JSON. The singleton object can be passed as a three-argument
 * function value, and its invoke only forwards everything to jsonify_EnumCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object EnumCFValueJsonifier : (EnumCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: EnumCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_EnumCFValue(value, builder, registry)

}
