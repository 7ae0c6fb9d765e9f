/*
 * Writes a list of ExternalCheckDTO into a JSON array, as a function object that is called with
 * the array builder.
 */
package circlet.code.api.impl

import circlet.code.api.ExternalCheckDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListExternalCheckDTO(
    private val list: List<ExternalCheckDTO>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Each item becomes one array element, in list order; an empty list pushes nothing.
        list.forEach { item ->
            array.pushValue {
                value {
                    item.jsonify_ExternalCheckDTO(this, registry)
                }
            }
        }
    }
}
