/*
 * Acts as a function over a caller-supplied JSON array builder, writing each path statistics item
 * through jsonify_PathStatisticsItem with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.PathStatistics
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every statistics item as one JSON array element.
internal class PathStatisticsJsonifier(private val statistics: PathStatistics, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (item in statistics.items) {
            builder.pushValue {
                value {
                    // The receiver of the value block is passed in, so the item is written into
                    // this one element.
                    jsonify_PathStatisticsItem(item, this, registry)
                }
            }
        }
    }
}
