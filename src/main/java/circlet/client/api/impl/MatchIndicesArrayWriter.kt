/*
 * Serves as a function object that fills a JSON array builder with MatchIndices items, one element
 * per item in list order.
 */
package circlet.client.api.impl

import circlet.client.api.MatchIndices
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class MatchIndicesArrayWriter(private val items: List<MatchIndices>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (item in items) {
            arr.pushValue { val value = this;
                // Each item is serialized inside a value block opened on its pushed element.
                value.value { jsonify_MatchIndices(item, this, registry) }
            }
        }
    }
}
