/*
 * Writes an HA_Path's segments into a JSON array, one HaPathSegmentValueWriter per segment and in
 * segment order, so an empty path yields an empty array.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Path
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HaPathSegmentsWriter(
    val path: HA_Path,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        path.segments.forEach { receiver.pushValue(HaPathSegmentValueWriter(it, this, receiver)) }
    }
}
