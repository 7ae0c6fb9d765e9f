/*
 * Function object that serializes a list of FTSQueryFilter into a JSON array, handing each element
 * to jsonify_FTSQueryFilter.
 */
package circlet.client.api.impl

import circlet.client.api.FTSQueryFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListFTSQueryFilter(private val items: List<FTSQueryFilter>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (element in items) {
            // One value is pushed per element, in list order; an empty list leaves the array
            // empty.
            array.pushValue {
                value {
                    jsonify_FTSQueryFilter(element, this, registry)
                }
            }
        }
    }
}
