/*
 * Writes each public holiday of a HolidaysEvent as one JSON array element, keeping the order of
 * event.holidays.
 */
package circlet.client.api.impl

import circlet.client.api.HolidaysEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HolidaysEventLambda(
    private val event: HolidaysEvent,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        for (holiday in event.holidays) {
            array.pushValue {
                value {
                    // Each holiday goes through jsonify_PublicHoliday with the shared registry; no
                    // holidays means no elements.
                    jsonify_PublicHoliday(holiday, this, registry)
                }
            }
        }
    }
}
