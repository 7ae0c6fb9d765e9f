/*
 * Writes one CPrincipal as an element of a record's suggested-participants JSON array. The
 * serialization itself is left to jsonify_CPrincipal inside a nested value builder.
 */
package circlet.client.api.impl

import circlet.client.api.CPrincipal
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ChannelItemRecordParticipantValue(val principal: CPrincipal, val outer: ChannelItemRecordParticipantsArray, val arrayContext: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value(object : (JsonBuilderContext) -> Unit {
            override fun invoke(value: JsonBuilderContext) {
                // Uses the registry held by the owning participants array.
                jsonify_CPrincipal(principal, value, outer.registry)
            }

        })
    }
}
