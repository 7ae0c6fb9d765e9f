/*
 * Writes each TD_MemberInLocationMap in an array as one JSON array element, in array order. An
 * empty array pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberInLocationMap
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * registry is not private because each item reads it through its outer reference.
 */
internal class JsonifyArrayTDMemberInLocationMap(private val maps : Array<TD_MemberInLocationMap>, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (day in maps) {
            arrayBuilder.pushValue(JsonifyArrayTDMemberInLocationMapItem(day, this, arrayBuilder))
        }
    }
}
