/*
 * Serializes a list of arena responses as the elements of a JSON array when invoked as an
 * array-builder callback, using the registry it was built with.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext

internal class ArenaResponseListLambda(
    private val list: List<ArenaResponse>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (response in list) {
            // Each response becomes one element, in list order; an empty list appends no elements.
            array.pushValue {
                value {
                    response.jsonify_ArenaResponse(this, registry)
                }
            }
        }
    }
}
