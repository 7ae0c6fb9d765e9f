/*
 * Appends one JSON array element per load-arena request, in list order, when invoked as an
 * array-builder callback.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.LoadArenaRequest
import runtime.json.JsonArrayBuilderContext

internal class LoadArenaRequestListLambda(
    val list: List<LoadArenaRequest>,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (request in list) {
            array.pushValue {
                value {
                    // Each request writes itself into the value builder that pushValue supplies,
                    // using the same registry for every element.
                    request.jsonify_LoadArenaRequest(this, registry)
                }
            }
        }
    }
}
