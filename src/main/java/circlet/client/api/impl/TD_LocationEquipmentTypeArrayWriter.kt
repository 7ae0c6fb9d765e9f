/*
 * Writes TD_LocationEquipmentType elements into a JSON array as one pushed value each, in array
 * order, using jsonify_TD_LocationEquipmentType and the registry given at construction.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class TD_LocationEquipmentTypeArrayWriter(
    private val array: Array<TD_LocationEquipmentType>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // With an empty array the builder receives no values.
        for (el in array) {
            ctx.pushValue {
                value {
                    jsonify_TD_LocationEquipmentType(el, this, registry)
                }
            }
        }
    }
}
