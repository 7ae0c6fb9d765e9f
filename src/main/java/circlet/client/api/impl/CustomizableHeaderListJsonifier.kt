package circlet.client.api.impl

import circlet.client.api.CustomizableHeader
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each element of the list into the JSON array as a serialized value.
 */
internal class CustomizableHeaderListJsonifier(private val list: List<CustomizableHeader>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Every element becomes its own array entry in list order. Duplicates are not merged, and an
     * empty list writes nothing.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (value in list) {
            array.pushValue {
                value {
                    // This passes the same registry that the enclosing serializer received, so
                    // nested values are serialized through that registry.
                    jsonify_CustomizableHeader(value, this, registry)
                }
            }
        }
    }
}
