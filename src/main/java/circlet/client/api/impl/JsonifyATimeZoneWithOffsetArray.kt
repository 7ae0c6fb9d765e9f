/*
 * A function object that fills the JSON array builder it is given with one serialized entry per
 * time zone offset.
 */
package circlet.client.api.impl

import circlet.platform.api.ATimeZoneWithOffset
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyATimeZoneWithOffsetArray(
    private val offsets: Array<ATimeZoneWithOffset>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        // Entries keep the array's order, and an empty array leaves the builder untouched.
        offsets.forEach { item ->
            array.pushValue {
                value { jsonify_ATimeZoneWithOffset(item, this, registry) }
            }
        }
    }
}
