/*
 * Writes each TD_WorkingDays in an array as one JSON array element, in array order. An empty array
 * pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * registry is not private because each item reads it through outer.
 */
internal class JsonifyArrayTDWorkingDays(private val dayss : Array<TD_WorkingDays>, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (day in dayss) {
            arrayBuilder.pushValue(JsonifyArrayTDWorkingDaysItem(day, this, arrayBuilder))
        }
    }
}
