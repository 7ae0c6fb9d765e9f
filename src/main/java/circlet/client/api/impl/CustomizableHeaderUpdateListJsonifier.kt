package circlet.client.api.impl

import circlet.client.api.CustomizableHeaderUpdate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Pushes each element of the list into the JSON array as a serialized value.
 */
internal class CustomizableHeaderUpdateListJsonifier(private val list: List<CustomizableHeaderUpdate>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Updates are written in the order the list gives them, one entry each. An empty list leaves
     * the target array with no entries.
     */
    override fun invoke(array: JsonArrayBuilderContext) {
        for (value in list) {
            array.pushValue {
                value {
                    // The registry is passed on unchanged, so every update element is serialized
                    // through the same registry as its container.
                    jsonify_CustomizableHeaderUpdate(value, this, registry)
                }
            }
        }
    }
}
