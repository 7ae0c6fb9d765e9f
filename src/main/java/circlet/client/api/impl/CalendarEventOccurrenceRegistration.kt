/*
 * Turns jsonify_CalendarEventOccurrence into a Function3 object, so one shared, stateless instance
 * can be handed to code that expects a function value.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventOccurrence
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object CalendarEventOccurrenceRegistration :
        Function3<CalendarEventOccurrence, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Only delegation happens here, and no checks are added.
     */
    override fun invoke(
        value: CalendarEventOccurrence,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_CalendarEventOccurrence(value, builder, registry)
}
