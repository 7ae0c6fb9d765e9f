/*
 * Serializes an array of holiday events as a JSON array callback, appending one element per event
 * in array order and passing the same registry to each jsonify_HolidaysEvent call.
 */
package circlet.client.api.impl

import circlet.client.api.HolidaysEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HolidaysEventArrayLambda(private val events : Array<HolidaysEvent>,  private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (i in events) {
            // An empty events array adds nothing. `this` is the receiver of the innermost block,
            // so each event is written into its own pushed value.
            array.pushValue { value { jsonify_HolidaysEvent(i,  this, registry) } }
        }
    }
}
