/*
 * Serializes one role-reference-and-count pair from stats as an array value. It hands value a
 * callback that calls jsonify_Pair_Ref_TD_Role_Int with the pair, the builder context and the
 * registry of the owning StatsRolesWriter.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.platform.api.Ref
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class StatsRoleWriter(val pair: Pair<Ref<TD_Role>, Int>,
                               val outer: StatsRolesWriter,
                               val p1: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(p: JsonValueBuilderContext) {
        // The pair is serialized only when value invokes this callback.
        p.value(object : (JsonBuilderContext) -> Unit { override fun invoke(p: JsonBuilderContext) {
            jsonify_Pair_Ref_TD_Role_Int(pair, p, outer.registry)
        } })
    }
}
