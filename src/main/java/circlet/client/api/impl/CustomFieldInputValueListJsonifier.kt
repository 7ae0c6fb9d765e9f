package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each element of the list into the JSON array as a serialized value.
 */
internal class CustomFieldInputValueListJsonifier(private val list: List<CustomFieldInputValue>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Elements are pushed in list order, so the JSON array keeps the list's order. An empty list
     * pushes nothing and leaves the array empty.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (value in list) {
            array.pushValue {
                value {
                    // Each element is serialized through the same registry, so extensions
                    // registered there also apply here.
                    jsonify_CustomFieldInputValue(value, this, registry)
                }
            }
        }
    }
}
