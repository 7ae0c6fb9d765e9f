/*
 * Writes the itemTid, reactionTid and group fields of a remove-reaction request into a JSON
 * builder, handing the group value to a writer that receives this payload.
 */
package circlet.client.api.impl

import circlet.client.api.ReactionsGroup
import runtime.json.JsonBuilderContext

internal class ReactionsProxyRemoveReactionFromItem2Payload(
    val proxy: ReactionsProxy,
    val itemTid: String,
    val reactionTid: String,
    val group: ReactionsGroup
) : (JsonBuilderContext) -> Unit {

    override fun invoke(builder: JsonBuilderContext) {
        builder.put("itemTid", itemTid)
        builder.put("reactionTid", reactionTid)
        builder.putValue("group", ReactionsProxyRemoveReactionFromItem2Group(this))
    }
}
