/*
 * Serializes the records carried by an ArenaResponse.Update into a JSON array, pushing one element
 * per record in list order.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext

internal class UpdateRecordsJsonifier(
    private val update: ArenaResponse.Update,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An update with no records adds no elements, and a record appearing twice is written
        // twice.
        update.records.forEach { record ->
            builder.pushValue {
                value {
                    record.jsonify_JsonObject(this, registry)
                }
            }
        }
    }
}
