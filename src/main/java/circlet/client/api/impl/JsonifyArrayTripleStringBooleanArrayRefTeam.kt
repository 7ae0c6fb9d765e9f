/*
 * Writes an array of triples as JSON array elements, one per triple, in array order. Each triple
 * holds a String, a Boolean and an array of TD_Team refs. An empty array pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * registry is not private because each item reads it through outer.
 */
internal class JsonifyArrayTripleStringBooleanArrayRefTeam(private val triples : Array<Triple<String, Boolean, Array<Ref<TD_Team>>>>, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (day in triples) {
            arrayBuilder.pushValue(JsonifyArrayTripleStringBooleanArrayRefTeamItem(day, this, arrayBuilder))
        }
    }
}
