/*
 * Serializes one TD_MemberInLocationMap as a single JSON value, using the registry of the array
 * writer that created this item.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberInLocationMap
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class JsonifyArrayTDMemberInLocationMapItem(private val map : TD_MemberInLocationMap, private val outer : JsonifyArrayTDMemberInLocationMap, private val arrayContext: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        // Inside the lambda, an unlabelled this is the value builder, so the labelled form is
        // needed to reach outer.
        pushValue.value { jsonify_TD_MemberInLocationMap(map, this, this@JsonifyArrayTDMemberInLocationMapItem.outer.registry) }
    }
}
