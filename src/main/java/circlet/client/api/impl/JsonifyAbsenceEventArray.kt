/*
 * A function object that writes each absence event into the JSON array builder it is invoked with.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyAbsenceEventArray(
    private val events: Array<AbsenceEvent>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        events.forEach { item ->
            array.pushValue {
                // Every element's serializer gets the shared registry and fills the receiver of
                // the value block.
                value { jsonify_AbsenceEvent(item, this, registry) }
            }
        }
    }
}
