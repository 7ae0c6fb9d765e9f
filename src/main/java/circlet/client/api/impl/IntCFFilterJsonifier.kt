/*
 * Serializes an IntCFFilter into JSON. The stateless singleton can stand wherever a matching
 * three-argument Unit function is expected, and it delegates entirely to jsonify_IntCFFilter.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.IntCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object IntCFFilterJsonifier : (IntCFFilter, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(value: IntCFFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit =
        jsonify_IntCFFilter(value, builder, registry)

}
