/*
 * Turns a Batch of CalendarEventRef items into a JSON array, giving each element its own item
 * writer that points back here for the registry.
 */
package circlet.client.api.impl

import circlet.client.api.CalendarEventRef
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchCalendarEventRefLambda(val batch : Batch<CalendarEventRef>, val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Elements are pushed in the order batch.data yields them, and an empty batch gives an
        // empty array.
        for (item in batch.data) {
            arrayBuilder.pushValue(JsonifyBatchCalendarEventRefItemLambda(item, this, arrayBuilder))
        }
    }
}
