/*
 * Serializes each sub-item of a PathStatisticsItem into a JSON array with one element per entry,
 * and delegates each element's body to jsonify_PathStatisticsSubItem with the same registry.
 */
package circlet.client.api.impl

import circlet.client.api.PathStatisticsItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array writer for PathStatisticsItem.subItems
internal class PathStatisticsSubItemsWriter(val statistics : PathStatisticsItem, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(jab: JsonArrayBuilderContext) {
        // Elements follow the iteration order of subItems, and an empty list leaves the array
        // empty.
        for (it in statistics.subItems) {
            jab.pushValue {
                value {
                    jsonify_PathStatisticsSubItem(it, this, registry)
                }
            }
        }
    }
}
