/*
 * Writes non-working-days events into a JSON array when invoked: every event becomes its own array
 * value, built by jsonify_NonWorkingDaysEvent using the registry supplied at construction.
 */
package circlet.client.api.impl

import circlet.client.api.NonWorkingDaysEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class NonWorkingDaysEventArrayLambda(private val events : Array<NonWorkingDaysEvent>,  private val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (i in events) {
            // Each iteration pushes exactly one value, so the output length matches events.size
            // and is zero for an empty array. `this` is the enclosing block's receiver.
            array.pushValue { value { jsonify_NonWorkingDaysEvent(i,  this, registry) } }
        }
    }
}
