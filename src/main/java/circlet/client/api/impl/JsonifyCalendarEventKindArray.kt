/*
 * A function object that writes each calendar event kind into the JSON array builder it receives.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventKind
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyCalendarEventKindArray(
    private val kinds: Array<CalendarEventKind>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(array: JsonArrayBuilderContext) {
        kinds.forEach { item ->
            array.pushValue {
                // Unlike the event serializers, this writes straight into the pushValue receiver
                // without a nested value block.
                jsonify_CalendarEventKind(item, this, registry)
            }
        }
    }
}
