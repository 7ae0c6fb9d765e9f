/*
 * Writes one CalendarEventRef into a JSON value slot by calling jsonify_CalendarEventRef with the
 * registry taken from its enclosing batch writer.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventRef
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyBatchCalendarEventRefItemLambda(val value : CalendarEventRef, val outer : JsonifyBatchCalendarEventRefLambda, val context : JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // The registry comes from outer rather than from this object, so all items of one batch
        // share it.
        valueBuilder.value { jsonify_CalendarEventRef(value, this, outer.registry) }
    }
}
