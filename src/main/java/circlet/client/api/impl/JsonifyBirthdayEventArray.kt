/*
 * A function object that writes each birthday event, in array order, into the JSON array builder
 * passed to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.BirthdayEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBirthdayEventArray(
    private val events: Array<BirthdayEvent>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        // Each event adds one pushed entry, so an empty array adds nothing.
        events.forEach { item ->
            array.pushValue {
                value { jsonify_BirthdayEvent(item, this, registry) }
            }
        }
    }
}
