/*
 * Writes each TD_ProfileEmail in an array as one JSON array element, in array order. An empty
 * array pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileEmail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * registry is not private because each item reads it through outer.
 */
internal class JsonifyArrayTDProfileEmail(private val emails : Array<TD_ProfileEmail>, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (day in emails) {
            arrayBuilder.pushValue(JsonifyArrayTDProfileEmailItem(day, this, arrayBuilder))
        }
    }
}
