/*
 * Serializes one membership-and-count pair of a merged event as an array value. It hands value a
 * callback that calls jsonify_Pair_TD_Membership_Int with the pair, the builder context and the
 * registry of the owning MergedEventsWriter.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MergedEventWriter(val pair: Pair<TD_Membership, Int>,
                                 val outer: MergedEventsWriter,
                                 val p1: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p: JsonValueBuilderContext) {
        // The pair is serialized only when value invokes this callback.
        p.value(object : (JsonBuilderContext) -> Unit { override fun invoke(p: JsonBuilderContext) {
            jsonify_Pair_TD_Membership_Int(pair, p, outer.registry)
        } })
    }
}
