package circlet.client.api.impl

import circlet.client.api.CustomHttpHeaderDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each element of the list into the JSON array as a serialized value.
 */
internal class CustomHttpHeaderDTOListJsonifier(private val list: List<CustomHttpHeaderDTO>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Headers are pushed in list order, one array entry per element. An empty list adds nothing to
     * the array.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (value in list) {
            array.pushValue {
                value {
                    // The shared registry goes to every element call, so each header is serialized
                    // through the same registry.
                    jsonify_CustomHttpHeaderDTO(value, this, registry)
                }
            }
        }
    }
}
