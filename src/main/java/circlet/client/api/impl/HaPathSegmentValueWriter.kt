/*
 * Serializes one HA_PathSegment as a single JSON array element, using the registry of the
 * HaPathSegmentsWriter that pushed it.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_PathSegment
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class HaPathSegmentValueWriter(
    val segment: HA_PathSegment,
    val parent: HaPathSegmentsWriter,
    val context: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val jsonObjectBuilder = this;
            // The value block's receiver is the object builder that jsonify_HA_PathSegment writes
            // into.
            jsonify_HA_PathSegment(segment, jsonObjectBuilder, parent.registry)
        }
    }
}
