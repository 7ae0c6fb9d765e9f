/*
 * Serializes an IntListCFValue into JSON. The singleton implements the function type directly, so
 * it is called like a lambda, and it hands its arguments to jsonify_IntListCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntListCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object IntListCFValueJsonifier : (IntListCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: IntListCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_IntListCFValue(value, builder, registry)

}
