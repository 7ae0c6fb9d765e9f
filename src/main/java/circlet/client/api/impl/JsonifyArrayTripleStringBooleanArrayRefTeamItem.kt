/*
 * Serializes one triple of a String, a Boolean and a Ref<TD_Team> array as a single JSON value. It
 * uses the registry of the array writer that created this item.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.Ref
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayTripleStringBooleanArrayRefTeamItem(private val triple : Triple<String, Boolean, Array<Ref<TD_Team>>>, private val outer : JsonifyArrayTripleStringBooleanArrayRefTeam, private val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        // Inside the lambda, an unlabelled this is the value builder, so the labelled form is
        // needed to reach outer and its registry.
        pushValue.value { jsonify_Triple_String_Boolean_Array_Ref_TD_Team(triple, this, this@JsonifyArrayTripleStringBooleanArrayRefTeamItem.outer.registry) }
    }
}
