/*
 * Writes each TD_LocationWithTimeZone in an array as one JSON array element, in array order. An
 * empty array pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationWithTimeZone
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * registry is not private because each item reads it through its outer reference.
 */
internal class JsonifyArrayLocationWithTimeZone(private val zones : Array<TD_LocationWithTimeZone>, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (day in zones) {
            arrayBuilder.pushValue(JsonifyArrayLocationWithTimeZoneItem(day, this, arrayBuilder))
        }
    }
}
