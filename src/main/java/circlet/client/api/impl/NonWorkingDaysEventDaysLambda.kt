/*
 * Writes each entry of a non-working-days event's days list as one JSON array element, serialized
 * by jsonify_NonWorkingDays with the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.NonWorkingDaysEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class NonWorkingDaysEventDaysLambda(
    private val event: NonWorkingDaysEvent,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        // event.days is read when invoke runs; an empty list pushes nothing.
        for (d in event.days) {
                receiver.pushValue { value { jsonify_NonWorkingDays(d, this, registry) } }
            }
        }
    }
