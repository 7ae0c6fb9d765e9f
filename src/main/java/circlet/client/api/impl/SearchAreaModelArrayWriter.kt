/*
 * Serializes SearchAreaModel items into a JSON array, working as a function that can be passed
 * wherever an array builder lambda is expected.
 */
package circlet.client.api.impl

import circlet.client.api.SearchAreaModel
import circlet.platform.api.serialization.ExtendableSerializationRegistry

private class SearchAreaModelArrayWriter(private val list : List<SearchAreaModel>, private val extendableRegistry : ExtendableSerializationRegistry) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(it : runtime.json.JsonArrayBuilderContext) {
        for (v in list) {
            it.pushValue {
                value {
                    // Each element goes through jsonify_SearchAreaModel inside its own value slot,
                    // with the same registry every time.
                    jsonify_SearchAreaModel(v, this, extendableRegistry)
                }
            }
        }
    }
}
