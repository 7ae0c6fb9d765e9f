/*
 * Serializes a list of JSON objects as the elements of a JSON array when invoked as an
 * array-builder callback, keeping list order and passing the registry to each object's serializer.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonObject

internal class JsonObjectListLambda(
    private val list: List<JsonObject>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (record in list) {
            array.pushValue {
                value {
                    record.jsonify_JsonObject(this, registry)
                }
            }
        }
    }
}
