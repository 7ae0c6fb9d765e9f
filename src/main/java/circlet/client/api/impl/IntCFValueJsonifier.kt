/*
 * Serializes an IntCFValue into JSON. The singleton keeps no state of its own, so one shared
 * instance can be reused, and it delegates to jsonify_IntCFValue.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object IntCFValueJsonifier : (IntCFValue, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: IntCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_IntCFValue(value, builder, registry)

}
